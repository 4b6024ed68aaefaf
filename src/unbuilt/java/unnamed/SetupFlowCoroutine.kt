/*
 * Two setup steps run from coroutines. The first tries an ad load and, on any non-cancellation
 * failure with a fallback config, loads the fallback and tries again. Whatever the outcome, it
 * then decrements a shared counter and stores whether the counter is still above zero. The second
 * fills or empties a list while toggling a busy flag.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun SetupFlowCoroutine(
    viewModel: AdPreloadViewModel,
    source: AdSource,
    listener: ListenerConfig,
    flag: Boolean,
    fallback: ListenerConfig?
) {
    val state = viewModel.uiState
    val counter = viewModel.eventLogger
    
    try {
        viewModel.tryLoad(source, listener, flag)
    } catch (e: Exception) {
        // Cancellation is rethrown at once so the coroutine still stops; only other failures reach
        // the fallback.
        if (e is CancellationException) throw e
        if (fallback != null) {
            viewModel.loadAd(fallback, flag, isRepeatedLoad = false)
            // If this retry also throws, the exception still passes through the finally block
            // first.
            viewModel.tryLoad(source, fallback, flag)
        } else {
            throw e
        }
    } finally {
        // Recompute the flag from the shared counter after every attempt, successful or not
        val shouldNotify = (counter.value as AtomicInteger).updateAndGet { (it - 1).coerceAtLeast(0) } > 0
        state.update { it.copy(hasAdImpressionOccurred = shouldNotify) }
    }
}

internal suspend fun SetupFlowCoroutine(
    shouldNotify: Boolean,
    first: androidx.compose.runtime.MutableState<List<Any>>,
    second: androidx.compose.runtime.MutableState<Boolean>,
    context: Context
) {
    // When notifications are off, both states are cleared at once; otherwise the second state
    // stays true while the list loads on the IO dispatcher.
    if (!shouldNotify) {
        first.value = emptyList()
        second.value = false
    } else {
        second.value = true
        val list = withContext(Dispatchers.IO) { loadOnboardingList(context) }
        first.value = list
        second.value = false
    }
}
