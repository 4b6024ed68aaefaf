package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import settings.SETTINGS_DATA_STORE_NAME

/** The migrations of the main settings store: the legacy SharedPreferences of the same name. */
object SettingMigrations : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> =
        listOf(SharedPreferencesMigration(context, SETTINGS_DATA_STORE_NAME))
}
