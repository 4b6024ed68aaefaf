/*
 * Turns each upstream value into a Boolean and forwards it to the wrapped collector, with the mode
 * choosing the rule. Modes 0 and 2 read the value stored under key from a ReadResult. Mode 1
 * defers to booleanSetting. Other modes report whether a KeySetState's keys hold key.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BooleanSettingFilter(
    private val `$this_mapToBoolean`: FlowCollector<Boolean>,
    private val key: String,
    private val mode: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                val it = value as ReadResult
                var def = false
                // The fallback is true only when some default entry's key equals key. A stored
                // value that is missing or not a Boolean falls back to it.
                for (entry in ComposeLambdas.defaultEnabledSettings) {
                    if (entry.key == key) {
                        def = true
                        break
                    }
                }
                val prefKey = PreferenceKey(key)
                val raw = it.asMap()[prefKey]
                val result = (raw as? Boolean) ?: def
                `$this_mapToBoolean`.emit(result)
            }
            1 -> {
                `$this_mapToBoolean`.emit(
                    (value as ReadResult).booleanSetting(key),
                )
            }
            2 -> {
                // Same read as mode 0, but the fallback is always false, whatever the defaults
                // list holds.
                val it = value as ReadResult
                val prefKey = PreferenceKey(key)
                val raw = it.asMap()[prefKey]
                val value = (raw as? Boolean) ?: false
                `$this_mapToBoolean`.emit(value)
            }
            else -> {
                // The upstream type must match the mode. A value of another type throws
                // ClassCastException at the cast.
                val mirrorState = (value as KeySetState).keys
                val contained = mirrorState.contains(key)
                `$this_mapToBoolean`.emit(contained)
            }
        }
    }
}
