/*
 * awaitUpdate stores its inner coroutine scope in pending, where it remains after the call
 * returns, and progress starts at 0f.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope

class SuspendGate(val handleNotifications: Boolean) {
    val pending = AtomicReference<Any?>(null)
    val progress = lp4(0f)

    suspend fun awaitUpdate() {
        coroutineScope {
            pending.set(this)
        }
    }
}
