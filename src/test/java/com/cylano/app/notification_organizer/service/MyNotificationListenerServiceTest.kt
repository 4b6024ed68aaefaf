/*
 * Drives the notification listener service under Robolectric by calling its callbacks directly
 * with notifications built by CaptureTestSupport.post, then polls the notification,
 * ongoing-notification and user-action databases until the background writes appear. Each test
 * gets a freshly created and connected service. Teardown stops it, waits for its job, clears the
 * shared SelfCancellations deadlines and resets the databases. stored() turns each notification
 * row into one pipe-joined string, so a test can compare whole rows. Where a test must show that
 * something was not written, an await for the expected state is followed by a short sleep before
 * the exact check.
 */
package com.cylano.app.notification_organizer.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.service.notification.NotificationListenerService
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.cylano.app.notification_organizer.service.CaptureTestSupport.await
import com.cylano.app.notification_organizer.service.CaptureTestSupport.column
import com.cylano.app.notification_organizer.service.CaptureTestSupport.post
import data.FILTER_ALL_APPS
import data.KeywordRule
import data.addKeywordRule
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.DatabaseProvider
import unnamed.SelfCancellations
import unnamed.keywordDataStore

@RunWith(RobolectricTestRunner::class)
class MyNotificationListenerServiceTest {
    /**
     * Application context shared by the service under test and by the database and DataStore
     * helpers the assertions read.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Rebuilt before every test, so no queued work or in-memory state carries over between tests.
     */
    private lateinit var service: MyNotificationListenerService

    @Before
    fun connect() {
        // create() runs the service's onCreate; the connect callback is then invoked by hand, as
        // the system would invoke it after binding.
        service = Robolectric.buildService(MyNotificationListenerService::class.java).create().get()
        service.onListenerConnected()
    }

    @After
    fun destroy() {
        service.onDestroy()
        // Work still running would reopen the databases for the next test.
        runBlocking { withTimeout(10000L) { service.job.join() } }
        // The deadlines map outlives the service, so an entry left here would change how the next
        // test's removals are treated.
        SelfCancellations.deadlines.clear()
        CaptureTestSupport.resetDatabases(context)
    }

    /**
     * The default "1" matches every row, and callers may append to it, as in "1 ORDER BY id". With
     * the default post the result is "Alice|Lunch at noon?|com.example.chat|messages|1|0", in the
     * order title, text, package, channel, importance state and blocked flag.
     */
    private fun stored(where: String = "1"): List<String?> =
        column(context, "SELECT title || '|' || text || '|' || package_name || '|' || channel_id || '|' || importance_state || '|' || is_blocked FROM notification WHERE $where")

    @Test
    fun clearablePostIsStoredOnceAndOwnPostsAreNot() {
        val sbn = post(context)
        // Posting the same StatusBarNotification twice must still give one row, and the post under
        // the app's own package must give none.
        service.onNotificationPosted(sbn)
        service.onNotificationPosted(sbn)
        service.onNotificationPosted(post(context, packageName = context.packageName, title = "own"))

        assertTrue(await { stored().isNotEmpty() })
        // Gives a duplicate or own-package write time to land before the exact single-row check.
        Thread.sleep(500L)
        assertEquals(listOf("Alice|Lunch at noon?|com.example.chat|messages|1|0"), stored())
        val hash = column(context, "SELECT content_hash FROM notification").single()
        // content_hash stores, as text, the hashCode of the value contentSignature returns for the
        // notification.
        assertEquals(unnamed.NotificationUtils.contentSignature(sbn).hashCode().toString(), hash)
    }

    @Test
    fun repostOfTheSameContentKeepsOneRow() {
        // Dated 2 s earlier, so its post_time differs from the repost's and the surviving row can
        // be told apart.
        val first = post(context, postTime = System.currentTimeMillis() - 2000L)
        service.onNotificationPosted(first)
        assertTrue(await { stored().size == 1 })

        val repost = post(context)
        service.onNotificationPosted(repost)

        // The older copy goes once the repost is written.
        assertTrue(await { column(context, "SELECT post_time FROM notification") == listOf(repost.postTime.toString()) })
    }

