/*
 * Builds static tables of preference file names, setting keys and zip extraction policies once in
 * the static initializer, and checks a preferences map against the setting type table. The
 * initializer puts each boolean, string and int key into one SettingTypeMap, and the key set of
 * that map becomes settingKeys. validateSettings looks up each stored entry's name in that map and
 * accepts the entry only when the value's class matches the recorded type, or when the key is
 * unknown and the caller allows unknown keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class PreferenceKeys {

    /**
     * File names of preference stores, also passed to exportCacheConfig as its set of entry names.
     */
    public static final Set preferenceFiles = ArrayConversions.setOf(new String[]{"com.cylano.app.notification_organizer_preferences.preferences_pb", "importance_filter.preferences_pb", "block_filter.preferences_pb", "keyword_filter.preferences_pb", "pin.preferences_pb", "app_widget.preferences_pb", "icon_widget.preferences_pb"});
    public static final Set stringSettingKeys;
    public static final Set intSettingKeys;
    public static final SettingTypeMap settingTypes;
    public static final Set settingKeys;
    public static final ZipExtractionPolicy backupCacheConfig;
    public static final ZipExtractionPolicy backupCacheConfigDefault;
    public static final ZipExtractionPolicy thumbnailCacheConfig;
    public static final ZipExtractionPolicy thumbnailCacheConfigDefault;
    public static final ZipExtractionPolicy imageCacheConfig;
    public static final ZipExtractionPolicy imageCacheConfigDefault;
    public static final ZipExtractionPolicy exportCacheConfig;
    public static final ZipExtractionPolicy exportCacheConfigDefault;

    static {
        ArrayConversions.setOf(new String[]{"billing.preferences_pb", "analytics_event.preferences_pb", "fragment.preferences_pb", "auto_start.preferences_pb", "tutorial.preferences_pb", "stat.preferences_pb", "tips.preferences_pb", "guide.preferences_pb", "review.preferences_pb", "usage_overlay_promo.preferences_pb", "update_history.preferences_pb"});
        Set booleanKeys = ArrayConversions.setOf(new String[]{"setting_show_notification_report_guide", "setting_hide_norg_notification", "setting_gray_scale_notification", "setting_auto_already_read", "setting_auto_cancel_status_bar_on_read", "setting_auto_already_read_after_one_day", "setting_auto_close_read_all", "setting_auto_delete_old_notification", "setting_confirm_read_all", "setting_show_empty_tips"});
        stringSettingKeys = ArrayConversions.setOf(new String[]{"setting_norg_notification_priority", "setting_notification_icon_style", "setting_notification_count_type", "setting_display_format_app_notifications", "setting_today_time_display_format", "setting_auto_read_period", "setting_auto_read_target", "setting_notification_text_size", "setting_night_mode"});
        intSettingKeys = ArrayConversions.setOf(new String[]{"setting_number_of_apps_display_notification", "setting_notification_text_lines_seek_bar", "setting_folder_notification_text_count"});
        // Keys are added group by group in the order boolean, string, int, each with the
        // SettingType of its group.
        SettingTypeMap builder = new SettingTypeMap();
        Iterator it = booleanKeys.iterator();
        while (it.hasNext()) {
            builder.put((Object) (String) it.next(), SettingType.BOOLEAN);
        }
        Iterator it2 = stringSettingKeys.iterator();
        while (it2.hasNext()) {
            builder.put((Object) (String) it2.next(), SettingType.STRING);
        }
        Iterator it3 = intSettingKeys.iterator();
        while (it3.hasNext()) {
            builder.put((Object) (String) it3.next(), SettingType.INT);
        }
        settingTypes = builder.build();
        // Derived from the map, so it holds every key from the three groups.
        settingKeys = settingTypes.keySet();
        // Entry names that backupCacheConfig is built with; its default copy receives the same set
        // again.
        Set zipEntryNames = ArrayConversions.setOf(new String[]{"notification_organizer", "notification_organizer-shm", "notification_organizer-wal", "icon-cache.zip", "picture-cache.zip", "datastore.zip"});
        backupCacheConfig = new ZipExtractionPolicy(32, 536870912L, 805306368L, zipEntryNames, 64);
        // Each Default field is a copy of its base policy made through ZipExtractionPolicy.copy
        // with different arguments.
        backupCacheConfigDefault = ZipExtractionPolicy.copy(backupCacheConfig, zipEntryNames, null, false, 351);
        // 224 & 128 is 128, so defaultEnabled is false.
        boolean defaultEnabled = (224 & 128) == 0;
        Set drPrefixes = SetsKt.setOf("cdu_dr_");
        InitialTimestamp initialTimestamp = InitialTimestamp.INSTANCE;
        // 447 & 64 is 0, so keyPrefixes is drPrefixes rather than initialTimestamp. 447 & 128 is
        // 128, so enabled below takes defaultEnabled, which is false.
        Set keyPrefixes = (447 & 64) != 0 ? initialTimestamp : drPrefixes;
        boolean enabled = (447 & 128) != 0 ? defaultEnabled : false;
        thumbnailCacheConfig = new ZipExtractionPolicy(10000, 16777216L, 268435456L, 100.0d, 1048576L, null, keyPrefixes, enabled);
        thumbnailCacheConfigDefault = ZipExtractionPolicy.copy(thumbnailCacheConfig, null, null, true, 383);
        Set keyPrefixes2 = SetsKt.setOf("cdu_bi_");
        // Same arithmetic as for the thumbnail policy: keyPrefixes3 is the single-prefix set and
        // enabled2 is false.
        Set keyPrefixes3 = (447 & 64) != 0 ? initialTimestamp : keyPrefixes2;
        boolean enabled2 = (447 & 128) != 0 ? defaultEnabled : false;
        imageCacheConfig = new ZipExtractionPolicy(10000, 16777216L, 268435456L, 100.0d, 1048576L, null, keyPrefixes3, enabled2);
        imageCacheConfigDefault = ZipExtractionPolicy.copy(imageCacheConfig, null, null, true, 383);
        exportCacheConfig = new ZipExtractionPolicy(32, 4194304L, 33554432L, preferenceFiles, 192);
        exportCacheConfigDefault = ZipExtractionPolicy.copy(exportCacheConfig, null, null, true, 383);
    }

    /**
     * Returns true for an empty map, false at the first entry that fails, and true otherwise. data
     * must be non-null, which getClass enforces.
     */
    public static boolean validateSettings(EventEmitter data, boolean allowUnknown) {
        data.getClass();
        Map map = data.asMap();
        if (!map.isEmpty()) {
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                NameKey nameKey = (NameKey) entry.getKey();
                Object value = entry.getValue();
                // Looked up by the key's plain name, so only names present in settingTypes get a
                // type check.
                SettingType settingType = (SettingType) settingTypes.get(nameKey.name);
                boolean valid = false;
                if (settingType == null) {
                    // An unknown key passes only when allowUnknown is true; for example, an entry
                    // named other_key fails when allowUnknown is false.
                    valid = allowUnknown;
                }
                if (settingType != null) {
                    // A null value for a known key throws NullPointerException instead of counting
                    // as invalid.
                    value.getClass();
                    int ordinal = settingType.ordinal();
                    // Ordinal 0 needs a Boolean, 1 an Integer and 2 a String. An int setting
                    // stored as a Long, for example, fails.
                    if (ordinal == 0) {
                        valid = value instanceof Boolean;
                    } else if (ordinal == 1) {
                        valid = value instanceof Integer;
                    } else if (ordinal != 2) {
                        // Ordinals above 2 call CollectionsKtHelper.unreachable, and if that
                        // returns, the whole check fails.
                        CollectionsKtHelper.unreachable();
                        return false;
                    } else {
                        valid = value instanceof String;
                    }
                }
                if (!valid) {
                    return false;
                }
            }
        }
        return true;
    }
}
