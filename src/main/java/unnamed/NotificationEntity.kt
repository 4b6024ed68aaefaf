package unnamed

/**
 * One row of the `notification` table (schema v8), its 20 columns in table order.
 * Slots 13 to 15 are the small icon, large icon and picture hashes, filled later by the icon jobs.
 */
data class NotificationEntity(
    @JvmField val uid: Int,
    @JvmField val id: Int,
    @JvmField val packageName: String,
    @JvmField val key: String,
    @JvmField val postTime: Long,
    @JvmField val postDate: String,
    @JvmField val channelId: String?,
    @JvmField val visibility: Int,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val subText: String?,
    @JvmField val bigText: String?,
    @JvmField val smallIconHash: String?,
    @JvmField val largeIconHash: String?,
    @JvmField val pictureHash: String?,
    @JvmField val isAlreadyRead: Boolean,
    @JvmField val isFavorite: Boolean,
    @JvmField val isBlocked: Boolean,
    @JvmField val importanceState: Importance?,
    @JvmField val contentHash: String?,
)

/** The listener service's name for the same row. */
typealias NotificationRecord = NotificationEntity

/** One row of `ongoing_notification` (schema v4). `isHideValid` is -1 when no hide applies. */
data class OngoingNotificationEntity(
    @JvmField val uid: Int,
    @JvmField val key: String,
    @JvmField val id: Int,
    @JvmField val packageName: String,
    @JvmField val postTime: Long,
    @JvmField val channelId: String,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val isShowing: Boolean,
    @JvmField val isHideValid: Int,
    @JvmField val updatedAt: Long,
)

/**
 * One row of `notification_user_action_metric`: actionType 1 = seen, 2 = user interaction or
 * removal.
 */
data class NotificationEvent(
    @JvmField val uid: Int,
    @JvmField val actionTime: Long,
    @JvmField val actionType: Int,
    @JvmField val notificationPostTime: Long,
    @JvmField val notificationKey: String?,
    @JvmField val packageName: String?,
    @JvmField val createdAt: Long,
)

/** The per-package, per-title group rows of the grouped list queries (icon hashes may be absent). */
data class NotificationGroupEntity(
    @JvmField val packageName: String,
    @JvmField val count: Int,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val largeIconHash: String?,
    @JvmField val smallIconHash: String?,
    @JvmField val postTime: Long,
)

/** `(uid, package_name, key, post_time, importance_state)` of the importance queries. */
data class NotificationEvent2(
    @JvmField val uid: Int,
    @JvmField val packageName: String,
    @JvmField val key: String,
    @JvmField val postTime: Long,
    @JvmField val importance: Importance?,
)

/** Unread count with the newest post time and uid (null when nothing is unread). */
data class NotificationSummary(
    @JvmField val count: Int,
    @JvmField val latestPostTime: Long?,
    @JvmField val latestUid: Int?,
)

/** The newest row of one package and channel: `(package_name, channel_id, title, text, post_time)`. */
data class ChannelLatest(
    @JvmField val packageName: String,
    @JvmField val channelId: String?,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val postTime: Long,
)
