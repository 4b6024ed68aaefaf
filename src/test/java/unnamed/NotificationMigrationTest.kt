/*
 * Builds a version 2 notification database by hand at the path DatabaseProvider opens. Opening it
 * through DatabaseProvider makes Room migrate it to version 8. The test checks that row 7 keeps
 * its title and favourite flag, that the columns added later read as false or null, and that
 * loadForBackfill lists the row.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationMigrationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun closeDatabases() {
        DatabaseProvider.resetDatabases()
    }

    @Test
    fun version2DatabaseMigratesToVersion8KeepingRows() = runBlocking(Dispatchers.IO) {
        // The file must have the name DatabaseProvider opens; otherwise Room would create a new,
        // empty database and the row would be missing.
        val file = context.getDatabasePath("notification_organizer")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            // room/'s v2 schema and identity hash
            db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `key` TEXT NOT NULL, `post_time` INTEGER NOT NULL, `post_date` TEXT NOT NULL, `channel_id` TEXT, `visibility` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `sub_text` TEXT, `big_text` TEXT, `small_icon_hash` TEXT, `large_icon_hash` TEXT, `is_already_read` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28f4bd40e9d56d55b284f2728ba3e178')")
            // The values are in column order: uid 7, is_already_read 0 and is_favorite 1.
            db.execSQL("INSERT INTO notification VALUES (7, 1, 'com.example', 'k', 500, '2020/01/01', NULL, 0, 'old', 'text', NULL, NULL, 's', 'l', 0, 1)")
            // Setting the version to 2 makes Room run its migrations from version 2 when the
            // database opens.
            db.version = 2
        }

        val database = DatabaseProvider.getNotificationDatabase(context)
        val row = database.getStatsDao().getByUid(7)!!

        assertEquals("old", row.title)
        assertEquals(true, row.isFavorite)
        assertFalse(row.isBlocked)
        // The migration leaves importance null, and that null importance is what puts the row on
        // the backfill list.
        assertNull(row.importanceState)
        assertNull(row.pictureHash)
        assertEquals(listOf(7), database.getRuleDao().loadForBackfill().map { it.uid })
    }
}
