/*
 * Picks its work by mode. Mode 1 restarts a mode-0 loader each time the activity's lifecycle
 * reaches STARTED. Mode 0 runs a BlockedListLoad on the background dispatcher. Any other mode
 * loads the FilterState directly.
 */
package unnamed

import com.cylano.app.notification_organizer.compose.ui.BlockedNotificationListActivity

class BlockedListLoader(private val activity: BlockedNotificationListActivity, private val mode: Byte) :
    SuspendBlock(2) {

    override suspend fun doResume(result: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val listState = activity.listViewModel.value as BlockedListState
                runOn(BackgroundDispatcher.instance, BlockedListLoad(listState))
            }

            // A fresh loader with mode 0 is passed, so every restart reruns the background load
            // instead of this lifecycle wiring.
            1 -> {
                repeatOnState(
                    activity.lifecycleHandle(),
                    LifecycleState.STARTED,
                    BlockedListLoader(activity, 0)
                )
            }

            else -> {
                val filterState = activity.appViewModel.value as FilterState
                filterState.load()
            }
        }

        return Unit
    }
}
