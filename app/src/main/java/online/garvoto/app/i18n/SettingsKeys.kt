/*
 * Holds the preference key under which the chosen language tag string is stored.
 */
package online.garvoto.app.i18n

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object SettingsKeys {
    val LANGUAGE: Preferences.Key<String> = stringPreferencesKey("app_language")
}
