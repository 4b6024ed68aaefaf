/*
 * Passes run as GROUP mode and runDaily as DAILY to resolve.
 */
package unnamed

class ScheduleTrigger(
    private val variant: UnreadRouteResolver,
) {
    suspend fun run() {
        variant.resolve(ScheduleMode.GROUP)
    }

    suspend fun runDaily() {
        variant.resolve(ScheduleMode.DAILY)
    }
}
