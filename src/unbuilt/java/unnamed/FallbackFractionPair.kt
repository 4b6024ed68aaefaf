/*
 * Resolves a fraction in 0..1 from the primary source, else from the fallback, else 1.0. For
 * example, primary 1.5 with fallback 0.3 yields 0.3.
 */
package unnamed

class FallbackFractionPair(
    val primary: FractionSource,
    val fallback: FractionSource
) {
    fun resolveFraction(): Double =
        primary.currentValue()?.toDouble()
            ?.takeIf { it in 0.0..1.0 }
            ?: fallback.currentValue()?.toDouble()?.takeIf { it in 0.0..1.0 }
            ?: 1.0

    suspend fun resolveFractionSuspend() {
        primary.load()
        fallback.load()
    }
}
