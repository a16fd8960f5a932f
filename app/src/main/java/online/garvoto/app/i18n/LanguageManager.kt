package online.garvoto.app.i18n

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Application-scoped source of truth for the active [AppLanguage].
 *
 * Responsibilities:
 *  - restore the persisted choice on launch ([bootstrapBlocking]),
 *  - switch the language ([toggle]/[set]) by calling
 *    [AppCompatDelegate.setApplicationLocales] and writing the choice to
 *    DataStore,
 *  - expose the choice as a [StateFlow].
 */
@Singleton
class LanguageManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Main.immediate starts the DataStore write on the caller's main thread with no dispatch hop.
     * SupervisorJob keeps one failed write from cancelling later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Stays English until bootstrapBlocking resolves the real choice.
     */
    private val _language = MutableStateFlow(AppLanguage.ENGLISH)
    val language: StateFlow<AppLanguage> = _language.asStateFlow()

    @Volatile
    private var bootstrapped = false

    private val store: DataStore<Preferences> get() = context.settingsDataStore

    /**
     * Resolve the startup language synchronously.
     *
     * - Saved DataStore value wins.
     * - Otherwise Arabic if any system locale is Arabic, else English.
     *
     * Also pushes the resolved locale onto [AppCompatDelegate].
     */
    fun bootstrapBlocking() {
        // A second call returns without reading the store or touching the locale again.
        if (bootstrapped) return
        bootstrapped = true

        // Blocks the calling thread until DataStore's first read finishes, so the language is
        // settled before this returns.
        val saved = runBlocking {
            store.data.map { it[SettingsKeys.LANGUAGE] }.first()
        }
        // A saved tag always wins over the system check. A saved "fr" gives English through
        // fromTag, not the system locale.
        val resolved = saved?.let(AppLanguage::fromTag)
            ?: if (isSystemArabic()) AppLanguage.ARABIC else AppLanguage.ENGLISH
        _language.value = resolved
        applyLocale(resolved)
    }

    fun set(language: AppLanguage) {
        // Re-selecting the active language skips both the locale push and the store write.
        if (_language.value == language) return

        // The flow updates at once, but the write below runs later, so reading the store right
        // away may still return the old tag.
        _language.value = language

        applyLocale(language)

        // Persist the choice to DataStore.
        scope.launch {
            store.edit { it[SettingsKeys.LANGUAGE] = language.tag }
        }
    }

    fun toggle() = set(if (_language.value == AppLanguage.ENGLISH) AppLanguage.ARABIC else AppLanguage.ENGLISH)

    private fun applyLocale(language: AppLanguage) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.tag))
    }

    /** Whether any system locale list contains Arabic — used when no preference saved. */
    private fun isSystemArabic(): Boolean {
        val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        // Checks every system locale, not just the first. For example, [en-US, ar-EG] resolves to
        // Arabic.
        for (i in 0 until locales.size()) {
            val locale: Locale? = locales[i]
            // Entries may be null. Only the language code is compared, so any Arabic region
            // matches.
            if (locale?.language == "ar") return true
        }
        return false
    }
}
