/*
 * Waits the given delay and clears the pending retry job. It then launches a non-manual retry load
 * in the view model scope, but only if a reload was requested and the current UI state reports a
 * network.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun AdPreloadViewModel.refreshAd(
    delayMilliseconds: Long,
    shouldReload: Boolean,
    refreshConfig: ListenerConfig
) {
    kotlinx.coroutines.delay(delayMilliseconds)
    retryJob = null
    val isNetworkAvailable = (uiState.value as AdPreloadUiState).isNetworkAvailable
    if (shouldReload && isNetworkAvailable) {
        viewModelScope.launch {
            loadAd(isManualRefresh = false, refreshConfig = refreshConfig, isRetry = true)
        }
    }
}
