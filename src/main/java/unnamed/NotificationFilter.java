/*
 * Notification filter categories, each carrying a string key. Every constant's key is its own name
 * in lower case, including UNKNOWN with "unknown".
 */
package unnamed;

public enum NotificationFilter {
    UNREAD("unread"),
    ALREADY_READ("already_read"),
    BILLING("billing"),
    TOP_SETTING("top_setting"),
    DETAIL_NOTIFICATION("detail_notification"),
    KEYWORD_FILTER_SETTING("keyword_filter_setting"),
    APP_FILTER_SETTING("app_filter_setting"),
    ONGOING_NOTIFICATION_SETTING("ongoing_notification_setting"),
    UNKNOWN("unknown");

    /**
     * The lower-case key given to each constant, such as "already_read" for ALREADY_READ.
     */
    public final String key;

    NotificationFilter(String key) {
        this.key = key;
    }
}
