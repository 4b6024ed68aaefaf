/*
 * Serves one package's favourite rows. The three Flow methods use Room's createFlow over the
 * notification table, so each query runs again whenever that table is written. countFavoriteTitles
 * is a one-off read-only query. All four filter on package_name and is_favorite = 1.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import kotlinx.coroutines.flow.Flow

/**
 * The favourites DAO (NotificationDatabase.getHistoryDao). [kind] is the selector the merged
 * build passed along (0 for this DAO); it is kept and unused.
 */
class HistoryDao(@JvmField val kind: Int, @JvmField val database: RoomDatabase) {

    fun getFavoritesFlow(packageName: String): Flow<List<NotificationEntity>> =
        createFlow(database, false, arrayOf("notification")) { connection ->
            val statement = connection.prepare(
                "SELECT * FROM notification WHERE package_name = ? AND is_favorite = 1 ORDER BY post_time DESC",
            )
            try {
                statement.bindText(1, packageName)
                readNotificationEntities(statement)
            } finally {
                statement.close()
            }
        }

    /**
     * GROUP BY title gives one row per distinct title, with NULL titles forming one group,
     * carrying its count and newest post time. Since max() is the only aggregate, SQLite takes the
     * bare text and icon columns from that newest row.
     */
    fun getFavoriteGroupsFlow(packageName: String): Flow<List<NotificationGroupEntity>> =
        createFlow(database, false, arrayOf("notification")) { connection ->
            val statement = connection.prepare(
                "SELECT package_name, Count(*) as count, title, text, large_icon_hash, small_icon_hash, max(post_time) as post_time FROM notification WHERE package_name = ? AND is_favorite = 1 GROUP BY title ORDER BY post_time DESC",
            )
            try {
                statement.bindText(1, packageName)
                readGroups(statement, true)
            } finally {
                statement.close()
            }
        }

    fun getFavoritesByTitleFlow(packageName: String, title: String): Flow<List<NotificationEntity>> =
        createFlow(database, false, arrayOf("notification")) { connection ->
            val statement = connection.prepare(
                "SELECT * FROM notification WHERE package_name = ? AND title = ? AND is_favorite = 1 ORDER BY post_time DESC",
            )
            try {
                statement.bindText(1, packageName)
                statement.bindText(2, title)
                readNotificationEntities(statement)
            } finally {
                statement.close()
            }
        }

    fun countFavoriteTitles(packageName: String): Int =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT Count(*) FROM (SELECT title FROM notification WHERE package_name = ? AND is_favorite = 1 GROUP BY title)",
            )
            try {
                statement.bindText(1, packageName)
                // COUNT over the grouped subquery always yields one row, so the 0 fallback is
                // reached only if step() returns false; the NULL title counts as one title.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
}
