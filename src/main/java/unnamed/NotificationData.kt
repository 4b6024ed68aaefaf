package unnamed

/** What the widget actions need of a stored notification to find and open it. */
data class NotificationData(
    val uid: Int,
    val packageName: String,
    val key: String,
    val postTime: Long,
)
