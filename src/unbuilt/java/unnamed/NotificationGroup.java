/*
 * Immutable group of notifications under one key and entity, with a time label and two display
 * flags decoded from a bit mask. Equality and hashing use all six fields, so two groups differing
 * only in a flag are distinct.
 */
package unnamed;

import java.util.List;

public final class NotificationGroup implements NotificationGroupBase {
    public final String key;
    public final NotificationEntity entity;
    public final List notifications;
    public final String timeLabel;
    public final boolean showAppNameTitle;
    public final boolean showNotificationTitleInSummary;

    public NotificationGroup(String key, NotificationEntity entity, List notifications, String timeLabel, int flags) {
        // The flags are read only here and not stored. Bit 16 clear shows the app name title, and
        // bit 32 set shows the notification title in the summary. flags 0 gives true/false, and
        // flags 48 gives false/true.
        boolean showAppNameTitle = (flags & 16) == 0;
        boolean showNotificationTitleInSummary = (flags & 32) != 0;
        this.key = key;
        this.entity = entity;
        this.notifications = notifications;
        this.timeLabel = timeLabel;
        this.showAppNameTitle = showAppNameTitle;
        this.showNotificationTitleInSummary = showNotificationTitleInSummary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationGroup)) return false;
        NotificationGroup that = (NotificationGroup) other;
        // key, entity and notifications are compared with their own equals, so they must be
        // non-null. timeLabel goes through StringUtils2.areEqual.
        return this.key.equals(that.key) &&
                this.entity.equals(that.entity) &&
                this.notifications.equals(that.notifications) &&
                StringUtils2.areEqual(this.timeLabel, that.timeLabel) &&
                this.showAppNameTitle == that.showAppNameTitle &&
                this.showNotificationTitleInSummary == that.showNotificationTitleInSummary;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with 31 as the multiplier: key, then
        // entity, then notifications, timeLabel and showAppNameTitle through the helper mixers,
        // then the last flag's hash is added.
        int keyHash = this.key.hashCode() * 31;
        int entityHash = (this.entity.hashCode() + keyHash) * 31;
        int combined = PreferenceKeys.mixBoolean(CommonUtils.mixString(MathStringUtils.hashList(this.notifications,
                entityHash, 31), 31, this.timeLabel), 31, this.showAppNameTitle);
        return Boolean.hashCode(this.showNotificationTitleInSummary) + combined;
    }

    @Override
    public final String toString() {
        return "Group(key=" + key + ", entity=" + entity + ", notifications=" + notifications + ", timeLabel=" + timeLabel
                + ", showAppNameTitle=" + showAppNameTitle + ", showNotificationTitleInSummary="
                + showNotificationTitleInSummary + ")";
    }
}
