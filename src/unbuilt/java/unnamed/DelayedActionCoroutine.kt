package unnamed

/**
 * Calls [NotificationScreenState.advance] with [delay].
 */
internal suspend fun delayedAction(action: NotificationScreenState, delay: Long) {
    // Exceptions from advance reach the caller unchanged.
    action.advance(delay)
}
