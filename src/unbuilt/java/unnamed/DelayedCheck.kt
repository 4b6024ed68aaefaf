/*
 * Runs the holder's checker, then takes the first value from the settings store's data flow and
 * returns both as a CheckResult, the value read as a Long.
 */
package unnamed

class DelayedCheck(private val holder: DataHolder) : SuspendBlock(2) {

    override suspend fun doResume(result: Any?): Any? {
        val checker = holder.checker
        val enabled = checker.check() as Boolean

        val now = System.currentTimeMillis()
        val checked = enabled

        val dataFlow = dataFlowOf(checker.settings.source.store)
        val time = (firstOf(ChannelProvider(dataFlow, now, 1)) as Number).toLong()

        return CheckResult(checked, time)
    }
}
