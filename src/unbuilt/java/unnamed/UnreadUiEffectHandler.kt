/*
 * Collects one of two UI effect streams, chosen by kind. Kind 0 hands the host's ready await, the
 * unread effects, the host handler and a retry callback to collectUiEffects. Any other value
 * collects ad effects through a RetryingCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class UnreadUiEffectHandler(
    val host: UnreadScreenHost,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val unreadViewModel = host.unreadViewModel
                collectUiEffects(
                    host.ready::await,
                    unreadViewModel.uiEffects,
                    host::handleUnreadUiEffect,
                    unreadViewModel::retryUiEffect,
                )
            }
            else -> {
                val adViewModel = host.adViewModel
                adViewModel.adUiEffects.collect(
                    RetryingCollector(host::handleAdUiEffect, adViewModel::retryUiEffect, 14),
                )
            }
        }
    }
}
