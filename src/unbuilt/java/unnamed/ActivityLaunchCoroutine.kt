/*
 * Tries each intent in LaunchIntents in order and launches the first whose activity the package
 * manager resolves, doing the launch on the main dispatcher. A BillingHolder built from the first
 * AutoStartPreferences property then gets true. Intents that resolve to null are skipped. Any
 * exception runs a fallback on the main dispatcher instead and ends the loop.
 */
package unnamed

import android.content.Context

suspend fun ActivityLaunchCoroutine(targetContext: Context) {
    val context = targetContext.applicationContext
    val store = BillingHolder(AutoStartPreferences.delegate.getValue(context, AutoStartPreferences.properties[0]))

    for (intent in LaunchIntents.all) {
        try {
            // 65536: only activities matching the default category
            val resolveInfo =
                targetContext.packageManager.resolveActivity(
                    intent,
                    65536,
                )
            if (resolveInfo == null) {
                continue
            } else {
                // The flag is saved once the launch on the main dispatcher has returned.
                val foregroundDispatcher = AppDispatchers.main
                CoroutineLauncher.withContext(
                    foregroundDispatcher,
                    ActionContinuation(targetContext, intent, null, 11),
                )
                store.save(true)
                // Stops at the first resolved intent, so later intents are not tried.
                break
            }
        } catch (e: Exception) {
            val foregroundDispatcher = AppDispatchers.main
            CoroutineLauncher.withContext(
                foregroundDispatcher,
                FallbackContinuation(
                    targetContext,
                    null,
                    2,
                ),
            )
            // After the fallback, no further intents are tried, and the store is not given true.
            break
        }
    }
}
