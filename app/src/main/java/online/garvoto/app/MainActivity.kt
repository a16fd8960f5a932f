/*
 * Builds the app's whole Compose UI in one activity. It collects the language StateFlow from
 * LanguageManager and wraps the manager in a LanguageController; the composition locals give both
 * to every screen. Under the theme, a launch screen runs until its callback fires, then gives way
 * to the root scaffold. The steps in onCreate run in a set order: the splash screen is installed
 * first, and orientation and edge-to-edge are configured before setContent.
 */
package online.garvoto.app

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import online.garvoto.app.i18n.AppLanguage
import online.garvoto.app.i18n.LanguageController
import online.garvoto.app.i18n.LanguageManager
import online.garvoto.app.i18n.LocalAppLanguage
import online.garvoto.app.i18n.LocalLanguageController
import online.garvoto.app.ui.RootScaffold
import online.garvoto.app.ui.screens.LaunchScreen
import online.garvoto.app.ui.theme.GarvotoTheme

/**
 * Single Activity for the app.
 *
 * We provide [LocalAppLanguage] and [LocalLanguageController] so any screen can read the
 * live [AppLanguage] and change it without recreating the activity. On start the
 * [LaunchScreen] is shown and then crossfades into [RootScaffold].
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    @Inject lateinit var languageManager: LanguageManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen has to be installed before super.onCreate so its theme is in
        // place before the window is set up.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Portrait only, unless the allow_rotation resource enables free rotation.
        val allowRotation = resources.getBoolean(R.bool.allow_rotation)
        // If allow_rotation is false the activity is locked to portrait; UNSPECIFIED lets the
        // system pick the orientation.
        requestedOrientation =
            if (allowRotation) {
                android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

        enableEdgeToEdge()
        setContent {
            // collectAsState recomposes this content each time the language flow emits, so the
            // locals below always carry the current value.
            val language by languageManager.language.collectAsState()
            // Because remember is keyed on language, a new controller is built on every change;
            // its getter still reads the flow's current value rather than the captured one.
            val controller =
                remember(language) {
                    object : LanguageController {
                        override val language: AppLanguage
                            get() = languageManager.language.value

                        override fun set(language: AppLanguage) {
                            languageManager.set(language)
                        }

                        override fun toggle() = languageManager.toggle()
                    }
                }

            CompositionLocalProvider(
                LocalAppLanguage provides language,
                LocalLanguageController provides controller,
            ) {
                GarvotoTheme {
                    // showSplash starts true and only onFinished changes it, so once the launch
                    // screen finishes, nothing here shows it again.
                    var showSplash by remember { mutableStateOf(true) }
                    // Switching the target state from true to false fades the launch screen out
                    // into RootScaffold over 550 ms.
                    Crossfade(
                        targetState = showSplash,
                        animationSpec = tween(durationMillis = 550),
                        label = "LaunchCrossfade",
                    ) { showing ->
                        if (showing) {
                            LaunchScreen(onFinished = { showSplash = false })
                        } else {
                            RootScaffold()
                        }
                    }
                }
            }
        }
    }
}
