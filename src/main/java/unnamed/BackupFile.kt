package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.File

/**
 * The marker file written while a block of [DatabaseProvider.runWithMarkerFile] runs over the main
 * database; [activeCount] counts the blocks running.
 */
class BackupFile(context: Context) {
    @JvmField val file = File(context.filesDir, "notification_organizer.marker")

    companion object {
        @JvmField val LOCK = Any()

        @JvmField var activeCount = 0
    }
}

/** The open-helper factory of the main database: the chosen factory, given the marker file. */
class BeforeOpenCallback(
    @JvmField val factory: SupportSQLiteOpenHelper.Factory,
    @JvmField val backupFile: BackupFile,
) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        factory.create(configuration)
}