    @Test
    fun groupedPostIsDeferredThenStored() {
        // A post with a group key is held back rather than written at once.
        service.onNotificationPosted(post(context) { setGroup("chat") })

        Thread.sleep(1000L)
        // After 1 s nothing has been written; the await below then allows up to 6 s for the held
        // post to be stored without any further post.
        assertEquals(0, stored().size)
        assertTrue(await(6000L) { stored().size == 1 })
    }

    @Test
    fun laterPostOfTheGroupStoresTheDeferredOneItReleases() {
        service.onNotificationPosted(post(context) { setGroup("chat") })
        Thread.sleep(300L)
        // A second post in the same group, with a different id and text, arrives while the first
        // is still held.
        service.onNotificationPosted(post(context, id = 2, text = "See you there") { setGroup("chat") })

        assertTrue(await(2000L) { stored().size == 1 })
        // The one stored row carries the first post's text, so the second post released the first
        // one while the second post itself is not stored yet.
        assertEquals(listOf("Alice|Lunch at noon?|com.example.chat|messages|1|0"), stored())
    }

    @Test
    fun ongoingPostIsKeptAndItsRemovalMarksItNotShowing() {
        val sbn = post(context, packageName = "com.example.music", title = "Playing") { setOngoing(true) }
        service.onNotificationPosted(sbn)
        // Ongoing posts go to a separate database, which is queried with ongoing = true and keyed
        // by the notification key.
        val showing = "SELECT is_showing FROM ongoing_notification WHERE `key` = '${sbn.key}'"
        assertTrue(await { column(context, showing, ongoing = true) == listOf("1") })

        service.onNotificationRemoved(sbn, null, NotificationListenerService.REASON_APP_CANCEL)

        assertTrue(await { column(context, showing, ongoing = true) == listOf("0") })
        // The ongoing post is never written to the regular notification table.
        assertEquals(0, stored().size)
    }

    @Test
    fun userRemovalIsRecordedButOwnCancellationIsNot() {
        val byUser = post(context, id = 1)
        val bySelf = post(context, id = 2, title = "Bob")
        service.onNotificationPosted(byUser)
        service.onNotificationPosted(bySelf)
        // A deadline 30 s ahead on the elapsedRealtime clock marks bySelf as cancelled by the app
        // itself, so its removal is not counted as a user action.
        SelfCancellations.deadlines[bySelf.key] = SystemClock.elapsedRealtime() + 30000L

        service.onNotificationRemoved(bySelf, null, NotificationListenerService.REASON_CANCEL)
        service.onNotificationRemoved(byUser, null, NotificationListenerService.REASON_CANCEL)

        val dao = DatabaseProvider.getUserActionMetricDatabase(context).getUserActionMetricDao()
        assertTrue(await { CaptureTestSupport.onIo { dao.getLatest() }.isNotEmpty() })
        // Leaves time for a wrongly recorded second event to appear before single() is checked.
        Thread.sleep(300L)
        val events = CaptureTestSupport.onIo { dao.getLatest() }
        assertEquals(listOf(byUser.key), events.map { it.notificationKey })
        // Only the user's removal is recorded, with action type 2.
        assertEquals(2, events.single().actionType)
    }

    @Test
    fun activeNotificationsAreImportedOnConnectAndDisconnectRequestsRebind() {
        val component = "${context.packageName}/${MyNotificationListenerService::class.java.name}"
        // Lists this service's component in the system setting of enabled notification listeners,
        // in the "package/class" form.
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", component)
        val shadow = org.robolectric.Shadows.shadowOf(service)
        // The shadow's active notifications are what the service sees as currently showing, so the
        // second connect imports this one.
        shadow.addActiveNotification(post(context, title = "Waiting"))

        service.onListenerConnected()
        assertTrue(await { stored().size == 1 })

        service.onListenerDisconnected()
        // After a disconnect the service holds a pending rebind job.
        assertNotNull(service.rebindJob)
    }

