/*
 * Sends setting updates to the store through updateStore, one method per kind of value, and
 * manages the optional factory's job, version and state under its lock. scheduleUpdate swaps in a
 * new job tagged with the current version; resetTimer bumps the version and cancels the job.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TimerManager(
    val scope: AppStore,
    val tf: ContainerFactory?,
) {
    val f: ActionStateFlow = ActionStateFlow(storeFlow(scope), this, 8)

    // 最新の表示モードを反映し、実行中の更新ジョブを新しいものに差し替える
    suspend fun scheduleUpdate() {
        val t = tf ?: return
        // The first value is cast to TimerSettings; any other type throws before the lock is
        // taken.
        val mode = (f.first() as TimerSettings).timeMode
        synchronized(t.lock) {
            t.job?.cancel()
            t.job = null

            t.state.value = mode
            t.version = t.version + 1

            // Example: version 4 becomes 5 and the new job gets token 5; a later reset makes the
            // version 6, so that token no longer matches.
            val myToken = t.version
            t.job = t.scope.launch(block = TimerUpdateCoroutine(f, t, myToken, null, 3))
        }
    }

    suspend fun sendEvent(value: Event) {
        updateStore(scope, StoreTransform(29, null, value))
    }

    suspend fun sendIndex(value: Int) {
        updateStore(scope, IntSettingUpdate(value, null, 2))
    }

    suspend fun sendFlag(value: Boolean) {
        updateStore(scope, BooleanSettingUpdate(value, null, 11))
    }

    suspend fun sendToggle(value: Boolean) {
        updateStore(scope, BooleanSettingUpdate(value, null, 12))
    }

    suspend fun sendRequest(value: Request) {
        updateStore(scope, SettingUpdate(0, null, value))
    }

    suspend fun sendPayload(value: Payload) {
        updateStore(scope, SettingUpdate(1, null, value))
    }

    suspend fun sendCount(value: Int) {
        updateStore(scope, IntSettingUpdate(value, null, 3))
    }

    suspend fun sendSignal(value: Signal) {
        updateStore(scope, SettingUpdate(2, null, value))
    }

    suspend fun sendValue(value: Int) {
        updateStore(scope, IntSettingUpdate(value, null, 4))
    }

    suspend fun sendAction(value: Action) {
        updateStore(scope, SettingUpdate(3, null, value))
    }

    // 保存後、更新ジョブを止めて絶対表示に戻す
    suspend fun resetTimer(mode: ResetMode) {
        // A null key throws IllegalStateException before anything is stored.
        val key = checkNotNull(mode.key)
        updateStore(scope, SettingUpdate(4, null, key))
        val factory = tf
        if (factory != null) {
            synchronized(factory.lock) {
                // Bumping the version under the same lock as scheduleUpdate keeps the two from
                // interleaving.
                factory.version += 1
                factory.job?.cancel()
                factory.job = null
                factory.state.value = ResetMode.ABSOLUTE
            }
        }
    }
}
