package unnamed;

public enum NotificationAction {
    OPEN_SOURCE("open_source"),
    OPEN_DETAIL("open_detail"),
    MARK_READ("mark_read"),
    OPEN_GROUP("open_group"),
    MARK_GROUP_READ("mark_group_read");

    /**
     * Fixed lowercase string for each action; the labels are distinct across all constants.
     */
    public final String label;

    NotificationAction(String str) {
        this.label = str;
    }
}
