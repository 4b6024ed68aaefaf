/*
 * Exercises the notification DAOs and NotificationRepository on a Robolectric SQLite database.
 * Before each test, the application's start-up work is ended through resetDatabases; after each
 * test, the databases are closed. Each test inserts rows built with NotificationDatabaseTest.row.
 * The tests run inside runBlocking on Dispatchers.IO, because Room refuses queries on the main
 * thread.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import datastore.dataStore
import com.cylano.app.notification_organizer.service.CaptureTestSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.settingsDataStore
import unnamed.NotificationDatabaseTest.Companion.row

@RunWith(RobolectricTestRunner::class)
class NotificationDaoTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val database by lazy { DatabaseProvider.getNotificationDatabase(context) }

    // The application's start-up work (the deletion of expired rows among it) ends first: it may
    // otherwise open the database after the previous test closed it, or hold it while a test writes.
    @Before
    fun endStartUp() {
        CaptureTestSupport.resetDatabases(context)
    }

    @After
    fun closeDatabases() {
        DatabaseProvider.resetDatabases()
    }

    /**
     * Returns the Room-assigned uids as Int in argument order, so destructuring lines them up with
     * the rows passed in.
     */
    private fun insert(vararg rows: NotificationEntity): List<Int> =
        rows.map { database.getNotificationDao().insert(it).toInt() }

    @Test
    fun favouriteReadAndDeleteMoveRowsBetweenLists() = runBlocking(Dispatchers.IO) {
        val (first, second) = insert(row(1000L), row(2000L))
        val stats = database.getStatsDao()

        stats.setFavorite(first, true)
        stats.setRead(first, true)

        // first was marked read, so only second is still unread.
        assertEquals(listOf(second), stats.getUnread(10).map { it.uid })
        assertEquals(listOf(first), database.getSettingsDao().getReadFlow(10).first().map { it.uid })
        assertEquals(listOf(first), database.getHistoryDao().getFavoritesFlow("com.example").first().map { it.uid })
        // Only read rows go.
        assertEquals(1, database.getSettingsDao().deleteReadByUids(listOf(first, second)))
        assertEquals(listOf(second), stats.getUnread(10).map { it.uid })
    }

    @Test
    fun markAllReadKeepsSavedNotificationsUnread() = runBlocking(Dispatchers.IO) {
        val (_, pinned) = insert(row(1000L), row(2000L))
        // The key joins the package name, "__split__" and a post time; row(2000L) has package
        // com.example and post time 2000, so the second row is the one flagged.
        context.dataStore.edit { it[booleanPreferencesKey("com.example__split__2000")] = true }

        // Of the two unread rows, only the unflagged one is marked read, so the count is 1.
        assertEquals(1, NotificationRepository.markAllReadInStorage(context))

        assertEquals(listOf(pinned), database.getStatsDao().getUnread(10).map { it.uid })
    }

    @Test
    fun markReadBeforeWithImportanceBindsImportanceThenCutoff() = runBlocking(Dispatchers.IO) {
        val (important, unimportant, recent) =
            insert(row(1000L), row(1001L, importance = Importance.NOT_IMPORTANT), row(9000L, importance = Importance.NOT_IMPORTANT))

        // The order of arguments is importance, then cutoff 5000. Only the row at 1001 is both
        // NOT_IMPORTANT and before the cutoff: the row at 9000 is after it, and the row at 1000 is
        // IMPORTANT.
        val changed = database.getRuleDao().markReadBeforeWithImportance(Importance.NOT_IMPORTANT, 5000L, emptyList())

        assertEquals(1, changed)
        // Unread rows come newest first, so the row at 9000 is listed before the row at 1000.
        assertEquals(listOf(recent, important), database.getStatsDao().getUnread(10).map { it.uid })
        assertEquals(true, database.getStatsDao().getByUid(unimportant)!!.isAlreadyRead)
    }

    @Test
    fun unclassifiedRowsAreFoundAndUpdated() = runBlocking(Dispatchers.IO) {
        // A null importance marks a row as unclassified; the second row keeps the default
        // IMPORTANT.
        val (pending, _) = insert(row(1000L, importance = null), row(2000L))
        val repository = NotificationRepository(context)

        assertEquals(listOf(pending), repository.loadPendingImportance().map { it.uid })
        repository.updateImportanceState(pending, Importance.NOT_IMPORTANT)

        // After updateImportanceState, no row is left pending, so the list is empty.
        assertEquals(emptyList<NotificationEntity>(), repository.loadPendingImportance())
        assertEquals(Importance.NOT_IMPORTANT, database.getStatsDao().getImportanceByUid(pending)!!.importance)
    }

    @Test
    fun deleteExpiredRemovesOldReadRowsButKeepsFavourites() = runBlocking(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        // old lies 1000 ms past EXPIRY_MILLIS, so old, old + 1 and old + 2 are all beyond expiry;
        // for example, old + 2 is still 998 ms too old.
        val old = now - NotificationRepository.EXPIRY_MILLIS - 1000L
        val (_, favourite, recent, unread) =
            insert(row(old, read = true), row(old + 1, read = true, favorite = true), row(now, read = true), row(old + 2))
        // The auto-delete setting is switched on before deleteExpired runs.
        context.settingsDataStore.edit { it[booleanPreferencesKey("setting_auto_delete_old_notification")] = true }

        // Only the first row is deleted: it is old, read and not a favourite. The favourite is
        // kept, the row at now is recent, and the row at old + 2 is unread.
        assertEquals(1, NotificationRepository(context).deleteExpired())

        // getByUid gives null for a deleted row, so the list equals all three uids only if every
        // one of them survived.
        val left = listOf(favourite, recent, unread).map { database.getStatsDao().getByUid(it)?.uid }
        assertEquals(listOf(favourite, recent, unread), left)
    }

    @Test
    fun ongoingRowsUpsertByPackageAndChannel() = runBlocking(Dispatchers.IO) {
        val dao = DatabaseProvider.getOnGoingDatabase(context).getOnGoingNotificationDao()
        // Every row shares package com.example; only the key and the channel vary.
        fun ongoing(key: String, channel: String) =
            OngoingNotificationEntity(0, key, 1, "com.example", 100L, channel, "title", "text", true, -1, 5L)

        dao.upsert(ongoing("a", "music"))
        dao.upsert(ongoing("b", "music"))
        dao.upsert(ongoing("c", "download"))

        // "b" has the same package and channel as "a", so it replaced it and two rows remain.
        // Sorting by channel puts "download" before "music", which gives c then b.
        assertEquals(listOf("c", "b"), dao.getShowingOrHidden().sortedBy { it.channelId }.map { it.key })
        dao.hideByKey("b")
        // hideByKey keeps the row but sets isShowing to false; the lookup by package and channel
        // still finds it.
        assertEquals(false, dao.getByPackageAndChannel("com.example", "music")!!.isShowing)
        assertNull(dao.getByKey("a"))
    }
}
