/*
 * Enumerates five engagement events, each bound at construction to a fixed string name that is
 * exposed through the public eventName field.
 */
package unnamed;

public enum EngagementEvent {
    UNREAD_ITEM_OPEN("engagement_unread_item_open"),
    UNREAD_ITEM_READ("engagement_unread_item_read"),
    READ_ALL_EXECUTE("engagement_read_all_execute"),
    ARCHIVE_OPEN("engagement_archive_open"),
    SETTINGS_OPEN("engagement_settings_open");

    public final String eventName;

    EngagementEvent(String eventName) {
        this.eventName = eventName;
    }
}
