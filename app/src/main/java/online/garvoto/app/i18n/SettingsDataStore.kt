/*
 * Declares the app's single preferences DataStore, named garvoto_settings, and reaches it through
 * a Context extension.
 */
package online.garvoto.app.i18n

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "garvoto_settings")
