package unnamed

import android.content.Context
import java.io.File
import org.json.JSONObject

/**
 * Restore of a backup (database, icon and picture caches, DataStore files) as a transaction:
 * the restored files wait under `files/backup-restore-transaction/` with
 * `restore-transaction.json` listing them, each by its path under the app's data folder
 * (`{"files": ["databases/notification_organizer", "files/datastore/pin.preferences_pb", ...]}`).
 * While that file exists the restore is unfinished.
 */
class BackupManager(context: Context) {
    @JvmField val context: Context = context.applicationContext

    val transactionDir: File
        get() = File(context.filesDir, "backup-restore-transaction")

    val transactionFile: File
        get() = File(transactionDir, "restore-transaction.json")

    /**
     * Finishes an interrupted restore: with every database closed, each listed file still waiting
     * replaces the app's file, then the transaction is removed. Files already moved are skipped,
     * so running it again after another interruption finishes the same restore.
     */
    suspend fun restoreTransaction() {
        val file = transactionFile
        if (!file.isFile) {
            return
        }
        val paths = JSONObject(file.readText()).getJSONArray("files")
        val dataDir = context.filesDir.parentFile!!
        DatabaseProvider.runExclusive {
            for (index in 0 until paths.length()) {
                val path = paths.getString(index)
                val staged = File(transactionDir, path)
                if (!staged.isFile) {
                    continue
                }
                val target = File(dataDir, path)
                target.parentFile?.mkdirs()
                if (path.startsWith("databases/") && !path.endsWith("-wal") && !path.endsWith("-shm")) {
                    // A journal left from the replaced database would not match the restored one.
                    for (suffix in listOf("-wal", "-shm")) {
                        if (!File(transactionDir, path + suffix).isFile) {
                            File(target.path + suffix).delete()
                        }
                    }
                }
                staged.copyTo(target, overwrite = true)
                staged.delete()
            }
        }
        file.delete()
        transactionDir.deleteRecursively()
    }
}
