package unnamed

/**
 * The time the notification extras were last refreshed; MyApplication refreshes them each time
 * the app comes to the foreground.
 */
object NotificationExtras {
    @Volatile var refreshedAt = 0L
        private set

    fun refresh() {
        refreshedAt = System.currentTimeMillis()
    }
}
