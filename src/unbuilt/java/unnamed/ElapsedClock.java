/*
 * Bundles small helpers: a clock reading elapsed time since boot in nanoseconds, presized
 * collection factories, finishing a broadcast receiver's pending result inside a trace span, and
 * handing a log entry to an executor. Only elapsedNanos uses instance state, the mode byte chosen
 * at construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Level;

public final class ElapsedClock {
    public final byte mode;

    public ElapsedClock(byte mode) {
        this.mode = mode;
    }

    public static Integer boxInt(dramerex.iz0 receiver, String tag, int value) {
        receiver.getClass();
        // Rejects a null receiver, then returns value boxed as an Integer.
        return value;
    }

    // Sizes the map so that the expected number of entries fits without rehashing.
    public static LinkedHashMap newLinkedHashMap(int capacity) {
        // For example, 12 becomes 12 / 0.75 + 1 = 17; below 3 it just adds one, and from 2^30 up
        // it caps at Integer.MAX_VALUE.
        return new LinkedHashMap((capacity < 3 ? (capacity + 1) : (capacity < 1073741824 ? ((int)((((float)capacity)) / 0.75f + 1f)) : 0x7FFFFFFF)));
    }

    public static List newListWithCapacity(int capacity) {
        // Zero capacity returns the shared immutable empty list, so callers must not add to that
        // result.
        return capacity == 0 ? Collections.EMPTY_LIST : new ArrayList(capacity);
    }

    public final long elapsedNanos() {
        // Mode 0 uses the nanosecond clock; any other mode scales the millisecond clock, losing
        // sub-millisecond precision.
        switch(this.mode) {
            case 0: {
                return SystemClock.elapsedRealtimeNanos();
            }
            default: {
                return SystemClock.elapsedRealtime() * 1_000_000L;
            }
        }
    }

    public static final void finishReceiver(BroadcastReceiver.PendingResult pendingResult, TraceSpan traceSpan) {
        pendingResult.getClass();
        try {
            if(traceSpan != null) {
                traceSpan.switchLabel("finish");
            }
            pendingResult.finish();
        }
        finally {
            // Runs in finally so the span stops even when finish throws.
            if(traceSpan != null) {
                traceSpan.stop();
            }
        }
    }

    public static final void logAsync(Level level, Executor executor, Exception exception, String message, Object... args) {
        LogEntry entry = new LogEntry(level, exception, message, args, (byte)10);
        int flags = LogConfig.flags;
        TraceContext traceContext = Tracing.current();
        ExceptionHolder exceptionHolder = new ExceptionHolder();
        executor.execute(new TracedRunnable(exceptionHolder, traceContext, entry, (byte)28));
    }
}
