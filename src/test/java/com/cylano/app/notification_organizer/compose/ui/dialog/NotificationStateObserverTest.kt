/*
 * Checks that NotificationStateObserver, on ON_RESUME, reloads one notification's read, favorite
 * and pinned state and two settings into the Compose states it was given. The test stores an
 * unread favorite row through NotificationRepository, a pin flag in pinDataStore and the pinning
 * setting. Each state starts at the opposite of its expected value. The test joins the observer's
 * coroutines before comparing all five values.
 */
package com.cylano.app.notification_organizer.compose.ui.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import model.NotificationData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.PINNING_UNREAD_NOTIFICATION
import settings.settingsDataStore
import unnamed.DatabaseProvider
import unnamed.NotificationDatabaseTest
import unnamed.NotificationRepository
import unnamed.pinDataStore

@RunWith(RobolectricTestRunner::class)
class NotificationStateObserverTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun closeDatabases() {
        DatabaseProvider.resetDatabases()
    }

    @Test
    fun resumeReloadsTheStoredStateAndTheSettings() {
        // Runs on Dispatchers.IO, off the main thread. The inserted row's id becomes the uid the
        // observer looks up.
        val uid = runBlocking(Dispatchers.IO) {
            val uid = NotificationRepository(context)
                .insert(NotificationDatabaseTest.row(postTime = 500L, packageName = "com.example.chat", favorite = true))
            // The pin key is built from the same package and post time 500 that the
            // NotificationData below carries.
            context.pinDataStore.edit { it[booleanPreferencesKey("com.example.chat__split__500")] = true }
            context.settingsDataStore.edit { it[PINNING_UNREAD_NOTIFICATION] = true }
            uid.toInt()
        }
        // Every state starts opposite to its expected value, so each assertion proves a reload
        // rather than a leftover initial value.
        val read = mutableStateOf(true)
        val favorite = mutableStateOf(false)
        val pinned = mutableStateOf(false)
        val pinningSetting = mutableStateOf(false)
        val favoriteSetting = mutableStateOf(true)
        // The observer launches into a scope over this job, so joining the job's children waits
        // for every reload.
        val job = SupervisorJob()
        val observer = NotificationStateObserver(
            CoroutineScope(job), mutableStateOf(NotificationData(uid, "com.example.chat", 500L)),
            pinningSetting, context, favoriteSetting, read, favorite, pinned,
        )
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        // Called directly, without moving the owner's lifecycle, so only the observer reacts.
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        runBlocking { job.children.forEach { it.join() } }

        assertEquals(
            listOf(false, true, true, true, false),
            listOf(read.value, favorite.value, pinned.value, pinningSetting.value, favoriteSetting.value),
        )
    }
}
