package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The database maintenance state of [DatabaseProvider]: nesting depth, the count of finished
 * maintenances, a listener and the last event ([MaintenanceStart] or [MaintenanceEnd]) as a flow.
 */
class MaintenanceTracker {
    @JvmField val lock = Any()

    @JvmField var depth = 0

    @JvmField var epoch = 0L

    @JvmField @Volatile var listener: (Any) -> Unit = {}

    @JvmField val bus = MutableStateFlow<Any?>(null)

    @JvmField val dispatcher: StateFlow<Any?> = bus.asStateFlow()
}

object MaintenanceStart

data class MaintenanceEnd(@JvmField val epoch: Long)
