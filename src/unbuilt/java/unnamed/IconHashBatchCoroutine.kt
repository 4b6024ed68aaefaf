/*
 * Updates icon hashes for the listener service. Mode 0 runs one update through a named retrying
 * database call. Other modes hand the hash list to a batch runner, with three IconHashTask steps
 * plus a lambda and completion.
 */
package unnamed

import com.cylano.app.notification_organizer.service.MyNotificationListenerService

suspend fun IconHashBatchCoroutine(
    thisRef: MyNotificationListenerService,
    hashes: List<*>,
    mode: Byte,
) {
    when (mode.toInt()) {
        0 -> {
            // getOrThrow turns a failed result from the retry wrapper back into a thrown exception
            // for the caller.
            DatabaseRetry.runSuspendWithRetry(
                "MyNotificationListenerService.updateIconHashesBatch",
                ActionCoroutine(thisRef, hashes, null, 7.toByte())
            ).getOrThrow()
        }

        else -> {
            // Processes the list in chunks of 20 with a 100 ms pause between operations
            ComposeSlotKeys.runBatched(
                hashes,
                IconHashTask(thisRef, null, 1.toByte()),
                IconHashTask(thisRef, null, 2.toByte()),
                IconHashTask(thisRef, null, 3.toByte()),
                BatchLambda(7.toByte()),
                BatchCompletion,
                20,
                100L
            )
        }
    }
}
