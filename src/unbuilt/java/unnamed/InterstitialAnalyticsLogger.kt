/*
 * Turns interstitial events into analytics Bundles, checking before logging that each event
 * carries the parameter type it needs. logEvent maps the event ordinal to an AnalyticsParams, then
 * copies the item name and the optional reason and value into a Bundle logged under the event's
 * name. markAllRead writes to storage on the IO dispatcher, then records and logs the action.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InterstitialAnalyticsLogger(val context: Context, variant: Int) : AnalyticsReporter {

    fun logEvent(event: InterstitialEvent, config: ListenerConfig, params: EventParams?) {
        val itemName = config.name
        // Ordinals 0, 1, 3 and 4 take no params, 2 and 5 need ErrorCodeParams, and 6 needs
        // SkippedParams. Any other ordinal throws.
        val analyticsParams: AnalyticsParams = when (event.ordinal) {
            0, 1, 3, 4 -> {
                if (params != null) {
                    // When the parameter does not match, rejectParams reports it and nothing is
                    // logged for the event.
                    rejectParams(event, " does not accept parameters", "InterstitialEvent ")
                    return
                }
                AnalyticsParams(6, itemName, null, null)
            }
            2, 5 -> {
                val errorParams = params as? ErrorCodeParams
                if (errorParams == null) {
                    rejectParams(event, " requires ErrorCode param", "InterstitialEvent ")
                    return
                }
                AnalyticsParams(2, itemName, null, errorParams.errorCode.toLong())
            }
            6 -> {
                val skippedParams = params as? SkippedParams
                if (skippedParams == null) {
                    rejectParams(event, " requires Skipped param", "InterstitialEvent ")
                    return
                }
                AnalyticsParams(4, itemName, skippedParams.reason, null)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val bundle = Bundle()
        bundle.putString("item_name", analyticsParams.itemName)
        val reason = analyticsParams.reason
        if (reason != null) {
            bundle.putString("reason", reason)
        }
        val value = analyticsParams.value
        if (value != null) {
            bundle.putLong("value", value.toLong())
        }
        AnalyticsLogger.logEvent(context, bundle, event.eventName)
    }

    suspend fun markAllRead() {
        withContext(Dispatchers.IO) {
            NotificationRepository.markAllReadInStorage(context)
        }
        NotificationRepository.recordAction(context, NotificationAction.ALL_READ)
        AnalyticsLogger.logAction(context, AnalyticsAction.ALL_READ)
    }
}
