/*
 * Draws a 4 dp scrollbar thumb along the right edge of a lazy list from its layout info. The
 * thumb's length is the visible share of the items, and its offset follows the first visible item.
 */
package widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp

/** A thin thumb at the list's end edge, drawn only while the list has more items than it shows. */
@Composable
fun LazyColumnScrollbar(state: LazyListState) {
    val color = MaterialTheme.colorScheme.outline
    Canvas(modifier = Modifier.fillMaxSize()) {
        val info = state.layoutInfo
        val total = info.totalItemsCount
        val visible = info.visibleItemsInfo.size
        if (total == 0 || visible >= total) return@Canvas
        val width = 4.dp.toPx()
        val thumbHeight = size.height * visible / total
        // For example, with 20 items, 5 visible and a height of 1000 px, the thumb is 250 px. A
        // first index of 15 puts its top at 750 px, flush with the bottom.
        val top = (size.height - thumbHeight) * state.firstVisibleItemIndex / (total - visible).coerceAtLeast(1)
        drawRect(color, Offset(size.width - width, top), Size(width, thumbHeight))
    }
}
