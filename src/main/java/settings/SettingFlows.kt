package settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Keys of the main settings store (settingsDataStore) that these flows read.
const val KEY_DISPLAY_FORMAT_APP_NOTIFICATIONS = "setting_display_format_app_notifications"
const val KEY_HIDE_AD = "setting_hide_ad"
const val KEY_PINNING_UNREAD_NOTIFICATION = "setting_pinning_unread_notification"
const val KEY_FAVORITE_NOTIFICATION = "setting_favorite_notification"

// Stored values of setting_display_format_app_notifications (a string); a missing key reads as flat.
const val DISPLAY_FORMAT_FLAT = "0"
const val DISPLAY_FORMAT_FOLDER = "1"

val DISPLAY_FORMAT_APP_NOTIFICATIONS = stringPreferencesKey(KEY_DISPLAY_FORMAT_APP_NOTIFICATIONS)
val HIDE_AD = booleanPreferencesKey(KEY_HIDE_AD)
val PINNING_UNREAD_NOTIFICATION = booleanPreferencesKey(KEY_PINNING_UNREAD_NOTIFICATION)
val FAVORITE_NOTIFICATION = booleanPreferencesKey(KEY_FAVORITE_NOTIFICATION)

/** True when the app notifications are shown grouped in folders, false when flat. */
fun displayFormatAppNotifications(context: Context): Flow<Boolean> =
    context.settingsDataStore.data.map {
        (it[DISPLAY_FORMAT_APP_NOTIFICATIONS] ?: DISPLAY_FORMAT_FLAT) == DISPLAY_FORMAT_FOLDER
    }

fun hideAdSetting(context: Context): Flow<Boolean> =
    context.settingsDataStore.data.map { it[HIDE_AD] ?: false }

fun pinningUnreadSetting(data: Flow<Preferences>, key: Preferences.Key<Boolean>): Flow<Boolean> =
    data.map { it[key] ?: false }

fun favoriteSetting(data: Flow<Preferences>, key: Preferences.Key<Boolean>): Flow<Boolean> =
    data.map { it[key] ?: false }
