/*
 * Maps each ReadResult to one Boolean for a type and variant pair and forwards it downstream,
 * choosing the lookup by emitter.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FeatureFlagFlow(
    val downstream: FlowCollector<Boolean>,
    val type: String,
    val variant: String,
    // 0 reads the stored flag with a built-in default, any other value delegates the lookup
    val emitter: Int,
) : FlowCollector<ReadResult> {

    override suspend fun emit(readResult: ReadResult) {
        when (emitter) {
            0 -> {
                val enabledByDefault: Boolean =
                    ComposeLambdas.defaultEnabledFlags.contains(Pair(type, variant))
                val key: PreferenceKey<*> =
                    PreferenceKey("$type:$variant")
                val prefs: Any? = readResult.asMap()[key]
                // For type "a" and variant "b" the key is "a:b"; a missing or non-Boolean entry
                // falls back to whether the pair is in the default-enabled set.
                downstream.emit(if (prefs is Boolean) prefs else enabledByDefault)
            }
            else -> {
                downstream.emit(ImportanceConverter.readFlag(type, variant, readResult))
            }
        }
    }
}
