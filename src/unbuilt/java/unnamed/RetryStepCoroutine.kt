/*
 * Runs one repository action chosen by step index; any index outside 0 to 6 calls hide.
 */
package unnamed

suspend fun runRetryStep(source: ConfigRepository, stepIndex: Int) {
    when (stepIndex) {
        0 -> source.hide()
        1 -> source.expand()
        2 -> source.partialExpand()
        3 -> source.expand()
        4 -> source.show()
        5 -> source.partialExpand()
        6 -> source.show()
        else -> source.hide()
    }
}
