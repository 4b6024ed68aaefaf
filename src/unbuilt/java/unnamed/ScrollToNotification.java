/*
 * Notification action naming a uid. Equality, hashing and toString depend on that uid alone, and
 * the hash equals the uid itself.
 */
package unnamed;

public final class ScrollToNotification implements NotificationAction {
    public final int uid;

    public ScrollToNotification(int uid) {
        this.uid = uid;
    }

    @Override
    public final String toString() {
        return ToStrings.wrap(this.uid, "ScrollToNotification(uid=", ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.uid);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ScrollToNotification) && this.uid == ((ScrollToNotification) obj).uid);
    }
}
