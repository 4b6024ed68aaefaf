package unnamed

import android.content.BroadcastReceiver

/** Completion handler that finishes a receiver's pending broadcast, if it has one (none when onReceive is called directly). */
class PendingResultCallback(
    private val pendingResult: BroadcastReceiver.PendingResult?,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        pendingResult?.finish()
    }
}
