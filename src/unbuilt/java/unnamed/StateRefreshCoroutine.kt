/*
 * Refreshes the pin, mute, hide and plan flags in the UI state for the current request, and does
 * nothing when there is no request.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** 상태 새로고침을 처리하는 Coroutine */
internal class StateRefreshCoroutine(
    val viewModel: NotificationViewModel,
) {
    suspend fun run() {
        val request = viewModel.uiState.value.request ?: return
        // The repository is cast to SettingsRepository, which throws if it has another type, and
        // first() suspends until the setting emits.
        val enabled =
            (viewModel.contextHolder.repository as SettingsRepository).store
                .observeEnabled()
                .first()

        // With the setting on, a request without a valid id only clears the flags
        if (enabled && request.id < 0) {
            viewModel.uiState.update { state ->
                state.copy(
                    isPinned = false,
                    isMuted = false,
                    isHidden = false,
                    isActionEnabled = false,
                    isPremium = false,
                    hasTrial = false,
                )
            }
            return
        }

        val slot = AppStateHolder.slotOf(request)
        // The three lookups run one after another on the IO dispatcher, and each suspends this
        // coroutine until it returns.
        val pinned = withContext(AppCoroutines.IO) { viewModel.isPinned(slot) }
        val muted = withContext(AppCoroutines.IO) { viewModel.isMuted(slot) }
        val hidden = withContext(AppCoroutines.IO) { viewModel.isHidden(slot) }
        // Unlike the early-return branch, the final update leaves isActionEnabled at its previous
        // value.
        val planStatus = viewModel.contextHolder.loadPlanStatus()

        // 최종 상태 병합하여 UI 업데이트
        viewModel.uiState.update { state ->
            state.copy(
                isPinned = pinned,
                isMuted = muted,
                isHidden = hidden,
                isPremium = planStatus.isPremium,
                hasTrial = planStatus.hasTrial,
            )
        }
    }
}
