/*
 * Collects the holder's updates into the result list, passing query to ResultCollector.
 */
package unnamed

class FlowCollectingLambda(
    val flow: FlowHolder,
    val collector: MutableResultList,
    val query: Int,
) {

    suspend operator fun invoke() {
        flow.updates.collect(ResultCollector(collector, query))
    }
}
