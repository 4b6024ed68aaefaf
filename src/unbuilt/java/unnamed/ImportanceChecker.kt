/*
 * Decides whether a notification gets system sound handling. Its stored importance gives the first
 * answer: none gives false, unspecified gives true, and a missing value is looked up on the IO
 * dispatcher. A second check, limited to 500 ms, can then veto that answer.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportanceChecker(
    private val target: NotificationReadTarget,
    private val context: Context,
) {

    suspend fun check(): Boolean {
        try {
            val useSystemSoundSupply = when (target.importanceState) {
                NotificationImportance.IMPORTANCE_NONE -> false
                NotificationImportance.IMPORTANCE_UNSPECIFIED -> true
                // No stored importance: resolve it on the IO dispatcher.
                null ->
                    withContext(Dispatchers.IO, ImportanceLookup(context, target.packageName, target.channelId, target.title, target.text, target.subText, target.extra))
            }

            // A missing answer within the time limit counts as true.
            val isDndOpenPassage =
                withSafeTimeout(
                    500,
                    NotificationActionCoroutine(
                        ImportanceEvaluator.instance.get(context),
                        target.packageName,
                        target.postTime,
                        1,
                    ),
                ) ?: true

            // For example, unspecified importance with a false second check gives true, while a
            // true or timed-out check gives false.
            return useSystemSoundSupply && !isDndOpenPassage
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so it is not reported as an error and turned into false.
            throw ce
        } catch (e: Exception) {
            ErrorReporter.getInstance().recordException(RuntimeException("Failed to check notification importance: uid=${target.uid}", e))
            return false
        }
    }

}
