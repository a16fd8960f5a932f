package online.garvoto.app.i18n

import java.util.Locale

/**
 * The app's supported UI languages.
 *
 * [ARABIC] is a right-to-left language ([isRtl]).
 */
enum class AppLanguage(val tag: String) {
    ENGLISH("en"),
    ARABIC("ar");

    val isRtl: Boolean get() = this == ARABIC

    /** Short label shown on the language pill. */
    val pillLabel: String
        get() = when (this) {
            ENGLISH -> "EN"
            ARABIC -> "ع"
        }

    companion object {
        /**
         * Matching is by prefix and ignores case, so "ar-EG" or "AR" give Arabic. Null or any
         * other tag gives English.
         */
        fun fromTag(tag: String?): AppLanguage =
            if (tag?.lowercase(Locale.ROOT)?.startsWith("ar") == true) ARABIC else ENGLISH
    }
}
