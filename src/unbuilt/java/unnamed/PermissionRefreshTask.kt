/*
 * Refreshes one rule's permission state: it reads a preference, runs three flag queries on the IO
 * dispatcher, loads the permission status and then hands every result to ApplyRefreshResult on the
 * Main dispatcher. When the onboarding case applies, the queries and the status load are skipped,
 * and only false values are passed on.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PermissionRefreshTask(
    private val listActions: ListActions,
    private val inputConfig: RuleConfig,
    private val requestIndex: Int,
    private val callback: RefreshCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val timestamps = listActions.repository
        val propKey = (timestamps.settings as SettingsStore).preferences.enabledFlow()
        // With the setting on and a negative id, the IO lookups are skipped
        val isOnboarding = propKey.first() as Boolean && inputConfig.id < 0
        val hasExistingAds = StringUtils2.toEntity(inputConfig)
        var anchors1 = false
        var isAnchorBased = false
        var anchors3 = false

        if (!isOnboarding) {
            // The three queries run one after another, each in its own IO context switch, and each
            // result is cast to Boolean.
            anchors1 = withContext(Dispatchers.IO, RuleFlagQuery(1, null, listActions, hasExistingAds)) as Boolean
            isAnchorBased = withContext(Dispatchers.IO, RuleFlagQuery(0, null, listActions, hasExistingAds)) as Boolean
            anchors3 = withContext(Dispatchers.IO, RuleMatchQuery(0, null, listActions, hasExistingAds)) as Boolean
        }

        val inputResult = if (isOnboarding) {
            // PermissionStatus(false, false) is built directly, so repository access is skipped in
            // this case.
            PermissionStatus(false, false)
        } else {
            timestamps.loadPermissionStatus()
        }

        val vm = ApplyRefreshResult(listActions, requestIndex, inputConfig, callback, inputResult, isOnboarding, anchors1, isAnchorBased, anchors3, null)

        // UI-side work runs last and on Main, after every IO result above is ready.
        withContext(Dispatchers.Main, vm)
    }
}
