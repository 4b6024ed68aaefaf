package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** How long after posting a notification is marked read automatically; null days = never. */
enum class AutoReadPeriod(@JvmField val key: String, @JvmField val days: Int?) {
    Off("off", null),
    OneDay("one_day", 1),
    ;

    companion object {
        @JvmField val all: List<AutoReadPeriod> = entries.toList()
    }
}

/** Which notifications auto-read marks: all, or only those classified as not important. */
enum class AutoReadTarget(@JvmField val key: String, @JvmField val importance: Importance?) {
    All("all", null),
    NotImportant("not_important", Importance.NOT_IMPORTANT),
    ;

    companion object {
        @JvmField val all: List<AutoReadTarget> = entries.toList()
    }
}

/** The auto-read settings of the main settings store. */
data class AutoReadSettings(
    @JvmField val autoAlreadyRead: Boolean,
    @JvmField val cancelStatusBarOnRead: Boolean,
    @JvmField val autoReadPeriod: AutoReadPeriod,
    @JvmField val autoReadTarget: AutoReadTarget,
    @JvmField val deleteOldNotification: Boolean,
    @JvmField val closeReadAll: Boolean,
    @JvmField val confirmReadAll: Boolean,
) {
    companion object {
        /**
         * The stored period key wins when known; otherwise the older one-day flag (default true)
         * gives OneDay or Off. An unknown target is All.
         */
        @JvmStatic
        fun from(prefs: Preferences): AutoReadSettings {
            val periodKey = prefs[stringPreferencesKey("setting_auto_read_period")]
            val afterOneDay = prefs[booleanPreferencesKey("setting_auto_already_read_after_one_day")] ?: true
            val period = AutoReadPeriod.all.firstOrNull { it.key == periodKey }
                ?: if (afterOneDay) AutoReadPeriod.OneDay else AutoReadPeriod.Off
            val targetKey = prefs[stringPreferencesKey("setting_auto_read_target")]
            val target = AutoReadTarget.all.firstOrNull { it.key == targetKey } ?: AutoReadTarget.All
            return AutoReadSettings(
                prefs[booleanPreferencesKey("setting_auto_already_read")] ?: true,
                prefs[booleanPreferencesKey("setting_auto_cancel_status_bar_on_read")] ?: true,
                period,
                target,
                prefs[booleanPreferencesKey("setting_auto_delete_old_notification")] ?: false,
                prefs[booleanPreferencesKey("setting_auto_close_read_all")] ?: false,
                prefs[booleanPreferencesKey("setting_confirm_read_all")] ?: false,
            )
        }
    }
}
