/*
 * Reads and writes boolean app settings kept in a Preferences DataStore. Every reader maps
 * dataStore.data, so each collection sees stored values as they change, while each writer runs one
 * edit transaction. Setting keys are paired with auto-setting keys in settingKeyPairs, and the
 * reset methods pick a pair by its index there, so that list's order matters. The two snapshot
 * readers carry a copy of the preferences out of an edit through a ValueHolder.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import settings.settingsDataStore

public class SettingsRepository(
    @JvmField public val dataStore: DataStore<Preferences>,
) {
    /**
     * Builds the repository on the DataStore that settingsDataStore gives for this context.
     */
    public constructor(context: Context) : this(context.settingsDataStore)

    /**
     * Each collector gets a new AutoReadSettings, built by AutoReadSettings.from, for every
     * preferences snapshot the store emits; settings and observeSettings hand out this same flow.
     */
    @JvmField
    public val settingsFlow: Flow<AutoReadSettings> =
        dataStore.data.map { AutoReadSettings.from(it) }

    /** The auto-read settings the cleanup job reads. */
    public val settings: Flow<AutoReadSettings>
        get() = settingsFlow

    /** Whether ads are removed (the hide-ad setting is on). */
    public fun adsRemovedFlow(): Flow<Boolean> =
        dataStore.data.map { it[booleanPreferencesKey("setting_hide_ad")] ?: false }

    /**
     * Runs an edit that changes nothing, only to take a read-only copy of the preferences inside
     * the transaction; the copy leaves the lambda through a ValueHolder and is returned once edit
     * completes.
     */
    public suspend fun readSettings(): Any? {
        val result = ValueHolder()
        dataStore.edit { result.value = it.toPreferences() }
        return result.value
    }

    /**
     * The key is rebuilt from its name on each call; Preferences keys compare by name, so it
     * matches the keys in settingKeyPairs.
     */
    private suspend fun setFlag(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }

    /** Removes a setting and its auto-setting flag. */
    private suspend fun reset(pair: Int) {
        // pair indexes settingKeyPairs: 0 pinning unread, 1 favorite, 2 all-read button, 3
        // unlimited archive; an index outside 0..4 throws IndexOutOfBoundsException.
        val keys = settingKeyPairs[pair] as PreferenceKeyPair
        // Both removals share one edit, so no reader sees the setting gone while its auto-setting
        // flag remains.
        dataStore.edit {
            it.remove(keys.setting)
            it.remove(keys.autoSetting)
        }
    }

    public suspend fun setPinningUnreadNotification(enabled: Boolean) {
        setFlag("setting_pinning_unread_notification", enabled)
    }

    public suspend fun resetPinningUnread() {
        // Index 0 clears both setting_pinning_unread_notification and
        // setting_pinning_unread_notification_auto_setting.
        reset(0)
    }

    public suspend fun setFavoriteNotification(enabled: Boolean) {
        setFlag("setting_favorite_notification", enabled)
    }

    public suspend fun resetFavoriteNotification() {
        reset(1)
    }

    public suspend fun setAllReadButtonInNotification(enabled: Boolean) {
        setFlag("setting_all_read_button_in_notification", enabled)
    }

    public suspend fun resetAllReadButton() {
        reset(2)
    }

    public suspend fun setUnlimitedArchive(enabled: Boolean) {
        setFlag("setting_unlimited_archive", enabled)
    }

    public suspend fun resetUnlimitedArchive() {
        reset(3)
    }

    public suspend fun setAppWidgetFullFunctionality(request: Boolean) {
        setFlag("setting_app_widget_full_functionality", request)
    }

    /**
     * Writes the same key that adsRemovedFlow and isHideAdEnabled read.
     */
    public suspend fun setHideAd(data: Boolean) {
        setFlag("setting_hide_ad", data)
    }

    public suspend fun isHideAdEnabled(): Boolean {
        // first() takes only the current snapshot and stops collecting, unlike adsRemovedFlow,
        // which keeps emitting.
        val preferences = dataStore.data.first()
        // The stored value counts, and a missing key reads as false.
        return preferences[booleanPreferencesKey("setting_hide_ad")] ?: false
    }

    public fun observeSettings(): Flow<AutoReadSettings> = settingsFlow

    /**
     * Sets every auto-setting flag to [value]; result.value holds the settings as they were
     * before, read after the edit finishes.
     */
    public suspend fun readSettingFlag(value: Boolean): Any? {
        val result = ValueHolder()
        // The copy is taken before the loop, so it still holds the old auto-setting flags; all
        // five pairs, the widget pair included, get their auto-setting key written, and the
        // setting keys are left as they are.
        dataStore.edit { prefs ->
            result.value = prefs.toPreferences()
            for (pair in settingKeyPairs) {
                prefs[(pair as PreferenceKeyPair).autoSetting] = value
            }
        }
        return result.value
    }

    /**
     * The reset methods index settingKeyPairs by position, so inserting or reordering entries
     * changes which setting each reset clears.
     */
    public companion object {
        // Each setting key paired with the key of its auto-setting flag.
        @JvmField
        public val settingKeyPairs: List<Any?> =
            listOf(
                *arrayOf(
                    PreferenceKeyPair(booleanPreferencesKey("setting_pinning_unread_notification"), booleanPreferencesKey("setting_pinning_unread_notification_auto_setting")),
                    PreferenceKeyPair(booleanPreferencesKey("setting_favorite_notification"), booleanPreferencesKey("setting_favorite_notification_auto_setting")),
                    PreferenceKeyPair(booleanPreferencesKey("setting_all_read_button_in_notification"), booleanPreferencesKey("setting_all_read_button_in_notification_auto_setting")),
                    PreferenceKeyPair(booleanPreferencesKey("setting_unlimited_archive"), booleanPreferencesKey("setting_unlimited_archive_auto_setting")),
                    PreferenceKeyPair(booleanPreferencesKey("setting_app_widget_full_functionality"), booleanPreferencesKey("setting_app_widget_full_functionality_auto_setting")),
                ),
            )
    }
}

/** A setting key with the key of its auto-setting flag. */
public class PreferenceKeyPair(
    @JvmField public val setting: Preferences.Key<Boolean>,
    @JvmField public val autoSetting: Preferences.Key<Boolean>,
)

/** Holds a value set inside an edit and read after it. */
public class ValueHolder {
    /**
     * Starts null and is set inside the edit lambda; callers read it only after edit returns.
     */
    @JvmField public var value: Any? = null
}
