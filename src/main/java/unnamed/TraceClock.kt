package unnamed

import android.os.SystemClock

/** The clock that [TraceSpan] reads its times from. */
object TraceClock {
    @JvmField
    val currentTime: () -> Long = { SystemClock.elapsedRealtime() }
}
