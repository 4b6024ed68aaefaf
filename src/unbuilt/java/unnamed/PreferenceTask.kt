/*
 * Runs one of a dozen small suspend tasks, picked by variant, after casting the shared target to
 * the type that variant needs. The tasks cover removing migrated SharedPreferences keys,
 * publishing permission state read from settings, committing a pending entry to a sink, suspending
 * until a confirmation continuation is resumed, moving work onto the IO dispatcher, and naming the
 * current display mode. The variant and target must agree.
 */
package unnamed

import android.content.SharedPreferences
import com.cylano.app.notification_organizer.MyApplication
import com.cylano.app.notification_organizer.compose.ui.unread.UnreadActivity
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// One of several small suspend tasks, chosen by variant and run on the given target.
class PreferenceTask(private val target: Any, private val variant: Int) {
    /**
     * A target of the wrong type throws ClassCastException at the cast; variants 11 and above, or
     * negative, are treated as a RecordStore.
     */
    suspend operator fun invoke(): Any? = when (variant) {
        0 -> deleteMigratedKeys(target as PreferencesMigration)
        1 -> runCall(target as SuspendCall)
        2 -> applyPermissionState(target as MyApplication)
        3 -> runOnFrame(target as Function1<*, *>)
        4 -> awaitPending(target as PendingValue)
        5 -> commitPendingEntry(target as EntryEditor)
        6 -> flushSession(target as SessionTracker)
        7 -> awaitConfirmation(target as ConfirmationRequest)
        8 -> runDataSync(target as DataSync)
        9 -> runActivityWork(target as UnreadActivity)
        10 -> displayModeName(target as DisplayModeSource)
        else -> runRecordStoreWork(target as RecordStore)
    }

    private suspend fun deleteMigratedKeys(migration: PreferencesMigration): Unit? {
        val editor = (migration.preferences.value as SharedPreferences).edit()
        val keys = migration.migratedKeys
        // A null key set means every entry is cleared, not just migrated ones.
        if (keys == null) {
            editor.clear()
        } else {
            for (key in keys) {
                editor.remove(key)
            }
        }
        // The key set is cleared only after commit succeeds, so a failed commit leaves it intact;
        // on failure null is returned after IoErrors.fail.
        if (editor.commit()) {
            // The preferences file is deleted only once no entries remain, for example after the
            // last migrated key was removed.
            if ((migration.preferences.value as SharedPreferences).all.isEmpty()) {
                migration.context.deleteSharedPreferences(migration.preferencesName)
            }
            keys?.clear()
            return Unit
        }
        IoErrors.fail("Unable to delete migrated keys from SharedPreferences.")
        return null
    }

    private suspend fun runCall(call: SuspendCall): Any? {
        return call.invoke()
    }

    private suspend fun applyPermissionState(application: MyApplication) {
        val preferenceKey = SettingsRepository(application.applicationContext.settingsDataStore)

        val preferences = preferenceKey.settings.first()

        val isUsageStatsGranted = preferences.usageStatsGranted
        val isUsageAccessGranted = isUsageStatsGranted
        // Both the listener and accessibility flags depend on usage stats: with usage stats false
        // and the listener enabled, the listener flag is still false.
        val isNotificationListenerGranted = isUsageStatsGranted && preferences.notificationListenerEnabled
        val isAccessibilityGranted = isUsageStatsGranted && preferences.accessibilityEnabled

        // The first flag is always true and the usage-access value fills two slots.
        val state = PermissionState(
            true,
            isUsageAccessGranted,
            isUsageAccessGranted,
            isNotificationListenerGranted,
            isAccessibilityGranted,
        )

        val startupAction = StartupAction(application, isUsageAccessGranted, null)

        // The new permission state is published before the startup action is invoked.
        PermissionStates.tracker.update(state)
        startupAction.invoke()
    }

    private suspend fun runOnFrame(block: Function1<*, *>): Any? {
        return frameClockOf(coroutineContext).withFrame(block)
    }

    private suspend fun awaitPending(pending: PendingValue): Any? {
        return pending.await()
    }

    private suspend fun commitPendingEntry(editor: EntryEditor) {
        // With no pending entry, nothing is committed.
        val entry = editor.pendingEntry() ?: return
        val key = entry.first as EntryKey
        val value = (entry.second as TimeMark).value

        val sink = editor.sink
        // A null sink drops the entry without committing it.
        if (sink != null) {
            (sink as EntrySink).commit(key, value)
        }
    }

    private suspend fun flushSession(session: SessionTracker) {
        session.prepare()

        val keyValue = session.pendingEntry()
        if (keyValue != null) {
            val key = keyValue.first as String
            val value = (keyValue.second as TimeMark).value
            val sink = session.sink
            if (sink != null) {
                (sink as EntrySink).commit(key, value)
            }
        }
        // Marked flushed even when there was no entry or no sink.
        session.isFlushed = true
    }

    // Suspends until the request's continuation is resumed elsewhere.
    private suspend fun awaitConfirmation(request: ConfirmationRequest) {
        suspendCancellableCoroutine<Unit> { continuation ->
            request.state.visible.value = true
            // Stored only after the dialog is made visible; whoever resumes this continuation ends
            // the wait.
            request.continuation = continuation
        }
    }

    private suspend fun runDataSync(sync: DataSync): Any? {
        // Returns the result of the IO work, unlike the two similar calls below, which return
        // Unit.
        return withContext(Dispatchers.IO, DataSyncWork(sync, null, 0))
    }

    private suspend fun runActivityWork(activity: UnreadActivity) {
        withContext(Dispatchers.IO, ActivityWork(activity, null, 22))
    }

    private suspend fun displayModeName(source: DisplayModeSource): String? {
        val value = source.mode.first() as DisplayMode

        // Maps by ordinal: 0 gives chronological, 1 app_flat, 2 group; any other ordinal goes to
        // Unreachable.fail and yields null.
        return when (value.ordinal) {
            0 -> "chronological"
            1 -> "app_flat"
            2 -> "group"
            else -> {
                Unreachable.fail()
                null
            }
        }
    }

    private suspend fun runRecordStoreWork(store: RecordStore) {
        withContext(Dispatchers.IO, RecordStoreWork(store, null, 0))
    }
}
