package purchase

import android.content.Context
import com.cylano.app.billing.utils.BillingUtils

/**
 * What the billing screen checks before it shows the discount banner and picks a product.
 */
object PurchaseStatus {
    /** True only while a stored discount deadline lies ahead. */
    suspend fun isDiscountAvailable(context: Context): Boolean = BillingUtils.isInDiscountTime(context)

    suspend fun isHideAdsPurchased(context: Context): Boolean = BillingUtils.isHideAdPurchased(context)

    /** The app sells no subscription, so no subscription is ever upgraded. */
    @Suppress("UNUSED_PARAMETER")
    fun isSubscriptionUpgraded(context: Context): Boolean = false

    /** The app sells no subscription, so no scheduled plan is ever applied. */
    @Suppress("UNUSED_PARAMETER")
    fun isScheduledSubApplied(context: Context): Boolean = false
}
