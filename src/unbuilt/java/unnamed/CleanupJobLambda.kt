/*
 * Wraps three suspending jobs in one invokable object, and the constructor that was used sets a
 * kind code that picks the job. The jobs are a settings-driven cleanup for the cleanup service,
 * collecting one flow of a combined set into a shared channel, and loading an icon bitmap. The
 * private constructor packs each job's arguments into shared slots, and invoke casts them back.
 * The slots each public constructor fills must therefore match what invoke reads for that kind.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.cylano.app.notification_organizer.service.CleanupJobService
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class CleanupJobLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val service: Any?
) {
    constructor(service: CleanupJobService) : this(0, 0, null, null, service)

    constructor(
        flows: Array<Flow<*>>,
        index: Int,
        counter: AtomicInteger,
        channel: CombineChannel
    ) : this(1, index, counter, flows, channel)

    constructor(
        loader: suspend (Context, Int) -> Bitmap?,
        context: Context,
        iconId: Int
    ) : this(2, iconId, loader, null, context)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> runCleanup(service as CleanupJobService)
        1 -> runCollect(
            secondArg as Array<Flow<*>>,
            index,
            firstArg as AtomicInteger,
            service as CombineChannel
        )
        else -> runBitmap(
            firstArg as suspend (Context, Int) -> Bitmap?,
            service as Context,
            index
        )
    }

    private suspend fun runCleanup(service: CleanupJobService): Any? {
        try {
            val settings = SettingsStore.getInstance(service.applicationContext)
                .repository.settings.first()
            val period = settings.autoReadPeriod
            val isAutoReadEnabled = period != AutoReadPeriod.Off
            // The key is set before the cutoff check, so it is recorded even when no cleanup runs.
            CrashReporter.get().setCustomKey(
                "is_auto_already_read_after_one_day",
                isAutoReadEnabled
            )

            val currentTimeMillis = System.currentTimeMillis()
            // Example: a period of 1 day gives a cutoff 86,400,000 ms before now; a period with no
            // days yields null, and the job ends without cleanup.
            val cutoffTime = period.days?.let { days ->
                currentTimeMillis - days * 86400000L
            }
            if (cutoffTime == null) {
                return Unit
            }

            val list = service.appListRepository.getAppList() ?: return Unit
            service.database.runTransaction(
                CleanupTask(cutoffTime, settings.autoReadTarget, list, service, null, 2)
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it still propagates instead of being recorded as a
            // failure.
            throw e
        } catch (e: Exception) {
            // Any other exception is recorded and swallowed, so the job returns Unit.
            CrashReporter.get().recordException(e)
        }
        return Unit
    }

    private suspend fun runCollect(
        flows: Array<Flow<*>>,
        index: Int,
        counter: AtomicInteger,
        channel: CombineChannel
    ): Any? {
        // The finally block decrements the shared counter even when collection fails or is
        // cancelled, so the channel still closes once every collector has ended.
        try {
            flows[index].collect(IndexedCollector(channel, index))
        } finally {
            // The last finished flow closes the shared channel.
            if (counter.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
        return Unit
    }

    private suspend fun runBitmap(
        loader: suspend (Context, Int) -> Bitmap?,
        context: Context,
        iconId: Int
    ): Any? = runCatching {
        loader(context, iconId)?.let { BitmapImage(it) }
    }.getOrNull()
}
