/*
 * Runs a database block once and, when it throws a disk I/O error, resets the databases and
 * returns a failed Result wrapping IllegalStateFailure instead of throwing. Detection walks the
 * whole cause chain, and any other exception is rethrown unchanged. Both public entry points first
 * build a device description from Build fields. The suspending one delegates to retrySuspending,
 * which takes the reset action as a parameter.
 */
package unnamed

import android.database.sqlite.SQLiteDiskIOException
import android.database.sqlite.SQLiteException
import android.os.Build
import java.util.Locale

internal object DatabaseRetry {
    val diskIoCodePattern = Regex("""\bcode\s+266\b""")
    val ioerrReadPattern = Regex("""\bsqlite_ioerr_read\b""")
    val journalModePattern = Regex("""\bpragma\s+journal_mode\b""")

    internal fun describeDevice(
        sdkInt: Int,
        brand: String,
        manufacturer: String,
        model: String,
    ): String {
        // Locale.ROOT keeps the matching independent of the device language, for example Turkish
        // casing of I.
        val normalizedBrand = brand.lowercase(Locale.ROOT)
        val normalizedManufacturer = manufacturer.lowercase(Locale.ROOT)
        val normalizedModel = model.lowercase(Locale.ROOT)
        // The model must contain "surface duo 2" and the maker or brand must name Microsoft or
        // Surface; brand "Surface" with model "Surface Duo 2" gives true.
        val isSurfaceDuo2 =
            (normalizedManufacturer.contains("microsoft") ||
                    normalizedBrand.contains("microsoft") ||
                    normalizedBrand.contains("surface")) &&
                    normalizedModel.contains("surface duo 2")
        return "manufacturer=$manufacturer brand=$brand model=$model sdk=$sdkInt isSurfaceDuo2=$isSurfaceDuo2"
    }

    // 原因の連鎖をたどり、ディスク I/O エラーかどうかを判定する
    internal fun isDiskIoError(e: Exception): Boolean {
        // The list starts with e itself, then each cause in turn until one is null.
        val causes =
            generateSequence(e as Throwable) { it.cause }
                .toList()
        // This exception type anywhere in the chain is enough on its own.
        if (causes.any { it is SQLiteDiskIOException }) {
            return true
        }

        val hasSqliteException = causes.any { it is SQLiteException }
        // Message and toString are joined so that a null message still yields the class name text
        // to search.
        val hasIoErrorMessage =
            causes.any { throwable ->
                val message =
                    listOf(
                        throwable.message,
                        throwable.toString(),
                    ).joinToString(" ")
                        .lowercase(Locale.ROOT)
                message.contains("sqlite_ioerr") ||
                        message.contains("disk i/o error")
            }

        // The SQLiteException and the matching message may come from different links, but a
        // matching message alone returns false.
        return hasSqliteException && hasIoErrorMessage
    }

    fun <T> runWithRetry(
        operation: String,
        block: () -> T,
    ): Result<T> {
        val (brand, manufacturer, model) = deviceInfo()
        val deviceInfo = describeDevice(Build.VERSION.SDK_INT, brand, manufacturer, model)
        return try {
            Result.success(block())
        } catch (e: Exception) {
            // Only disk I/O errors become a Result; the caller still receives any other exception.
            if (!isDiskIoError(e)) {
                throw e
            }
            // The databases are reset before the failure is returned.
            DatabaseProvider.resetDatabases()
            Result.failure(
                IllegalStateFailure(
                    operation = operation,
                    dbLabel = "notification_organizer",
                    deviceInfo = deviceInfo,
                    lastError = e,
                ),
            )
        }
    }

    suspend fun <T> runSuspendWithRetry(
        operation: String,
        block: suspend () -> Result<T>,
    ): Result<T> {
        val (brand, manufacturer, model) = deviceInfo()
        val deviceInfo = describeDevice(Build.VERSION.SDK_INT, brand, manufacturer, model)
        return retrySuspending(
            operation = operation,
            dbLabel = "notification_organizer",
            deviceInfo = deviceInfo,
            closeDatabases = DatabaseProvider::resetDatabases,
            block = block,
        )
    }

    internal suspend fun <T> retrySuspending(
        operation: String,
        dbLabel: String,
        deviceInfo: String,
        closeDatabases: () -> Unit,
        block: suspend () -> Result<T>,
    ): Result<T> {
        try {
            // A failed Result returned by block passes through untouched; only thrown exceptions
            // are checked.
            return block()
        } catch (e: Exception) {
            if (!isDiskIoError(e)) {
                throw e
            }
            closeDatabases()
            return Result.failure(
                IllegalStateFailure(
                    operation = operation,
                    dbLabel = dbLabel,
                    deviceInfo = deviceInfo,
                    lastError = e,
                ),
            )
        }
    }

    /**
     * Null Build fields become empty strings, in the order brand, manufacturer, model, which the
     * destructuring in the callers relies on.
     */
    private fun deviceInfo(): Triple<String, String, String> {
        val brand = Build.BRAND ?: ""
        val manufacturer = Build.MANUFACTURER ?: ""
        val model = Build.MODEL ?: ""
        return Triple(brand, manufacturer, model)
    }
}
