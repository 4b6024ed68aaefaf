/*
 * Builds, once when the class loads, one ordered set of every preference key string the settings
 * code knows about. It merges a main group of keys with a separate group of debug keys. Other code
 * only reads the static field, and nothing here changes it after initialisation.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Declared abstract and holding only static members, so it is never instantiated.
 */
public abstract class SettingKeys {
    // All known setting keys, including the debug-only ones
    public static final LinkedHashSet keys;

    static {
        // The debug keys are kept in their own set and appended after the main keys, so they come
        // last when the merged set is iterated.
        Set debugKeys = kotlin.collections.ArraysKt.toSet(new String[]{"setting_debug_show_ad", "setting_debug_show_test_ad", "setting_debug_unlimited_already_read", "setting_debug_store_screenshot_demo_mode", "setting_add_test_data", "setting_notification_count", "setting_cache_status", "setting_db_status", "setting_notification_action_status"});
        // The cast holds because Kotlin's Set.plus with an Iterable always returns a
        // LinkedHashSet. Iteration follows the array order, followed by each debug key not already
        // present. A duplicate key would appear only once, in its first position.
        keys = (LinkedHashSet) kotlin.collections.SetsKt.plus(kotlin.collections.ArraysKt.toSet(new String[]{"install_time", "oldest_post_time", "last_interstitial_ad_shown_time", "setting_important_filter", "setting_block_filter", "setting_keyword_filter", "setting_show_notification_report_guide", "setting_already_read_notification_list", "setting_system_notification_log", "setting_blocked_notification_list", "setting_category_ongoing_notification", "setting_ongoing_notification", "setting_notification_access", "setting_battery_optimization", "setting_auto_start_manager", "setting_hide_norg_notification", "setting_norg_notification_priority", "setting_gray_scale_notification", "setting_number_of_apps_display_notification", "setting_notification_icon_style", "setting_notification_count_type", "setting_display_format_app_notifications", "setting_today_time_display_format", "setting_auto_already_read", "setting_auto_cancel_status_bar_on_read", "setting_auto_already_read_after_one_day", "setting_auto_read_period", "setting_auto_read_target", "setting_auto_close_read_all", "setting_auto_delete_old_notification", "setting_confirm_read_all", "setting_notification_text_lines", "setting_notification_text_lines_seek_bar", "setting_folder_notification_text_count", "setting_notification_text_size", "setting_show_empty_tips", "setting_purchase_screen", "setting_hide_ad", "setting_hide_ad_auto_setting", "setting_pinning_unread_notification", "setting_pinning_unread_notification_auto_setting", "setting_favorite_notification", "setting_favorite_notification_auto_setting", "setting_all_read_button_in_notification", "setting_all_read_button_in_notification_auto_setting", "setting_app_widget_full_functionality", "setting_app_widget_full_functionality_auto_setting", "setting_app_widget_setting", "setting_unlimited_archive", "setting_unlimited_archive_auto_setting", "setting_night_mode", "setting_export_data", "setting_import_data", "setting_reset_tutorial", "setting_reset_pinning", "setting_help", "setting_mail", "setting_privacy_policy", "setting_terms_of_use", "setting_license", "setting_rate", "setting_update_history", "setting_app_version", "category_debug"}), (Iterable) debugKeys);
    }
}
