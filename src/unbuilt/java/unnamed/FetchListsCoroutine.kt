/*
 * Takes the first list emitted by the primary source when index is 0, otherwise by the secondary
 * source, and converts it with NotificationStore.fromList.
 */
package unnamed

import kotlinx.coroutines.flow.first

private suspend fun fetchLists(
    appContainer: AppContainer,
    index: Int
): Any? {
    val list =
        if (index == 0) {
            ListFlow(toFlow(appContainer.sources.primary), 0).first()
        } else {
            ListFlow(toFlow(appContainer.sources.secondary), 1).first()
        }
    return NotificationStore.fromList(list)
}
