/*
 * List item that wraps one notification and its time label, keyed by the notification id. The key
 * is captured from notification.id at construction and ignores the label, while equality compares
 * both the notification and the label. Two unequal items can therefore share a key.
 */
package unnamed;

public final class SingleNotificationItem implements KeyedListItem {
    public final NotificationRecord notification;
    public final Integer notificationId;
    public final String timeLabel;

    public SingleNotificationItem(NotificationRecord notification, String str) {
        this.notification = notification;
        this.timeLabel = str;
        this.notificationId = notification.id;
    }

    @Override
    public Object getKey() {
        return this.notificationId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleNotificationItem)) {
            return false;
        }
        SingleNotificationItem singleNotificationItem = (SingleNotificationItem) obj;
        return this.notification.equals(singleNotificationItem.notification) && ComposeUtilsKt.safeEquals(this.timeLabel, singleNotificationItem.timeLabel);
    }

    public int hashCode() {
        return (this.notification.hashCode() * 31) + this.timeLabel.hashCode();
    }

    public String toString() {
        return "Single(notification=" + this.notification + ", timeLabel=" + this.timeLabel + ")";
    }
}
