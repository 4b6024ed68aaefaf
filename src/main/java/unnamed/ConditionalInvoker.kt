/*
 * Runs onSuccess only when shouldRun is true, no blocking flag is set, user is non-null and the
 * suspend condition returns true; onSkip fires only when shouldRun is false.
 */
package unnamed

class ConditionalInvoker(
    private val shouldRun: Boolean,
    private val onSkip: () -> Unit,
    private val isLoading: Boolean,
    private val user: Any?,
    private val hasError: Boolean,
    private val isOffline: Boolean,
    private val isDisabled: Boolean,
    private val isPaused: Boolean,
    private val condition: suspend () -> Boolean,
    private val onSuccess: () -> Unit,
) {
    suspend fun invoke() {
        if (!shouldRun){
            onSkip()
            return
        }
        // Blocking flags return silently, without calling onSkip or evaluating condition.
        if (isLoading || user == null || hasError || isOffline || isDisabled || isPaused) return
        if (condition()) onSuccess()
    }
}
