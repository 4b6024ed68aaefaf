/*
 * Runs content application on a dedicated context; checkContent skips texts that already contain
 * the marker unless condition is true.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun Settings2.checkContent(text: String, condition: Boolean) {
    if (!text.contains(NotificationUtils.marker) || condition) {
        withContext(contentContext) { applyContent(text, condition) }
    }
}

suspend fun Settings2.checkContentAlternate(text: String, condition: Boolean) {
    withContext(alternateContext) { applyContentAlternate(text, condition) }
}
