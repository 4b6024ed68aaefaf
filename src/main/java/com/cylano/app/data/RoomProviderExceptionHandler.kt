/*
 * Decides, for exceptions raised in database query coroutines, whether to report and drop them or
 * pass them on. Checks run from cheapest to costliest: SDK range, then device identity, then an
 * SQLiteDiskIOException anywhere in the cause chain, then regex matches on the chain's combined
 * text. Only when all of these pass is the error handed to DatabaseProvider.errorHandler and then
 * dropped.
 */
package com.cylano.app.data

import android.database.sqlite.SQLiteDiskIOException
import android.os.Build
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.DatabaseProvider
import unnamed.DatabaseRetry as SurfaceDuoDiskIoWorkaround

/**
 * Exception handler installed on the `queryCoroutineContext`.
 * On a Surface Duo 2 running SDK 31-32, a disk I/O error whose messages
 * match the known patterns is reported and swallowed; anything else is
 * passed to the current thread's uncaught exception handler.
 */
internal class RoomProviderExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val databaseName: String,
) : kotlin.coroutines.AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Null fields become empty strings so the trimming and lowercasing below never meet null.
        val brand = Build.BRAND ?: ""
        val manufacturer = Build.MANUFACTURER ?: ""
        val model = Build.MODEL ?: ""
        val sdkInt = Build.VERSION.SDK_INT
        val report = DatabaseProvider.errorHandler

        if (sdkInt in 31..32) {
            val normalizedBrand = brand.trim().lowercase(Locale.ROOT)
            val normalizedManufacturer = manufacturer.trim().lowercase(Locale.ROOT)
            val normalizedModel = model.trim().lowercase(Locale.ROOT)
            // Identity is compared after trimming and lowercasing, so a manufacturer of "Microsoft
            // " with model "Surface Duo 2" still matches.
            if ((normalizedManufacturer == "microsoft" || normalizedBrand == "microsoft" || normalizedBrand == "surface") &&
                normalizedModel == "surface duo 2"
            ) {
                // The exception together with all of its causes
                val chain = generateSequence(exception) { it.cause }.toList()
                if (chain.any { it is SQLiteDiskIOException }) {
                    // Each link adds both its message and its toString text, joined by spaces and
                    // lowercased, so one pattern can match text from any depth of the chain.
                    val messages = chain
                        .flatMap { listOfNotNull(it.message, it.toString()) }
                        .joinToString(" ")
                        .lowercase(Locale.ROOT)
                    // Requires a journal-mode match plus either the disk-code or the read-error
                    // match; a journal match alone is not enough.
                    if ((SurfaceDuoDiskIoWorkaround.diskIoCodePattern.containsMatchIn(messages) ||
                            SurfaceDuoDiskIoWorkaround.ioerrReadPattern.containsMatchIn(messages)) &&
                        SurfaceDuoDiskIoWorkaround.journalModePattern.containsMatchIn(messages)
                    ) {
                        // The raw, untrimmed Build values are passed here, not the normalized
                        // copies used for matching.
                        val deviceSummary = SurfaceDuoDiskIoWorkaround.describeDevice(sdkInt, brand, manufacturer, model)
                        try {
                            report(
                                ReportedException(
                                    site = "RoomProvider.queryCoroutineContext",
                                    databaseName = databaseName,
                                    deviceSummary = deviceSummary,
                                    cause = exception,
                                ),
                            )
                        } catch (@Suppress("TooGenericExceptionCaught") _: Throwable) {
                            // never propagate; we are already swallowing this exception
                        }
                        // Returning here skips the fallback below, so the exception is not passed
                        // on.
                        return
                    }
                }
            }
        }

        val current = Thread.currentThread()
        // uncaughtException returns Unit, so the rethrow runs only when the thread has no handler
        // set.
        current.uncaughtExceptionHandler?.uncaughtException(current, exception)
            ?: throw exception
    }
}
