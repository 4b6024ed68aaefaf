/*
 * Reads the first ReviewSettings from the repository flow and returns true unless it is suppressed
 * (mode 0) or dismissed (any other mode).
 */
package unnamed

class ReviewEligibility(
    private val repository: ReviewRepository,
    private val mode: Byte
) : SuspendBlock(2) {
    override suspend fun doResume(result: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                return !(firstOf(repository.flow) as ReviewSettings).suppressed
            }
            else -> {
                return !(firstOf(repository.flow) as ReviewSettings).dismissed
            }
        }
    }
}
