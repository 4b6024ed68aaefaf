/*
 * Reads the newest notification of each package and channel pair in one blocking, read-only query
 * through Room. Rows with a null channel_id are left out. For each pair the latest post_time wins,
 * and among rows sharing it the highest uid wins: post times 100, 100 and 90 with uids 5, 7 and 3
 * yield uid 7.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

/** The channel DAO (NotificationDatabase.getChannelDao). */
class ChannelDao(@JvmField val database: RoomDatabase) {

    /** The newest row of every package and channel, by package name. */
    fun latestPerChannel(): List<ChannelLatest> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT n1.package_name, n1.channel_id, n1.title, n1.text, n1.post_time FROM notification n1 INNER JOIN (SELECT latest.package_name, latest.channel_id, MAX(latest.uid) AS max_uid FROM notification latest INNER JOIN (SELECT package_name, channel_id, MAX(post_time) AS max_post_time FROM notification WHERE channel_id IS NOT NULL GROUP BY package_name, channel_id) max_times ON latest.package_name = max_times.package_name AND latest.channel_id = max_times.channel_id AND latest.post_time = max_times.max_post_time GROUP BY latest.package_name, latest.channel_id) selected ON n1.uid = selected.max_uid ORDER BY n1.package_name",
            )
            try {
                val result = ArrayList<ChannelLatest>()
                // package_name is declared NOT NULL, so it is read as plain text.
                while (statement.step()) {
                    result.add(
                        ChannelLatest(
                            statement.getText(0),
                            statement.textOrNull(1),
                            statement.textOrNull(2),
                            statement.textOrNull(3),
                            statement.getLong(4),
                        ),
                    )
                }
                result
            } finally {
                // Closed in finally, so a failed read still releases the statement.
                statement.close()
            }
        }
}
