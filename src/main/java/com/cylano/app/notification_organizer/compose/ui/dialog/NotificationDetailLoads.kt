package com.cylano.app.notification_organizer.compose.ui.dialog

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import model.NotificationData
import unnamed.NotificationRepository
import unnamed.pinDataStore

// The detail dialog's per-notification state, read from the stored row and the pin store.

/** Whether the notification is already read (dismissed from the unread list). */
suspend fun loadDismissValue(context: Context, notification: NotificationData): Boolean =
    NotificationRepository(context).findByUid(notification.uid)?.isAlreadyRead == true

/** Whether the notification is a favourite. */
suspend fun loadSecondaryValue(context: Context, notification: NotificationData): Boolean =
    NotificationRepository(context).findByUid(notification.uid)?.isFavorite == true

/** Whether the notification is pinned: key `<package>__split__<post time>` true in the pin store. */
suspend fun loadTertiaryValue(context: Context, notification: NotificationData): Boolean =
    context.pinDataStore.data.first()[
        booleanPreferencesKey("${notification.packageName}__split__${notification.postTime}"),
    ] == true
