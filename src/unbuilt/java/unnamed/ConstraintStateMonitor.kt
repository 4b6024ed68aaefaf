/*
 * Both suspend methods decide readiness the same way: true when the input's constraint is met,
 * otherwise the Boolean returned by a MonitorTask run on the shared IO dispatcher. Each method
 * owns one job field and cancels its previous job on every call, so at most one of its background
 * tasks stays referenced. When not ready, it launches a replacement job in scope. When ready and
 * the constraint is met, it does direct work instead.
 */
package unnamed

import android.content.Context

/**
 * 제약 조건(constraint) 상태를 확인하고,
 * 그 결과에 따라 백그라운드 작업을 시작하거나 취소합니다.
 */
class ConstraintStateMonitor(
    context: Context,
    val configStore: CallbackSource,
    val scope: LifecycleObserverWrapper,
    val dispatcher: BillingViewModel,
    val stateFlow: ItemList,
) {

    val appContext = context.applicationContext

    var scheduledJob: ActiveJob? = null
    var activeJob: ActiveJob? = null

    suspend fun handleConstraints(input: ConstraintInput) {
        val met = input.isMet()
        val ready =
            true.takeIf { met } ?: CoroutineLauncher.runOn(IoDispatcher.shared, MonitorTask(this, null, 1)) as Boolean
        val job = scheduledJob
        if (ready) {
            job?.cancel(null)
            if (met) {
                if (stateFlow.shouldRefresh()) {
                    NotificationUtils.refresh(appContext, scope)
                }
            }
        } else {
            job?.cancel(null)
            scheduledJob = CoroutineLauncher.launchJob(scope, IoDispatcher.shared, null, MonitorTask(this, null, 0), 2)
        }
    }

    suspend fun observeState(input: ConstraintInput) {
        val met = input.isMet()
        val ready =
            true.takeIf { met } ?: CoroutineLauncher.runOn(IoDispatcher.shared, MonitorTask(this, null, 2)) as Boolean
        val job = activeJob
        if (!ready) {
            job?.cancel(null)
            activeJob = CoroutineLauncher.launchJob(scope, IoDispatcher.shared, null, MonitorWatchTask(this, null), 2)
        } else {
            job?.cancel(null)
            val level = LogLevel.D
            val applied = stateFlow.isApplied()
            checkNotNull(level)
            // A result that is ready only because the IO check passed makes no store edit.
            if (met && !applied) {
                stateFlow.store.collectWith(StoreEditTask(2, null, 5))
            }
        }
    }
}
