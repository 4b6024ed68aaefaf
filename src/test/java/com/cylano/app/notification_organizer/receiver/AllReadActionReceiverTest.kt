/*
 * Checks that the ALL_READ broadcast marks every stored notification read except one whose pin
 * flag is set in dataStore. Two unread rows go in, and the row at post time 2000 is pinned under
 * the key joining its package and post time. The broadcast is sent to this package, and a query
 * lists the keys still unread.
 */
package com.cylano.app.notification_organizer.receiver

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.cylano.app.notification_organizer.service.CaptureTestSupport
import com.cylano.app.notification_organizer.service.CaptureTestSupport.column
import datastore.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import unnamed.DatabaseProvider
import unnamed.NotificationEntity

@RunWith(RobolectricTestRunner::class)
class AllReadActionReceiverTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun closeDatabases() {
        // Removes the pin flag because the DataStore outlives the test. The application's work is
        // then waited out before the databases close.
        runBlocking { context.dataStore.edit { it.remove(booleanPreferencesKey("com.example.chat__split__2000")) } }
        CaptureTestSupport.resetDatabases(context)
    }

    @Test
    fun allReadActionMarksAllReadButThePinnedOne() {
        val dao = DatabaseProvider.getNotificationDatabase(context).getNotificationDao()
        for (postTime in listOf(1000L, 2000L)) {
            // Each insert runs on the IO dispatcher, off the main thread.
            CaptureTestSupport.onIo {
                dao.insert(
                    NotificationEntity(
                        0, 1, "com.example.chat", "k$postTime", postTime, "2026/01/01", null, 0, "t", "x",
                        null, null, "", "", "", false, false, false, null, null,
                    )
                )
            }
        }
        runBlocking { context.dataStore.edit { it[booleanPreferencesKey("com.example.chat__split__2000")] = true } }

        // setPackage limits delivery to this app's own receivers.
        context.sendBroadcast(Intent("com.cylano.app.notification_organizer.action.ALL_READ").setPackage(context.packageName))
        // Idling the main looper delivers the broadcast. The query right after relies on the
        // receiver's update having finished by then.
        Shadows.shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("k2000"), column(context, "SELECT `key` FROM notification WHERE is_already_read = 0"))
    }
}
