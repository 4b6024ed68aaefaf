package unnamed

import android.content.BroadcastReceiver

/** Completion handler that ends a receiver's span and finishes its pending broadcast, if it has one. */
class ResultCallback(
    private val pendingResult: BroadcastReceiver.PendingResult?,
    private val span: TraceSpan?,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        try {
            span?.stop()
        } finally {
            pendingResult?.finish()
        }
    }
}
