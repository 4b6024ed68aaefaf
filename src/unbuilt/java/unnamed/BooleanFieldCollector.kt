/*
 * Forwards each upstream value to a Boolean? collector, picking the field by mode: 0 emits
 * WidgetState.isActive, 1 emits isEnabled, and any other mode reads
 * NotificationPermissionCache.key from an EventEmitter's map.
 */
package unnamed

class BooleanFieldCollector(collector: FlowCollector<Boolean?>, mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                val flag = (value as WidgetState).isActive
                collector.emit(flag)
                return
            }

            1 -> {
                val flag = (value as WidgetState).isEnabled
                collector.emit(flag)
                return
            }

            else -> {
                val preferences = value as EventEmitter
                val key = NotificationPermissionCache.key
                val raw = preferences.asMap().get(key)
                val stored = raw as? Boolean
                // A missing or non-Boolean entry becomes false, so this branch never emits null.
                val result = stored ?: false
                collector.emit(result)
                return
            }
        }
    }

    val mode: Int = mode
    val collector: FlowCollector<Boolean?> = collector
}
