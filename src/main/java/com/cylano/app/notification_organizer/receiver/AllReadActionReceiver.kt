/*
 * Handles a broadcast by reading the current saved list from the data store and passing it to
 * NotificationReadHelper.markAllRead, then showing a short confirmation toast. runBlocking holds
 * onReceive until that work has returned, so the toast appears only afterwards.
 */
package com.cylano.app.notification_organizer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.cylano.app.notification_organizer.R
import datastore.SavedListFlow
import datastore.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import notification.NotificationReadHelper

class AllReadActionReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        // A null context ends the broadcast with nothing done, since the data store and the toast
        // both need it.
        context ?: return
        // Blocks until the stored list has been read and every notification is marked as read
        runBlocking(Dispatchers.IO) {
            // first() takes the latest stored value once and stops collecting.
            val savedList = SavedListFlow(context.dataStore.data).first()
            NotificationReadHelper.markAllRead(context, savedList)
        }
        Toast.makeText(context, R.string.successful_message_all_read, Toast.LENGTH_SHORT).show()
    }
}
