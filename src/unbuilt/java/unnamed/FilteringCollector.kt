/*
 * Receives each DataRecord and emits one list downstream: the pairs from `secondary` that pass a
 * per-pair check. In mode 0, a stored Boolean keyed by package name and account decides, and
 * membership in the default pairs is the fallback. Every other mode delegates the decision to
 * ArrangementKind.isCipherSuiteEnabled.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val value: FlowCollector<List<Any?>>,
    private val secondary: List<*>,
    private val mode: Byte,
) : FlowCollector<DataRecord> {

    override suspend fun emit(value2: DataRecord) {
        when (mode.toInt()) {
            0 -> {
                val result = ArrayList<Any?>()
                // Iterates a copy of `secondary`, and any element that is not a ValuePair of two
                // Strings fails the cast with ClassCastException.
                for (candidate in CollectionHelpers.copyOf(secondary)) {
                    val packageName = (candidate as ValuePair<*, *>).first as String
                    val account = candidate.second as String
                    val defaults = ArrayChecks.defaultPairs
                    // True only when this exact (package, account) pair appears among the default
                    // pairs.
                    val defaultVal = ArrayUtils.containsElement(ValuePair(packageName, account), defaults)
                    val preferenceKey = MathStringUtils.concatThree(packageName, ":", account)
                    val gx = PreferenceKey(preferenceKey)
                    // A stored preference overrides the built-in default
                    val customVal = value2.asMap()[gx] as? Boolean
                    // A stored false hides a pair even if it is a default. A missing or
                    // non-Boolean entry falls back to the default, so a default pair with no
                    // stored value is kept.
                    if (customVal ?: defaultVal) {
                        result.add(candidate)
                    }
                }
                value.emit(result)
            }

            else -> {
                val result = ArrayList<Any?>()
                for (candidate in CollectionHelpers.copyOf(secondary)) {
                    val packageName = (candidate as ValuePair<*, *>).first as String
                    val account = candidate.second as String
                    if (ArrangementKind.isCipherSuiteEnabled(packageName, account, value2)) {
                        result.add(candidate)
                    }
                }
                value.emit(result)
            }
        }
    }
}
