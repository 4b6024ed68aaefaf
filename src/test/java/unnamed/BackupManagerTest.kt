/*
 * Tests that restoreTransaction completes a restore left pending, meaning a staged database file
 * in transactionDir plus a transaction file listing it. The live database starts with one row,
 * "current", and the staged file holds another row, "restored". After the restore, only the staged
 * row is listed and the transaction file is gone. The @After reset closes the databases so the
 * next test reopens them.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackupManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun closeDatabases() {
        DatabaseProvider.resetDatabases()
    }

    @Test
    fun interruptedRestoreIsFinishedAtStart() = runBlocking(Dispatchers.IO) {
        // The current database holds one row; the waiting restore holds another.
        DatabaseProvider.getNotificationDatabase(context).getNotificationDao()
            .insert(NotificationDatabaseTest.row(1000L, title = "current"))
        val manager = BackupManager(context)
        // The staged path matches the first relative path named in the transaction file.
        val staged = File(manager.transactionDir, "databases/notification_organizer")
        staged.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(staged, null).use { db ->
            db.execSQL(DatabaseOpenDelegate.NOTIFICATION_CREATE_SQL)
            DatabaseOpenDelegate.NOTIFICATION.let {
                // The room_master_table row with id 42 holds the identity hash of the current
                // schema, so Room accepts the staged file as its own database when it opens it.
                db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT INTO room_master_table VALUES(42, '${it.identityHash}')")
            }
            db.execSQL("INSERT INTO notification (id, package_name, `key`, post_time, post_date, visibility, title, is_already_read, is_favorite) VALUES (1, 'com.example', 'k', 5, 'd', 0, 'restored', 0, 0)")
            // Version 8 is the version the notification database opens at, so the staged file
            // needs no migration.
            db.version = 8
        }
        // The list also names a -wal file that is never written; the test expects the restore to
        // complete anyway.
        manager.transactionFile.writeText("""{"files": ["databases/notification_organizer", "databases/notification_organizer-wal"]}""")

        manager.restoreTransaction()

        val titles = DatabaseProvider.getNotificationDatabase(context).getStatsDao().getUnread(10).map { it.title }
        // Only "restored" is listed: the "current" row inserted before the restore is gone.
        assertEquals(listOf("restored"), titles)
        assertFalse(manager.transactionFile.exists())
    }
}
