package online.garvoto.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import online.garvoto.app.i18n.LanguageManager

/**
 * Application entry point.
 *
 * `onCreate` asks [LanguageManager] to restore the stored language synchronously, so the
 * first frame already renders in the right language / layout direction.
 */
@HiltAndroidApp(Application::class)
class GarvotoApp : Hilt_GarvotoApp() {
    @Inject lateinit var languageManager: LanguageManager

    override fun onCreate() {
        super.onCreate()
        // Called after super.onCreate so Hilt has injected languageManager, and before any
        // activity draws.
        languageManager.bootstrapBlocking()
    }
}
