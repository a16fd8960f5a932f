/*
 * Checks app language end to end: switching from the header pill or the About screen, saving the
 * choice in the settings DataStore, and restoring it on the next start. Robolectric does not apply
 * AppCompat's app locales itself. The test therefore reads them and forces a matching
 * configuration change, including layout direction, before awaiting translated text. A second test
 * runs LanguageManager.bootstrapBlocking against different saved tags and system locales.
 */
package online.garvoto.app

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.garvoto.app.i18n.AppLanguage
import online.garvoto.app.i18n.LanguageManager
import online.garvoto.app.i18n.SettingsKeys
import online.garvoto.app.i18n.settingsDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<GarvotoApp>()
    private val store = app.settingsDataStore

    /**
     * Blocks on the DataStore's first emission and returns the stored tag, or null when none is
     * saved.
     */
    private fun savedTag() = runBlocking { store.data.first()[SettingsKeys.LANGUAGE] }

    /** The system's part: it applies the app's locale (AppCompatDelegate) as a configuration change. */
    private fun ActivityController<MainActivity>.systemAppliesAppLocales() {
        val tag = AppCompatDelegate.getApplicationLocales().toLanguageTags()
        // Tag ar gives +ar-ldrtl and en gives +en-ldltr. The leading plus merges these into the
        // current qualifiers instead of replacing them.
        RuntimeEnvironment.setQualifiers("+$tag-" + if (tag == "ar") "ldrtl" else "ldltr")
        configurationChange()
    }

    /** Waits for the DataStore write that a language switch starts. */
    private fun awaitSaved(tag: String) {
        // Polls up to 100 times, idling the main looper and sleeping 20 ms per round. That allows
        // about two seconds before the final assert reports both tags.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (savedTag() == tag) return
            Thread.sleep(20)
        }
        assertEquals(tag, savedTag())
    }

    @Test
    fun pillAndAboutButtonsSwitchTheLanguageWhichIsSavedForTheNextStart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.awaitText("Is this brand one to avoid?")

        compose.onNodeWithText("EN").performClick()
        activity.systemAppliesAppLocales()
        compose.awaitText("هل يجب مقاطعة هذه العلامة؟")
        val pill = compose.onNodeWithText("ع").getUnclippedBoundsInRoot()
        val hero = compose.onNodeWithText("هل يجب مقاطعة هذه العلامة؟").getUnclippedBoundsInRoot()
        // In right-to-left layout the pill moves to the left edge, so its right edge must lie left
        // of the hero text's right edge.
        assertTrue("right to left: the pill is left of the hero text", pill.right < hero.right)
        awaitSaved("ar")
        // the next start (GarvotoApp.onCreate) restores it
        assertEquals(AppLanguage.ARABIC, LanguageManager(app).apply { bootstrapBlocking() }.language.value)

        compose.onNodeWithText("حول").performClick()
        compose.onNodeWithText("English").performScrollTo().performClick()
        activity.systemAppliesAppLocales()
        compose.awaitText("Shop with a conscience")
        awaitSaved("en")

        compose.onNodeWithText("العربية").performScrollTo().performClick()
        activity.systemAppliesAppLocales()
        compose.awaitText("تسوّق بضمير")
        awaitSaved("ar")
    }

    @Test
    fun startupLanguageIsTheSavedOneElseArabicForAnArabicSystemElseEnglish() {
        fun startupLanguage(saved: String?, systemLocale: String): AppLanguage {
            // A null saved value clears the key, and any other value is stored. The system locale
            // is set next, so a fresh manager reads both.
            runBlocking { store.edit { if (saved == null) it.clear() else it[SettingsKeys.LANGUAGE] = saved } }
            RuntimeEnvironment.setQualifiers(systemLocale)
            return LanguageManager(app).apply { bootstrapBlocking() }.language.value
        }
        assertEquals(AppLanguage.ARABIC, startupLanguage("ar", "en"))
        assertEquals(AppLanguage.ENGLISH, startupLanguage("en", "ar"))
        // An Arabic system with a region still gives Arabic. fr, with nothing saved and not
        // Arabic, falls back to English.
        assertEquals(AppLanguage.ARABIC, startupLanguage(null, "ar-rEG"))
        assertEquals(AppLanguage.ENGLISH, startupLanguage(null, "fr"))
    }

    companion object {
        // MainActivity's view models build Retrofit, which reads the base URL once
        @BeforeClass @JvmStatic fun stub() = StubServer.start()
    }
}
