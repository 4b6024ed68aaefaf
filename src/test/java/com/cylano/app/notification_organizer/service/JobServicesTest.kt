package com.cylano.app.notification_organizer.service

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import com.cylano.app.notification_organizer.service.CaptureTestSupport.await
import com.cylano.app.notification_organizer.service.CaptureTestSupport
import com.cylano.app.notification_organizer.service.CaptureTestSupport.column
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

@RunWith(RobolectricTestRunner::class)
class JobServicesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun closeDatabases() {
        runBlocking { context.settingsDataStore.edit { it.remove(stringPreferencesKey("setting_auto_read_period")) } }
        CaptureTestSupport.resetDatabases(context)
    }

    private fun insert(key: String, postTime: Long) {
        CaptureTestSupport.onIo { DatabaseProvider.getNotificationDatabase(context).getNotificationDao().insert(
            NotificationEntity(
                0, 1, "com.example.chat", key, postTime, "2026/01/01", "messages", 0, "Alice", key,
                null, null, "", "", "", false, false, false, null, key,
            )
        ) }
    }

    /** Schedules the jobs as the application's startup does, and returns the scheduled job [id]. */
    private fun scheduled(id: Int): JobInfo {
        @Suppress("UNCHECKED_CAST")
        val task = StartupTask(ApplicationProvider.getApplicationContext(), null, 2) as suspend (Any?) -> Any?
        StartupSteps.run("schedulePeriodicCleanupJob", task)
        val scheduler = context.getSystemService(JobScheduler::class.java)
        return scheduler.allPendingJobs.single { it.id == id }
    }

    /** Starts the service the job names, as JobScheduler does. */
    private fun start(job: JobInfo): JobService {
        val service = Robolectric.buildService(Class.forName(job.service.className) as Class<out JobService>).create().get()
        assertTrue(service.onStartJob(null))
        return service
    }

    @Test
    fun cleanupJobMarksReadWhatIsOlderThanTheAutoReadPeriod() {
        val now = System.currentTimeMillis()
        insert("old", now - 2 * 86400000L)
        insert("new", now - 3600000L)
        runBlocking { context.settingsDataStore.edit { it[stringPreferencesKey("setting_auto_read_period")] = "one_day" } }
        val info = scheduled(10001)
        assertEquals(3 * 3600000L, info.intervalMillis)

        val job = start(info)

        assertTrue(await { Shadows.shadowOf(job).isJobFinished })
        assertEquals(listOf("new"), column(context, "SELECT `key` FROM notification WHERE is_already_read = 0"))
    }

    @Test
    fun backfillJobClassifiesRowsWithoutImportance() {
        insert("a", 1000L)
        insert("b", 2000L)
        val info = scheduled(10002)
        assertEquals(6 * 3600000L, info.intervalMillis)

        val job = start(info)

        assertTrue(await { Shadows.shadowOf(job).isJobFinished })
        assertEquals(listOf("1", "1"), column(context, "SELECT importance_state FROM notification"))
    }
}
