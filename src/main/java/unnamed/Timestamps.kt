package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The widgets' reads and writes of stored notifications. Call its methods on [dispatcher]. */
class Timestamps(private val provider: ContextProvider) {
    val dispatcher: CoroutineDispatcher
        get() = DatabaseProvider.dispatcher

    private val database
        get() = DatabaseProvider.getNotificationDatabase(provider.context)

    fun findByUid(uid: Int): NotificationData? =
        database.getStatsDao().getByUid(uid)?.let { NotificationData(it.uid, it.packageName, it.key, it.postTime) }

    /** The newest unread notifications, at most [limit]. */
    fun loadUnread(limit: Int): List<NotificationItem> =
        database.getStatsDao().getUnread(limit).map {
            NotificationItem(it.uid, it.packageName, it.key, it.postTime, it.title, it.text, it.subText, it.bigText, it.largeIconHash)
        }

    fun countUnread(): Int = database.getStatsDao().getUnreadCount()

    fun markRead(uid: Int) {
        database.getStatsDao().setRead(uid, true)
    }

    /** Marks every unread notification read except the saved (pinned) ones. */
    suspend fun markAllRead() {
        NotificationRepository.markAllReadInStorage(provider.context)
    }
}
