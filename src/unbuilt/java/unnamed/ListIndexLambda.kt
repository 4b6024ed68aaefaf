/*
 * Moves an IndexedList one step back for kind 0 or one step forward for kind 1, only when that
 * neighbour index exists, and for any other kind hands the list to ListIndexer.process at default
 * priority.
 */
package unnamed

class ListIndexLambda(
    private val kind: Byte,
    private val list: IndexedList,
) {

    suspend operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                if (list.currentIndex() - 1 >= 0) {
                    ListIndexer.moveTo(list, list.currentIndex() - 1)
                }
            }
            1 -> {
                if (list.currentIndex() + 1 < list.itemCount()) {
                    ListIndexer.moveTo(list, list.currentIndex() + 1)
                }
            }
            else -> {
                ListIndexer.process(list, MutationPriority.Default, ListBlock(2, null, 5))
            }
        }
    }
}
