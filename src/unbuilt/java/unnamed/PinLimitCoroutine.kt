/*
 * Checks a pin limit and takes one of three outcomes. When the check passes it runs onAllowed;
 * otherwise it either saves through callback and reports the flipped pin status, or logs an
 * analytics event and opens the billing screen.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 고정 제한 확인 후 결과를 전달하는 Coroutine */
internal class PinLimitCoroutine(
    val limitCheck: suspend () -> Boolean,
    val onAllowed: () -> Unit,
    val showLimitNotice: Boolean,
    val scope: CoroutineScope,
    val onResult: (Boolean) -> Unit,
    val currentPinStatus: Boolean,
    val context: Context,
    val callback: suspend (String, Long) -> Unit,
    val defaultValue: String,
    val appName: Long,
) {
    suspend fun run() {
        when {
            limitCheck() -> onAllowed()
            showLimitNotice -> {
                // The callback is launched on scope without waiting, so onResult fires before the
                // save finishes.
                scope.launch(AppCoroutines.IO) {
                    callback(defaultValue, appName)
                }
                onResult(!currentPinStatus)
            }

            else -> {
                val context2 = context
                AnalyticsEvents.logScreenSource(
                    context2, ScreenTransition.TO_BILLING,
                    NotificationFilter.DETAIL_NOTIFICATION, LimitReason.DETAIL_PIN_LIMIT
                )
                NotificationComposeUtils.openBillingScreen(context2)
            }
        }
    }
}
