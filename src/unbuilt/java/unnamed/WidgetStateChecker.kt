/*
 * Runs one of two suspending checks, chosen by the constructor used. One is a context check over
 * three startup preferences, and the other is a repository check that settles the result of a
 * numbered request. The check called must match the constructor, because each check reads a field
 * that the other constructor leaves null.
 */
package unnamed

import android.content.Context

class WidgetStateChecker private constructor(
    private val context: Context?,
    private val repository: NotificationViewModel?,
    private val expectedStep: Int,
    private val isActive: Boolean,
    private val wasEnabled: Boolean,
) {
    constructor(context: Context) : this(context, null, 0, false, false)

    constructor(
        repository: NotificationViewModel,
        expectedStep: Int,
        isActive: Boolean,
        wasEnabled: Boolean,
    ) : this(null, repository, expectedStep, isActive, wasEnabled)

    // True unless the stored flag is set or both remaining checks pass.
    suspend fun checkContext(): Boolean {
        val context = context!!
        val storedFlag = StartupTasks.hasStoredPreference(context)
        val featureEnabled = StartupTasks.isFeatureEnabled(context)
        val pendingFlag = StartupTasks.hasPendingPreference(context)
        return !(storedFlag || (featureEnabled && pendingFlag))
    }

    suspend fun checkRepository(): Boolean {
        with(repository!!) {
            // A newer request has started; this result is stale.
            if (activeCount.get() != expectedStep) return false

            // Clears isChecking first. It then sets justEnabled on an off-to-on change or sends
            // DeactivateAction on an on-to-off change, and does neither when the state is
            // unchanged.
            stateHolder.value = stateHolder.value.copy(isChecking = false)

            if (isActive && !wasEnabled) {
                stateHolder.value = stateHolder.value.copy(justEnabled = true)
            } else if (!isActive && wasEnabled) {
                handleEvent(DeactivateAction)
            }
        }
        return isActive
    }
}
