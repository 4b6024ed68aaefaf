package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Sends queued before the app first comes to the foreground. MyApplication sets the context at
 * startup and, on the first ON_START, takes the queue under the lock and launches each send on
 * its dispatcher in scope.
 */
object ConnectionEvent {
    @Volatile var context: Context? = null
    val flushed = AtomicBoolean(false)
    val lock = Any()
    val pendingEvents = ArrayList<Queued>()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** One queued send and the dispatcher it runs on. */
    class Queued(val dispatcher: CoroutineContext, private val block: suspend (Context) -> Unit) {
        suspend fun send(context: Context) = block(context)
    }
}
