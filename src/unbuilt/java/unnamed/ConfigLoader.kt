/*
 * Holds a configuration snapshot in an atomic reference. Construction launches a ConfigReader in
 * the given context, and the first getCachedConfig call blocks on its own reader if nothing is
 * cached yet. canRefresh compares the clock with the cached fetch time and interval, and
 * updateConfig hands a new snapshot to the store, logging I/O failures.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ConfigLoader(
    context: CoroutineContext,
    val clock: Clock,
    val api: NotificationStore,
) {
    val cache = AtomicReference<Any?>()

    init {
        CoroutineScope(context).launch(block = ConfigReader(this, null, 0))
    }

    fun getCachedConfig(): CachedConfig {
        // The first access loads the stored values synchronously.
        if (cache.get() == null) {
            // compareAndSet writes only while the reference is still null. If another caller
            // stored a value first, that value stays and this result is dropped.
            cache.compareAndSet(null, runBlocking(block = ConfigReader(this, null, 1)))
        }
        return cache.get() as CachedConfig
    }

    /** False only while the cached values are younger than their stored interval. */
    fun canRefresh(): Boolean {
        val lastFetchTime = getCachedConfig().lastFetchTime
        val intervalSeconds = getCachedConfig().intervalSeconds
        if (lastFetchTime != null && intervalSeconds != null) {
            // If the fetch was at 1,000 s with a 3,600 s interval, then at 2,000 s the gap of
            // 1,000 is below 3,600 and no refresh is allowed. A missing time or interval always
            // allows one.
            if (clock.now().seconds - lastFetchTime < intervalSeconds) {
                return false
            }
        }
        return true
    }

    suspend fun updateConfig(config: CachedConfig) {
        try {
            api.fetch { config }
        } catch (e: IOException) {
            Log.w(TAG, "Failed to update config values: $e")
        }
    }

    private companion object {
        internal const val TAG = "FirebaseSessions"
    }
}
