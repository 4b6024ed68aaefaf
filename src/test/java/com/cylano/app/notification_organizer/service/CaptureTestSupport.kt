package com.cylano.app.notification_organizer.service

import android.app.Notification
import android.content.Context
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.room.util.performBlocking
import com.cylano.app.notification_organizer.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import unnamed.DatabaseProvider

/** Builds notifications as another app posts them, and reads the capture tables back. */
object CaptureTestSupport {
    fun post(
        context: Context,
        packageName: String = "com.example.chat",
        id: Int = 1,
        title: String = "Alice",
        text: String = "Lunch at noon?",
        postTime: Long = System.currentTimeMillis(),
        build: Notification.Builder.() -> Unit = {},
    ): StatusBarNotification {
        val notification = Notification.Builder(context, "messages")
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(text)
            .apply(build)
            .build()
        return StatusBarNotification(
            packageName, packageName, id, null, 10001, 0, notification, Process.myUserHandle(), null, postTime,
        )
    }

    /** Runs [query] on the notification database and returns its first column of every row, as text. */
    fun column(context: Context, query: String, ongoing: Boolean = false): List<String?> {
        val database = if (ongoing) DatabaseProvider.getOnGoingDatabase(context) else DatabaseProvider.getNotificationDatabase(context)
        return onIo { performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(query)
            try {
                val rows = ArrayList<String?>()
                while (statement.step()) {
                    rows.add(if (statement.isNull(0)) null else statement.getText(0))
                }
                rows
            } finally {
                statement.close()
            }
        } }
    }

    /**
     * Closes the databases once the application's own start-up work has ended (its broadcast
     * collectors run as long as the application, so they are cancelled), so that work cannot
     * reopen this test's databases for the next test.
     */
    fun resetDatabases(context: Context) {
        val app = context.applicationContext as? MyApplication
        val work = app?.appScope?.coroutineContext?.get(Job)?.children?.toList().orEmpty()
        work.forEach { it.cancel() }
        // Cancelled work may still need the main thread, where the test runs.
        val deadline = System.currentTimeMillis() + 10000L
        while (work.any { !it.isCompleted } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10L)
        }
        DatabaseProvider.resetDatabases()
    }

    /** Room refuses the main thread, where tests run. */
    fun <T> onIo(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Waits up to [timeoutMs] for [condition], which the service's background work makes true. */
    fun await(timeoutMs: Long = 5000L, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            Thread.sleep(50L)
        }
        return condition()
    }
}
