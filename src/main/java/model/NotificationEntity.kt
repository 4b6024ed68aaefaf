package model

/**
 * What NotificationIconView shows of a notification: its app, the key of its cached small icon
 * (the fallback when the app's icon can't be had) and the key of its cached sub icon.
 */
data class NotificationEntity(
    val packageName: String?,
    val iconSource: String?,
    val subIconKey: String?,
)
