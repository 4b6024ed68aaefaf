package unnamed

import android.app.Notification
import android.os.Bundle
import android.service.notification.StatusBarNotification
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** Text helpers for posted notifications. */
object NotificationUtils {
    private fun text(extras: Bundle, name: String): String = extras.getCharSequence(name)?.toString() ?: ""

    /** The notification's title, text, sub text and big text joined: what its content hash is taken from. */
    @JvmStatic
    fun contentSignature(sbn: StatusBarNotification): String {
        val extras = sbn.notification.extras
        return joinTexts(
            listOf(
                text(extras, "android.title"),
                text(extras, "android.text"),
                text(extras, "android.subText"),
                text(extras, "android.bigText"),
            )
        )
    }

    /** The time and text of a messaging notification's last message, or null without messages. */
    @JvmStatic
    fun conversationStamp(sbn: StatusBarNotification): String? {
        val messages = sbn.notification.extras.getParcelableArray("android.messages")
        val last = messages?.lastOrNull() as? Bundle ?: return null
        return "${last.getLong("time")}:${last.getCharSequence("text")}"
    }

    /** The conversation title, else the title; empty when neither is set. */
    @JvmStatic
    fun groupLabel(sbn: StatusBarNotification): String {
        val extras = sbn.notification.extras
        return extras.getCharSequence("android.conversationTitle")?.toString()
            ?: text(extras, "android.title")
    }

    @JvmStatic
    fun joinTexts(texts: List<String>): String = texts.joinToString("\n")
}

object NotificationFlags {
    /** A notification that belongs to a group (it names a group). */
    @JvmStatic
    fun isGroupable(notification: Notification?): Boolean = notification?.group != null
}

object NotificationParts {
    @JvmStatic
    fun actionLabels(notification: Notification?): List<String> =
        notification?.actions?.map { it.title?.toString() ?: "" } ?: emptyList()
}

object PackageMatcher {
    @JvmStatic
    fun matches(packageName: String, packages: List<String>): Boolean = packageName in packages
}

/** Packages whose notifications are always important: calls and text messages. */
object PriorityPackages {
    @JvmField
    val LIST = listOf(
        "com.android.phone",
        "com.android.server.telecom",
        "com.google.android.dialer",
        "com.samsung.android.incallui",
        "com.android.mms",
        "com.google.android.apps.messaging",
    )
}

/** The post_date text of the notification table. */
object TimeFormatter {
    @JvmStatic
    fun format(timeMillis: Long): String = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(timeMillis))
}

/** Keys this app cancelled itself, with the elapsed-realtime deadline until which a removal counts as its own. */
object SelfCancellations {
    @JvmField
    val deadlines = ConcurrentHashMap<String, Long>()
}

object NotificationCounters {
    @JvmField
    val ownPosted = AtomicLong()

    @JvmField
    val clearablePosted = AtomicLong()
}

object CollectionUtils {
    @JvmStatic
    fun <T> limit(count: Int, items: List<T>): List<T> = items.take(count)

    /** The entry that stands for a key's pending list: the one added last. */
    @JvmStatic
    fun representative(entries: List<PendingNotification>): PendingNotification = entries.last()
}