    @Test
    fun overflowMonitorCancelsTheOldestStoredCopyPastThePerAppLimit() {
        // 51 posts from the same app with distinct ids and texts; the first 50 fill the per-app
        // limit.
        val posts = (1..51).map { post(context, id = it, text = "message $it") }
        val shadow = org.robolectric.Shadows.shadowOf(service)
        posts.take(50).forEach {
            // Each post is also registered as active, so the service can find it among the showing
            // notifications.
            shadow.addActiveNotification(it)
            service.onNotificationPosted(it)
        }
        // Fifty separate writes can take longer than the default wait.
        assertTrue(await(10000L) { stored().size == 50 })

        shadow.addActiveNotification(posts[50])
        service.onNotificationPosted(posts[50])

        assertTrue(await { SelfCancellations.deadlines.containsKey(posts[0].key) })
        // Only the oldest post is marked for self-cancellation, not the next one.
        assertEquals(false, SelfCancellations.deadlines.containsKey(posts[1].key))
    }

    @Test
    fun notificationPostedWhileTheScreenWasOffIsRecordedAsSeenOnUnlock() {
        val power = context.getSystemService(android.os.PowerManager::class.java)
        // The post arrives while the screen is off, so it is not treated as seen when it is
        // written.
        org.robolectric.Shadows.shadowOf(power).turnScreenOn(false)
        val sbn = post(context)
        service.onNotificationPosted(sbn)

        for (action in listOf(Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT)) {
            context.sendBroadcast(Intent(action))
            // Idling after each broadcast runs the receivers in order: screen on first, then the
            // unlock.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }

        val dao = DatabaseProvider.getUserActionMetricDatabase(context).getUserActionMetricDao()
        assertTrue(await { CaptureTestSupport.onIo { dao.getLatest() }.isNotEmpty() })
        // Unlocking records exactly one event, with action type 1, for the post made while the
        // screen was off.
        assertEquals(listOf(1), CaptureTestSupport.onIo { dao.getLatest() }.map { it.actionType })
    }

    @Test
    fun keywordRulesBlockAndClassifyTheNotificationsWhoseTextHasTheKeyword() {
        runBlocking {
            // DataStore instances outlive a test in this class loader: start with these rules only.
            context.keywordDataStore.edit { it.clear() }
            // Rule 1 applies only to com.example.shop and the keyword "overdue"; rule 2 applies to
            // every app and the keyword "shipped".
            addKeywordRule(context, 1L, KeywordRule("com.example.shop", "overdue", false, false, true, false))
            addKeywordRule(context, 2L, KeywordRule(FILTER_ALL_APPS, "shipped", false, true, false, false))
        }
        // The keyword sits in the title here, and the row comes out with importance state 1 and
        // blocked flag 1.
        service.onNotificationPosted(post(context, packageName = "com.example.shop", id = 1, title = "Payment overdue"))
        // The keyword sits in the text and matches the all-apps rule, giving importance state 0
        // and blocked flag 0.
        service.onNotificationPosted(post(context, packageName = "com.example.shop", id = 2, text = "Order shipped"))
        // The keyword matches, but the package is not com.example.shop, so the row keeps the
        // default 1|0.
        service.onNotificationPosted(post(context, id = 3, text = "Lunch is overdue"))

        assertTrue(await { stored().size == 3 })
        assertEquals(
            listOf(
                "Payment overdue|Lunch at noon?|com.example.shop|messages|1|1",
                "Alice|Order shipped|com.example.shop|messages|0|0",
                "Alice|Lunch is overdue|com.example.chat|messages|1|0",
            ),
            stored("1 ORDER BY id"),
        )
    }
}
