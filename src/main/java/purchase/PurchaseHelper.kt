package purchase

import android.content.Context
import com.cylano.app.billing.utils.BillingUtils

/**
 * Entitlement checks for other screens; all read the stored purchases of the billing DataStore.
 */
object PurchaseHelper {
    /** True when hide-ad or function expansion is owned (a bundle or pre-registration counts). */
    suspend fun isPro(context: Context): Boolean =
        BillingUtils.getInitialPurchaseStates(context).let { it.hideAd == 1 || it.functionExpansion == 1 }

    suspend fun isPreRegistration(context: Context): Boolean = BillingUtils.isPreRegistrationPurchased(context)

    suspend fun isHideAd(context: Context): Boolean = BillingUtils.isHideAdPurchased(context)

    suspend fun isFunction(context: Context): Boolean = BillingUtils.isFunctionExpansionPurchased(context)
}
