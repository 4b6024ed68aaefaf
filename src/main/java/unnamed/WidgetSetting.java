/*
 * Eight widget options, each carrying a fixed string key; ENABLED, for instance, carries
 * widget_enabled.
 */
package unnamed;

public enum WidgetSetting {
    ENABLED("widget_enabled"),
    ACTION_SYNC("widget_action_sync"),
    ACTION_ALL_READ("widget_action_all_read"),
    ACTION_DIRECT_OPEN("widget_action_direct_open"),
    ACTION_MAIN_OPEN("widget_action_main_open"),
    ICON_ENABLED("widget_icon_enabled"),
    ICON_ACTION_SYNC("widget_icon_action_sync"),
    ICON_ACTION_MAIN_OPEN("widget_icon_action_main_open");

    /**
     * Assigned once by the constructor; all eight keys in this enum differ.
     */
    public final String key;

    WidgetSetting(String key) {
        this.key = key;
    }
}
