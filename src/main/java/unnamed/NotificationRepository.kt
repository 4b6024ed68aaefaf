package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.cylano.app.data.database.NotificationDatabase
import datastore.SavedListFlow
import datastore.dataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import settings.settingsDataStore

/**
 * The notification store as the app uses it: every call runs on [dispatcher] against the shared
 * database of [DatabaseProvider].
 */
class NotificationRepository(context: Context) {
    @JvmField val context: Context = context.applicationContext

    @JvmField val dispatcher: CoroutineDispatcher = DatabaseProvider.dispatcher

    val database: NotificationDatabase
        get() = DatabaseProvider.getNotificationDatabase(context)

    suspend fun insert(record: NotificationRecord): Long =
        withContext(dispatcher) { database.getNotificationDao().insert(record) }

    suspend fun insertAll(records: List<NotificationRecord>): List<Long> =
        withContext(dispatcher) { database.getNotificationDao().insertAll(records) }

    /** Unread, unblocked notifications, newest first. */
    fun unreadFlow(limit: Int = Int.MAX_VALUE): Flow<List<NotificationEntity>> =
        database.getStatsDao().getUnreadFlow(limit)

    /** Read, unblocked notifications, newest first. */
    fun readFlow(limit: Int = Int.MAX_VALUE): Flow<List<NotificationEntity>> =
        database.getSettingsDao().getReadFlow(limit)

    fun unreadCountFlow(): Flow<Int> = database.getStatsDao().getUnreadCountFlow()

    suspend fun findByUid(uid: Int): NotificationEntity? =
        withContext(dispatcher) { database.getStatsDao().getByUid(uid) }

    /** Read notifications of one package posted after [since]. */
    suspend fun findByPackage(packageName: String, since: Long): List<NotificationEntity> =
        withContext(dispatcher) { database.getSettingsDao().getReadByPackageSince(packageName, since) }

    suspend fun setRead(uid: Int, read: Boolean) =
        withContext(dispatcher) { database.getStatsDao().setRead(uid, read) }

    suspend fun setFavorite(uid: Int, favorite: Boolean) =
        withContext(dispatcher) { database.getStatsDao().setFavorite(uid, favorite) }

    /** Marks every unread notification read except the saved (pinned) post times. */
    suspend fun markAllRead(savedPostTimes: List<Long>): Int =
        withContext(dispatcher) { database.getRuleDao().markAllRead(savedPostTimes) }

    suspend fun deleteRead(uids: List<Int>): Int =
        withContext(dispatcher) { database.getSettingsDao().deleteReadByUids(uids) }

    /** Up to 200 of the newest notifications not yet classified. */
    suspend fun loadPendingImportance(): List<NotificationEntity> =
        withContext(dispatcher) { database.getRuleDao().loadForBackfill() }

    suspend fun updateImportanceState(uid: Int, importance: Importance) =
        withContext(dispatcher) { database.getRuleDao().updateImportance(uid, importance) }

    /**
     * Removes what has outlived its keeping time: user-action metrics older than 90 days and,
     * when "delete old notifications" is on, read notifications (favourites kept) older than that.
     * Returns the notifications deleted.
     */
    suspend fun deleteExpired(): Int =
        withContext(dispatcher) {
            val cutoff = System.currentTimeMillis() - EXPIRY_MILLIS
            DatabaseProvider.getUserActionMetricDatabase(context).getUserActionMetricDao().deleteOlderThan(cutoff)
            val deleteOld = context.settingsDataStore.data.first()[booleanPreferencesKey("setting_auto_delete_old_notification")] ?: false
            if (deleteOld) database.getRuleDao().deleteReadBefore(cutoff) else 0
        }

    companion object {
        /** 90 days. */
        const val EXPIRY_MILLIS = 7776000000L

        /** Marks all read, keeping the saved (pinned) notifications unread. */
        @JvmStatic
        suspend fun markAllReadInStorage(context: Context): Int {
            val saved = SavedListFlow(context.dataStore.data).first()
            return NotificationRepository(context).markAllRead(saved)
        }

        /** The newest unread notifications, at most [limit] (all when null). */
        @JvmStatic
        suspend fun load(context: Context, limit: Int?): List<NotificationEntity> {
            val repository = NotificationRepository(context)
            return withContext(repository.dispatcher) {
                repository.database.getStatsDao().getUnread(limit ?: Int.MAX_VALUE)
            }
        }
    }
}
