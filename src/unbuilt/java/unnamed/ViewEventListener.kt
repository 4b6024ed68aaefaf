/*
 * Single-method callback for each RecompositionEvent, usable as a lambda.
 */
package unnamed

fun interface ViewEventListener {
    fun onEvent(event: RecompositionEvent)
}
