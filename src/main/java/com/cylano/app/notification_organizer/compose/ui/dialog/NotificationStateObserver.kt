/*
 * Refreshes Compose state holders each time the observed lifecycle owner resumes. On every
 * ON_RESUME it starts one coroutine that reloads three per-notification flags for the notification
 * currently held, then reads two global settings from the settings DataStore. Other lifecycle
 * events do nothing.
 */
package com.cylano.app.notification_organizer.compose.ui.dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.NotificationData
import settings.favoriteSetting
import settings.pinningUnreadSetting
import settings.settingsDataStore

/**
 * Writes into caller-owned MutableState objects; of these, it reads only notificationState.
 */
class NotificationStateObserver(
    private val scope: CoroutineScope,
    private val notificationState: MutableState<NotificationData?>,
    private val pinningUnreadState: MutableState<Boolean>,
    private val context: Context,
    private val favoriteState: MutableState<Boolean>,
    private val dismissState: MutableState<Boolean>,
    private val secondaryState: MutableState<Boolean>,
    private val tertiaryState: MutableState<Boolean>,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The work runs off the main thread. The three loads run one after another in this
                // order, and each finishes before the next starts.
                scope.launch(Dispatchers.Default) {
                    // This is read once per resume, so a notification set while this coroutine
                    // runs is not picked up until the next resume.
                    val notification = notificationState.value
                    if (notification != null) {
                        dismissState.value = withContext(Dispatchers.Default) {
                            loadDismissValue(context, notification)
                        }
                        secondaryState.value = withContext(Dispatchers.Default) {
                            loadSecondaryValue(context, notification)
                        }
                        tertiaryState.value = withContext(Dispatchers.Default) {
                            loadTertiaryValue(context, notification)
                        }
                    }
                    // This runs even when no notification is held. first() suspends until the
                    // DataStore emits a value and takes only that one, ignoring later changes.
                    pinningUnreadState.value =
                        pinningUnreadSetting(
                            context.settingsDataStore.data,
                            booleanPreferencesKey("setting_pinning_unread_notification"),
                        ).first()
                    favoriteState.value =
                        favoriteSetting(
                            context.settingsDataStore.data,
                            booleanPreferencesKey("setting_favorite_notification"),
                        ).first()
                }
            }

            else -> {}
        }
    }
}
