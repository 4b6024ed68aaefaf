/*
 * Names seven notification observations, each carrying one fixed string key.
 */
package unnamed;

public enum NotificationObservation {
    AUTO_READ("observe_notification_auto_read"),
    AUTO_READ_EXCEEDING_LIMIT("observe_auto_read_limit_exceeded"),
    DUPLICATE_POST_TIME("observe_duplicate_post_time"),
    DUPLICATE_OLD_UNREAD("observe_duplicate_old_unread"),
    DUPLICATE_TEXT_CONTENT("observe_duplicate_text_content"),
    SAME_KEY("observe_notification_same_key"),
    ALMOST_SAME_CHROME("observe_notification_almost_same_chrome");

    /**
     * Set once per constant from its constructor argument and never changed afterwards.
     */
    public final String key;

    NotificationObservation(String key) {
        this.key = key;
    }
}
