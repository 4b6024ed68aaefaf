/*
 * Two collectors share a BackupSettingsHolder's lastValue: one forwards a value only when it
 * differs from the last one forwarded, and the other stores any failure thrown downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class DistinctUntilChangedCollector(
    private val state: BackupSettingsHolder,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val lastValue = state.lastValue
        val unset = Sentinel.UNSET
        // The UNSET sentinel lets the first value through; later values pass only when not equal,
        // and lastValue is set before the downstream emit.
        if (lastValue === unset || lastValue != value) {
            state.lastValue = value
            downstream.emit(value)
        }
    }
}

// Remembers the failure thrown downstream before rethrowing it
internal class ErrorRecordingCollector(
    private val downstream: FlowCollector<Any?>,
    private val state: BackupSettingsHolder
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            state.lastValue = e
            throw e
        }
    }
}
