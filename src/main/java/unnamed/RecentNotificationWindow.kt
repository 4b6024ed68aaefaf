package unnamed

import android.service.notification.StatusBarNotification
import java.util.concurrent.ConcurrentHashMap

/** The key a notification is tracked under in [RecentNotificationWindow]. */
data class NotificationEntryKey(val key: String, val groupable: Boolean)

/**
 * The notifications each package is showing, as seen by the listener. Each package's set is changed
 * under its own monitor.
 */
class RecentNotificationWindow(kind: Int) {
    @JvmField
    val entriesByPackage = ConcurrentHashMap<String, LinkedHashSet<NotificationEntryKey>>()

    fun record(sbn: StatusBarNotification) {
        val entry = NotificationEntryKey(sbn.key, NotificationFlags.isGroupable(sbn.notification))
        val entries = entriesByPackage.getOrPut(sbn.packageName) { LinkedHashSet() }
        synchronized(entries) {
            entries.add(entry)
        }
    }

    /** True when some package shows more than [limit] notifications. */
    fun exceeds(limit: Int): Boolean = overflowingPackages(limit).isNotEmpty()

    fun overflowingPackages(limit: Int): List<String> =
        entriesByPackage.entries.filter { synchronized(it.value) { it.value.size } > limit }.map { it.key }

    fun keysOf(packageName: String): List<String> {
        val entries = entriesByPackage[packageName] ?: return emptyList()
        return synchronized(entries) { entries.map { it.key } }
    }
}
