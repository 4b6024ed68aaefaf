package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import unnamed.SettingMigrations

/** Name of the main settings store; the legacy SharedPreferences file has the same name. */
const val SETTINGS_DATA_STORE_NAME = "com.cylano.app.notification_organizer_preferences"

/** The main settings store, filled once from the legacy default SharedPreferences. */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = SETTINGS_DATA_STORE_NAME,
    produceMigrations = SettingMigrations,
)

/** The same store under the name the backup code uses. */
val Context.settingDataStore: DataStore<Preferences>
    get() = settingsDataStore
