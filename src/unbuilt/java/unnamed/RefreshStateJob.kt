/*
 * Reloads list on Dispatchers.IO and replaces its contents. Variant 1 runs SourceLoadTask, while 0
 * and every other value run EntryLoadTask in mode 1 or 2. updateList then clears one flag and sets
 * the other to whether the list is empty. Variant 1 passes emptyState and errorState for these,
 * and the others pass loadingState and emptyState.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshStateJob(
    private val list: SnapshotStateList<Any>,
    private val loadingState: MutableState<Boolean>,
    private val emptyState: MutableState<Boolean>,
    private val appContext: Context,
    private val source: SearchViewModel,
    private val key: String,
    private val errorState: MutableState<Boolean>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fixes variant at 1, so jobs built this way always take the SourceLoadTask path.
     */
    constructor(
        loadingState: MutableState<Boolean>,
        list: SnapshotStateList<Any>,
        emptyState: MutableState<Boolean>,
        errorState: MutableState<Boolean>,
        appContext: Context,
        source: SearchViewModel,
        key: String,
    ) : this(list, loadingState, emptyState, appContext, source, key, errorState, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // The task is the suspend block passed to withContext, so invoke waits on the IO
                // dispatcher until it returns the loaded items.
                var result: List<Any> = withContext(
                    Dispatchers.IO,
                    EntryLoadTask(appContext, source, key, errorState, 1),
                )
                updateList(result, loadingState, emptyState)
            }
            1 -> {
                // A pending flag skips this refresh once
                if (loadingState.value) {
                    // Clearing the flag means only one call is skipped. A true flag makes this
                    // call return, and the next call loads.
                    loadingState.value = false
                    return
                }
                var result: List<Any> = withContext(
                    Dispatchers.IO,
                    SourceLoadTask(appContext, source, key, 2),
                )
                updateList(result, emptyState, errorState)
            }
            else -> {
                var result: List<Any> = withContext(
                    Dispatchers.IO,
                    EntryLoadTask(appContext, source, key, errorState, 2),
                )
                updateList(result, loadingState, emptyState)
            }
        }
    }

    private fun updateList(
        result: List<Any>,
        finishedState: MutableState<Boolean>,
        isEmptyState: MutableState<Boolean>,
    ) {
        // When the contents are equal, the list and the emptiness flag are left untouched, so
        // observers see no list change; only the finished flag is reset.
        if (list.toList() == result) {
            finishedState.value = false
            return
        }
        this.list.apply {
            // Clear then addAll replaces every element, so the result's order and duplicates carry
            // into list unchanged.
            clear()
            addAll(result)
        }
        // Reset after the list is updated.
        finishedState.value = false
        // Evaluated after the new contents are in place, so an empty result sets the flag to true.
        isEmptyState.value = list.isEmpty()
    }
}
