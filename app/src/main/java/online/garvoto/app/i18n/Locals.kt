package online.garvoto.app.i18n

import androidx.compose.runtime.staticCompositionLocalOf

/** The active language, readable anywhere in the composition. */
val LocalAppLanguage = staticCompositionLocalOf { AppLanguage.ENGLISH }

/** The language controller, for switching the language from the UI. */
val LocalLanguageController = staticCompositionLocalOf<LanguageController> {
    // Reading this without a provider throws, because there is no default controller to fall back
    // on.
    error("LanguageController not provided")
}
