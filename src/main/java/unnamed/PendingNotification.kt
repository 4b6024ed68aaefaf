package unnamed

import android.service.notification.StatusBarNotification

/**
 * A posted notification waiting in the listener service's pending maps. [dedupKey] is
 * "package|signature", [contentHash] the signature itself, and [history] the earlier posts merged
 * into this one.
 */
class PendingNotification(
    @JvmField val sbn: StatusBarNotification,
    @JvmField val dedupKey: String,
    @JvmField val contentHash: String,
    @JvmField val retained: Boolean,
) {
    @JvmField
    val history: MutableList<StatusBarNotification> = ArrayList()
}
