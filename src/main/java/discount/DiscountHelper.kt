package discount

import android.content.Context
import com.cylano.app.billing.prefs.BillingDataStore
import com.cylano.app.billing.utils.BillingUtils
import kotlinx.coroutines.flow.Flow

/**
 * True once the discount menu item was tapped; the item is not offered again after that.
 */
fun discountOptionMenuClicked(context: Context): Flow<Boolean> = BillingDataStore.isDiscountOptionsMenuClicked(context)

object DiscountHelper {
    /** Drops wrongly typed billing values before the app reads them. */
    suspend fun initialize(context: Context) {
        BillingDataStore.sanitizeBillingPreferences(context, BillingUtils.billingPreferenceSkus)
    }

    /**
     * Starts the discount offer: the deadline is written only when none is stored, and the menu
     * item is marked as tapped.
     */
    suspend fun show(context: Context) {
        BillingDataStore.putDiscountDeadlineTime(context)
        BillingDataStore.putDiscountOptionsMenuClicked(context)
    }
}
