/*
 * Checks the work MyApplication does at start and on entering the foreground, under Robolectric.
 * This covers the display channel, an interrupted restore, the queued connection events, the
 * retention log, the app-open ad gate and the auto-delete of old read rows. The tests share
 * process-wide state: ConnectionEvent's queue and flag, DatabaseProvider and the settings store.
 * Some tests call onCreate a second time on purpose, after preparing files or settings, so that
 * start-up work sees them.
 */
package com.cylano.app.notification_organizer

import android.app.NotificationManager
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.cylano.app.notification_organizer.activity.MainActivity
import com.cylano.app.notification_organizer.service.CaptureTestSupport
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.settingsDataStore
import unnamed.AppPreferences
import unnamed.ConnectionEvent
import unnamed.DatabaseProvider
import unnamed.Importance
import unnamed.NotificationEntity

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    private val app: MyApplication = ApplicationProvider.getApplicationContext()

    @After
    fun cleanUp() {
        // The settings store outlives a test in this process, so the option is taken back.
        runBlocking { app.settingsDataStore.edit { it.remove(AUTO_DELETE) } }
        DatabaseProvider.resetDatabases()
    }

    @Test
    fun startCreatesTheDisplayChannel() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("notification_display_ver_20210115"))
    }

    @Test
    fun startFinishesAnInterruptedRestore() {
        // Lays out a half-finished restore: a staged file under files/ and a manifest that lists
        // it. onCreate should copy the file into filesDir and delete the manifest.
        val transaction = File(app.filesDir, "backup-restore-transaction")
        File(transaction, "files").mkdirs()
        File(transaction, "files/restored.txt").writeText("restored")
        File(transaction, "restore-transaction.json").writeText("""{"files":["files/restored.txt"]}""")

        app.onCreate()

        assertEquals("restored", File(app.filesDir, "restored.txt").readText())
        assertFalse(File(transaction, "restore-transaction.json").exists())
    }

    @Test
    fun firstForegroundSendsTheQueuedEventsOnce() {
        val sent = CountDownLatch(1)
        // Clearing flushed makes the next ON_START count as the first. The queue is added to under
        // its lock.
        ConnectionEvent.flushed.set(false)
        synchronized(ConnectionEvent.lock) {
            ConnectionEvent.pendingEvents.add(ConnectionEvent.Queued(Dispatchers.IO) { sent.countDown() })
        }

        // The queued event runs on Dispatchers.IO, so the latch waits up to 5 s for it.
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)

        assertTrue(sent.await(5, TimeUnit.SECONDS))
        assertTrue(ConnectionEvent.pendingEvents.isEmpty())
        // Now flushed is set, so a second ON_START leaves a newly queued event unsent. The
        // leftover is then cleared for later tests.
        ConnectionEvent.pendingEvents.add(ConnectionEvent.Queued(Dispatchers.IO) { })
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
        assertEquals(1, ConnectionEvent.pendingEvents.size)
        ConnectionEvent.pendingEvents.clear()
    }

    @Test
    fun startedProgramKeepsPostedEventsAndSendsTheQueueOnce() {
        val sent = AtomicInteger()
        ConnectionEvent.flushed.set(false)
        synchronized(ConnectionEvent.lock) {
            ConnectionEvent.pendingEvents.add(ConnectionEvent.Queued(Dispatchers.IO) { sent.incrementAndGet() })
        }
        // The manifest's provider, created at process start as Android does, starts the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the preferences have loaded the analytics state before any notification is
        // posted.
        assertTrue(CaptureTestSupport.await { AppPreferences.current.analyticsState.value != null })

        val service = Robolectric.buildService(MyNotificationListenerService::class.java).create().get()
        service.onListenerConnected()
        // Posts one clearable and one ongoing notification. Each must log its own analytics event.
        service.onNotificationPosted(CaptureTestSupport.post(app))
        service.onNotificationPosted(CaptureTestSupport.post(app, id = 2) { setOngoing(true) })

        val posted = listOf("notification_posted_clearable", "notification_posted_ongoing")
        assertTrue(CaptureTestSupport.await { FirebaseAnalytics.loggedEvents.map { it.first }.containsAll(posted) })
        // Waits for the queued event, then checks that the start-up and the two posts sent it only
        // once.
        assertTrue(CaptureTestSupport.await { sent.get() > 0 })
        assertEquals(1, sent.get())
        // Stops the service and joins its job, so nothing is still writing when the databases are
        // reset.
        service.onDestroy()
        runBlocking { service.job.join() }
        CaptureTestSupport.resetDatabases(app)
    }

    @Test
    fun retentionDayIsLoggedOnce() {
        // Retention is ready, not yet logged, and day 3 is pending, so the call logs it and clears
        // the day. Day 4 then stays pending, because retentionLogged is already set.
        app.retentionReady = true
        app.retentionLogged = false
        app.pendingRetentionDay = 3
        app.logRetentionIfReady()
        assertTrue(app.retentionLogged)
        assertNull(app.pendingRetentionDay)

        app.pendingRetentionDay = 4
        app.logRetentionIfReady()
        assertEquals(4, app.pendingRetentionDay)
    }

    @Test
    fun noAppOpenAdWithoutConsent() = runBlocking {
        // No consent is stored in this test, so the app-open ad must not show.
        assertFalse(app.shouldShowAppOpenAd())
    }

    @Test
    fun startDeletesExpiredReadNotifications() {
        runBlocking {
            // Auto-delete is on, and the read row has a post time of 1000 ms after the epoch, far
            // in the past.
            app.settingsDataStore.edit { it[AUTO_DELETE] = true }
        }
        val dao = DatabaseProvider.getNotificationDatabase(app).getNotificationDao()
        runBlocking(Dispatchers.IO) { dao.insert(row(postTime = 1000L, read = true)) }

        app.onCreate()

        val stats = DatabaseProvider.getNotificationDatabase(app).getStatsDao()
        val deadline = System.currentTimeMillis() + 5000
        // The deletion runs after onCreate returns. The stats row with uid 1 is polled every 50 ms
        // until it is gone or 5 s have passed.
        while (runBlocking(Dispatchers.IO) { stats.getByUid(1) } != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        assertNull(runBlocking(Dispatchers.IO) { stats.getByUid(1) })
    }

    /**
     * Key and hash both take postTime, so rows built with different times don't collide. The other
     * fields are fixed.
     */
    private fun row(postTime: Long, read: Boolean) = NotificationEntity(
        0, 1, "com.example", "k$postTime", postTime, "", null, 0, "t", "text", null, null,
        "", "", "", read, false, false, Importance.IMPORTANT, "hash$postTime",
    )

    companion object {
        // The settings key the auto-delete test switches on and cleanUp removes.
        private val AUTO_DELETE = booleanPreferencesKey("setting_auto_delete_old_notification")
    }
}
