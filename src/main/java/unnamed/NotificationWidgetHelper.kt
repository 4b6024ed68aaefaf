package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** State the list widget's provider, updates and deletions share within the process. */
object NotificationWidgetHelper {
    class Shared {
        /** Source of the generation that tags each update request. */
        @JvmField
        val sequence = AtomicLong()
    }

    class Sentinel {
        /** Ids of deleted widgets whose settings are not removed yet. */
        @JvmField
        val pending: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    }

    @JvmField
    val shared = Shared()

    @JvmField
    val sentinel = Sentinel()
}
