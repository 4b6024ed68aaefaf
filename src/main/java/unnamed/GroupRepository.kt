package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** Unread notifications of one app, as an icon widget slot shows them. */
class GroupedNotificationDTO(
    val count: Int,
    val latestPostTime: Long,
    val packageName: String,
)

/** The icon widget's reads of stored notifications. Call its methods on [dispatcher]. */
class GroupRepository(
    provider: ContextProvider,
    val dispatcher: CoroutineDispatcher,
) {
    private val notifications = Timestamps(provider)

    /** Unread notifications by app, the app with the newest one first. */
    fun loadGroups(): List<GroupedNotificationDTO> =
        notifications.loadUnread(Int.MAX_VALUE)
            .groupBy { it.packageName }
            .map { (packageName, rows) -> GroupedNotificationDTO(rows.size, rows.maxOf { it.postTime }, packageName) }
            .sortedByDescending { it.latestPostTime }

    /** The number of unread notifications, counted up to [limit]. */
    fun countNotifications(limit: Int): Int = minOf(notifications.countUnread(), limit)
}
