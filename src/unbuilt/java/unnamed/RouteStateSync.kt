/*
 * Keeps a list's scroll position in step with changes to the route or the selection, using two
 * Compose states. Mode 0 comes from the route constructor and compares the two states, then copies
 * the target into the source. Mode 1 builds a selection key from the current home state and stores
 * it in the target. In both modes the list scrolls to index 0 only when the value actually
 * changed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class RouteStateSync private constructor(
    private val mode: Byte,
    private val route: String?,
    private val navigator: ListScrollState,
    private val sourceFlow: MutableState<Any?>,
    private val targetFlow: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        route: String,
        navigator: ListScrollState,
        sourceFlow: MutableState<Any?>,
        targetFlow: MutableState<Any?>,
    ) : this(0, route, navigator, sourceFlow, targetFlow)

    constructor(
        navigator: ListScrollState,
        sourceFlow: MutableState<Any?>,
        targetFlow: MutableState<Any?>,
    ) : this(1, null, navigator, sourceFlow, targetFlow)

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0.toByte()) {
            // Scrolling happens only on the "home" route, but the copy below runs on every route.
            if (route == "home" && sourceFlow.value != targetFlow.value) {
                navigator.scrollToIndex(0)
            }
            sourceFlow.value = targetFlow.value as String?
        } else {
            val homeState = sourceFlow.value as HomeUiState
            // With no selected entry or no category, the function returns early and leaves
            // targetFlow unchanged.
            val appStore = homeState.selectedEntry ?: return

            val packageName = appStore.app.packageName
            val categoryName = homeState.category?.name ?: return

            val expected = packageName + ":" + categoryName
            val currentSelected = targetFlow.value as String?
            if (currentSelected != null && currentSelected != expected) {
                navigator.scrollToIndex(0)
            }

            targetFlow.value = expected
        }
    }
}
