/*
 * Holds animation arguments and, when run, passes them with a trailing null to
 * AnimateValueCoroutine inside BrushFactory.runScoped.
 */
package unnamed

internal class ScopedRunCoroutine(
    private val scopeBlock: Any,
    private val scopeTarget: Any?,
    private val scopeVal: AnimatableState,
    private val mutex: MutatorGuard,
    private val mutateBlock: Float,
) {

    suspend fun run() {
        BrushFactory.runScoped(AnimateValueCoroutine(scopeBlock, scopeTarget, scopeVal, mutex, mutateBlock, null))
    }
}
