/*
 * Polls the text cache up to three times for committed text and publishes the loaded text or the
 * fallback into state. It also flings one axis of a velocity through a reversed scope.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay

suspend fun pollUntilCommitted(
    context: Context,
    key: String,
    text: String,
    state: TextState,
) {
    var previous = 0L
    // Delays are taken as differences between the listed offsets: 0, 1000 and 2000 ms, so attempts
    // happen at 0 s, 1 s and 3 s. After three misses, state holds the fallback text.
    for (delayMillis in listOf(0L, 1000L, 3000L)) {
        delay(delayMillis - previous)
        previous = delayMillis
        val applicationContext = context.applicationContext
        when (val result =
            TextCache.cache.getOrLoad(key) {
                loadCommittedText(applicationContext, key)
            }) {
            is Loaded -> {
                // Blank loaded text falls back to the given text, and any successful load ends
                // polling.
                val finalText = (result.value as CharSequence).takeIf { it.isNotBlank() } ?: text
                state.value = finalText
                return
            }
            NotLoaded -> state.value = text
        }
    }
}

suspend fun ScaleAnimator.boundsTransformation(result: VelocityRef, velocity: FlingVelocity, scope: GestureState) {
    val reverseScope = ReversedScope(this, scope)
    val previous = result.value
    val available = reverseIfNeeded(
        if (orientation == ScrollAxis.Horizontal) {
            velocity.x
        } else {
            velocity.y
        }
    )
    val consumed = reverseIfNeeded(flingBehavior.performFling(reverseScope, available))
    // Only the chosen axis is replaced; the other axis keeps its previous value.
    result.value =
        if (orientation == ScrollAxis.Horizontal) previous.copy(x = consumed) else previous.copy(y = consumed)
}
