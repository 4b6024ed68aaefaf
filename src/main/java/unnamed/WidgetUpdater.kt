package unnamed

import android.content.Context
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Redraws every placed widget of one provider: [request] turns the context into that provider's
 * update request and [update] carries it out on [scope].
 */
class WidgetUpdater<T>(
    private val scope: CoroutineScope,
    private val request: (Context) -> T,
    private val update: suspend (T) -> Unit,
) {
    fun updateAllWidgets(context: Context): Job {
        val updateRequest = request(context.applicationContext)
        return scope.launch {
            try {
                update(updateRequest)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("WidgetUpdater", "Widget update failed", e)
            }
        }
    }
}
