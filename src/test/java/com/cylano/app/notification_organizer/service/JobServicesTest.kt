/*
 * Tests the two periodic jobs that a startup step schedules. Each test runs that step, finds the
 * pending job by id in JobScheduler and checks its interval. It then creates the job's service
 * through Robolectric and starts it directly. The cleanup job, id 10001, must mark read only the
 * rows older than the auto-read period. The backfill job, id 10002, must fill importance_state as
 * capture would, from app, channel and keyword settings. Stores and databases are cleared after
 * each test.
 */
package com.cylano.app.notification_organizer.service

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import com.cylano.app.notification_organizer.service.CaptureTestSupport.await
import com.cylano.app.notification_organizer.service.CaptureTestSupport
import com.cylano.app.notification_organizer.service.CaptureTestSupport.column
import data.KeywordRule
import data.addKeywordRule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import settings.settingsDataStore
import unnamed.DatabaseProvider
import unnamed.NotificationEntity
import unnamed.StartupSteps
import unnamed.StartupTask
import unnamed.keywordDataStore
import unnamed.notificationDataStore

@RunWith(RobolectricTestRunner::class)
class JobServicesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun closeDatabases() {
        runBlocking {
            // Only the auto-read period leaves the settings store, while the notification and
            // keyword stores are cleared whole.
            context.settingsDataStore.edit { it.remove(stringPreferencesKey("setting_auto_read_period")) }
            context.notificationDataStore.edit { it.clear() }
            context.keywordDataStore.edit { it.clear() }
        }
        CaptureTestSupport.resetDatabases(context)
    }

    /**
     * Rows start unread with no importance set. The key is also used as the text and as the last
     * field, so a keyword rule can match the key.
     */
    private fun insert(key: String, postTime: Long, packageName: String = "com.example.chat", channelId: String = "messages") {
        CaptureTestSupport.onIo { DatabaseProvider.getNotificationDatabase(context).getNotificationDao().insert(
            NotificationEntity(
                0, 1, packageName, key, postTime, "2026/01/01", channelId, 0, "Alice", key,
                null, null, "", "", "", false, false, false, null, key,
            )
        ) }
    }

    /** Schedules the jobs as the application's startup does, and returns the scheduled job [id]. */
    private fun scheduled(id: Int): JobInfo {
        // The cast lets StartupSteps.run accept the task as a one-argument suspend function.
        @Suppress("UNCHECKED_CAST")
        val task = StartupTask(ApplicationProvider.getApplicationContext(), null, 2) as suspend (Any?) -> Any?
        StartupSteps.run("schedulePeriodicCleanupJob", task)
        val scheduler = context.getSystemService(JobScheduler::class.java)
        // single fails if the step scheduled no job with this id, or more than one.
        return scheduler.allPendingJobs.single { it.id == id }
    }

    /** Starts the service the job names, as JobScheduler does. */
    private fun start(job: JobInfo): JobService {
        // onStartJob is called with null parameters. Returning true means the job keeps working
        // after the call returns, which is why tests then wait for it to finish.
        val service = Robolectric.buildService(Class.forName(job.service.className) as Class<out JobService>).create().get()
        assertTrue(service.onStartJob(null))
        return service
    }

    @Test
    fun cleanupJobMarksReadWhatIsOlderThanTheAutoReadPeriod() {
        val now = System.currentTimeMillis()
        // Two days old versus one hour old, so with the one_day period only old is past the
        // cutoff.
        insert("old", now - 2 * 86400000L)
        insert("new", now - 3600000L)
        runBlocking { context.settingsDataStore.edit { it[stringPreferencesKey("setting_auto_read_period")] = "one_day" } }
        val info = scheduled(10001)
        // Three hours in milliseconds.
        assertEquals(3 * 3600000L, info.intervalMillis)

        val job = start(info)

        assertTrue(await { Shadows.shadowOf(job).isJobFinished })
        assertEquals(listOf("new"), column(context, "SELECT `key` FROM notification WHERE is_already_read = 0"))
    }

    @Test
    fun backfillJobClassifiesRowsWithoutImportanceAsCaptureDoes() {
        runBlocking {
            context.notificationDataStore.edit {
                // Stores false for the org.birdchat app key and for the com.example.chat:alerts
                // channel key.
                it[booleanPreferencesKey("org.birdchat")] = false
                it[booleanPreferencesKey("com.example.chat:alerts")] = false
            }
            // A rule for the keyword urgent in com.example.chat, which the expected result treats
            // as important.
            addKeywordRule(context, 1L, KeywordRule("com.example.chat", "urgent", true, false, false, false))
        }
        insert("plain", 1000L)
        insert("bird", 2000L, packageName = "org.birdchat")
        insert("alert", 3000L, channelId = "alerts")
        insert("urgent alert", 4000L, channelId = "alerts")
        val info = scheduled(10002)
        // Six hours in milliseconds.
        assertEquals(6 * 3600000L, info.intervalMillis)

        val job = start(info)

        // Rows are read in post-time order: plain, bird, alert, then urgent alert.
        assertTrue(await { Shadows.shadowOf(job).isJobFinished })
        // As capture gives these posts: important, the app not important, the channel not
        // important, and the important keyword rule over the channel.
        assertEquals(listOf("1", "0", "0", "1"), column(context, "SELECT importance_state FROM notification ORDER BY post_time"))
    }
}
