/*
 * Fires an "onMediaViewFullyVisible" callback for each entry of b once the layout data shows two
 * flagged rectangles that both match the size of d. The load method checks flag h with rectangle g
 * and flag j with rectangle i. Only if both checks pass does it launch one coroutine per entry on
 * a, with x92.a as the context.
 */
package unnamed

import dramerex.kj3
import dramerex.mk0
import dramerex.qk1
import dramerex.sd3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches an "onMediaViewFullyVisible" callback for every map entry once both tracked
 * areas match the media view's size.
 */
class MediaViewVisibilityHandler(scope: CoroutineScope, map: Map<String, Any?>) : mk0(scope, map), MediaViewEventHandler {

    override suspend fun load(layoutData: kj3) {
        val width = layoutData.d.width()
        val height = layoutData.d.height()
        // Each side needs its flag plus an exact width and height match, so a 50x100 rectangle
        // against a 100x50 view fails even though the areas are equal.
        val isAdFullyVisibleViewable =
            layoutData.h && layoutData.g.height() == height && layoutData.g.width() == width
        val isAdLockscreenableViewable =
            layoutData.j && layoutData.i.height() == height && layoutData.i.width() == width
        if (isAdFullyVisibleViewable && isAdLockscreenableViewable) {
            // Each key is cast to String, so a non-String key throws partway through the loop,
            // after earlier entries have already launched.
            for ((k, v) in this.b) {
                this.a.launch(
                    x92.a,
                    block = sd3(qk1("onMediaViewFullyVisible", k as String, v, null), null),
                )
            }
        }
    }
}
