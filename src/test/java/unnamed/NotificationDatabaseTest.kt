/*
 * Checks a newly opened notification database: an inserted row comes back unread with IMPORTANT
 * importance. It also checks that each of the three databases opens at its schema version and
 * holds its main table. The companion row builds NotificationEntity values that other test classes
 * reuse.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun closeDatabases() {
        DatabaseProvider.resetDatabases()
    }

    @Test
    fun insertedRowIsListedUnread() = runBlocking(Dispatchers.IO) {
        val database = DatabaseProvider.getNotificationDatabase(context)
        val uid = database.getNotificationDao().insert(row(postTime = 1000L, title = "hello"))

        val unread = database.getStatsDao().getUnread(10)

        // insert returns the new row id as a Long, which is compared as an Int with the uid that
        // getUnread reports.
        assertEquals(listOf(uid.toInt()), unread.map { it.uid })
        assertEquals("hello", unread[0].title)
        // IMPORTANT comes from the default importance in row and is read back through
        // importanceState.
        assertEquals(Importance.IMPORTANT, unread[0].importanceState)
    }

    @Test
    fun eachDatabaseOpensAtItsVersionWithItsTable() = runBlocking(Dispatchers.IO) {
        val databases = listOf(
            DatabaseProvider.getNotificationDatabase(context) to "notification",
            DatabaseProvider.getOnGoingDatabase(context) to "ongoing_notification",
            DatabaseProvider.getUserActionMetricDatabase(context) to "notification_user_action_metric",
        )

        val found = databases.map { (database, table) ->
            val db = database.openHelper.readableDatabase
            // Counts sqlite_master entries with the table's name: 1 if the table exists and 0 if
            // not. This count is paired with the file's version.
            db.query("SELECT name FROM sqlite_master WHERE name = '$table'").use { it.count } to db.version
        }

        // The pairs are (table found, version): notification at 8, ongoing at 4, and user action
        // metric at 1.
        assertEquals(listOf(1 to 8, 1 to 4, 1 to 1), found)
    }

    companion object {
        /**
         * uid 0 lets Room assign the id. key defaults to "k" plus postTime and the hash to "hash"
         * plus postTime, so row(1000L) gets key k1000 and rows with different post times differ in
         * both.
         */
        fun row(
            postTime: Long,
            title: String? = "t",
            packageName: String = "com.example",
            key: String = "k$postTime",
            read: Boolean = false,
            favorite: Boolean = false,
            importance: Importance? = Importance.IMPORTANT,
        ) = NotificationEntity(
            0, 1, packageName, key, postTime, "2024/01/01", "ch", 0, title, "text", null, null,
            "", "", "", read, favorite, false, importance, "hash$postTime",
        )
    }
}
