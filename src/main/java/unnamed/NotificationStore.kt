package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/**
 * What the listener remembers of stored notifications for this process: which posts (package and
 * post time) are processed, and the content hashes written per key.
 */
class NotificationStore(private val access: DatabaseAccess) {
    private val processed = ConcurrentHashMap<String, Boolean>()

    private val hashes = ConcurrentHashMap<String, String>()

    /** The keys of the unread stored notifications; null when they cannot be read. */
    fun loadStoredKeys(): Set<String>? =
        try {
            access.unreadKeys()
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            null
        }

    fun markProcessed(packageName: String, postTime: Long, processed: Boolean) {
        this.processed["$packageName:$postTime"] = processed
    }

    fun isProcessed(packageName: String, postTime: Long): Boolean = processed["$packageName:$postTime"] == true

    fun rememberHash(key: String, hash: String) {
        hashes[key] = hash
    }
}

/**
 * A notification removed from the status bar before it was processed: with "mark read when
 * removed" on, its stored copy is marked read. Returns the rows marked.
 */
class RemovalHandler(
    private val service: com.cylano.app.notification_organizer.service.MyNotificationListenerService,
    continuation: kotlin.coroutines.Continuation<*>?,
) {
    suspend fun process(removed: RemovedNotification): Int? {
        if (!FilterSettings.autoReadOnRemoval(service.applicationContext)) {
            return 0
        }
        val count = service.databaseAccess().markRead(removed.key, removed.postTime)
        (service.notificationStoreLazy.value as NotificationStore).markProcessed(removed.packageName, removed.postTime, true)
        return count
    }
}

/** The listener service's lazily built collaborators, by [kind]: 0 database access, 3 notification store. */
class ServiceDependencyFactory(
    private val service: com.cylano.app.notification_organizer.service.MyNotificationListenerService,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> DatabaseAccess(service.applicationContext)
        3 -> NotificationStore(service.databaseAccess())
        else -> DatabaseProvider.getNotificationDatabase(service.applicationContext)
    }
}

/** The user profile the listener runs in. */
class IndexedFactory(kind: Int) : () -> Any? {
    override fun invoke(): Any? = android.os.Process.myUserHandle()
}

/** Gives the user-action metric DAO of [context]. */
class ContextFactory(private val context: Context, kind: Int) : () -> Any? {
    override fun invoke(): Any? = DatabaseProvider.getUserActionMetricDatabase(context).getUserActionMetricDao()
}
