/*
 * Runs one suspend job tied to a BillingActivity, picked by the variant given at construction.
 * Variant 0 collects the premium state into a CrashedInPastBlock. Variant 1 collects the billing
 * client's UI events with a UiEventCollector. Variant 2 reruns variant 1 under the lifecycle. Any
 * other value refreshes the purchase repository.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity

class BillingActivityObserver(
    private val activity: BillingActivity,
    private val variant: Int,
) {

    suspend fun run() {
        when (variant) {
            0 -> {
                val t = BillingActivity.DEFAULT_FLAG
                activity.premiumStateLazy.value.state.collectWith(
                    CrashedInPastBlock(2, null, 4),
                )
            }
            1 -> {
                val t = BillingActivity.DEFAULT_FLAG
                activity
                    .billingClient
                    .value
                    .uiEvents
                    .collect(
                        UiEventCollector(
                            1,
                            activity,
                        )
                    )
            }
            2 -> {
                // The block runs each time the activity reaches STARTED and is cancelled when the
                // activity drops below it, so the UI-event collection is live only while started.
                // The outer call returns only once the lifecycle is destroyed.
                activity.lifecycle.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                ) {
                    BillingActivityObserver(activity, 1).run()
                }
            }
            else -> {
                val t = BillingActivity.DEFAULT_FLAG
                activity
                    .purchaseRepository
                    .value
                    .refresh()
            }
        }
    }
}
