package model

/** The stored notification that the detail dialog shows: its row uid, app and post time. */
data class NotificationData(
    val uid: Int,
    val packageName: String,
    val postTime: Long,
)
