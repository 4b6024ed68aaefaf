/*
 * Keeps the app's premium flag in an immutable PurchaseState and rebuilds it from local
 * entitlements. connect refreshes from stored state, builds the billing client once, and, after a
 * successful setup, queries in-app non-consumable purchases. Purchase updates from the client's
 * listener go through the same storePurchases path. That path writes each bought purchase of a
 * known product to the repository, acknowledges any unacknowledged one through the shared client,
 * and refreshes the flag last.
 */
package unnamed

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.cylano.app.billing.BillingItem
import com.cylano.app.billing.BillingProductType
import com.cylano.app.billing.prefs.BillingRepositoryProvider
import com.cylano.app.billing.utils.BillingUtils
import com.cylano.app.billing.viewmodel.AndroidBillingClientFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import purchase.PurchaseHelper

/**
 * App-wide purchase state: what the stored entitlements grant, refreshed from Play Billing on
 * connect. Play only adds purchases here; a stored purchase is never cleared.
 */
object BillingManager {
    /**
     * SupervisorJob keeps one failed store from cancelling the other launched ones.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    class PurchaseState(val isPremium: Boolean)

    /**
     * Written from scope threads and read elsewhere; the whole object is replaced, never changed
     * in place.
     */
    @Volatile
    var purchaseState = PurchaseState(isPremium = false)
        private set

    /**
     * Purchases are filtered against this set, so unknown product ids are never stored.
     */
    private val productIds = BillingItem.entries.map { it.productId }.toSet()

    /**
     * Created by the first connect whose factory returns a client, then reused; while it is null,
     * acknowledgement is skipped.
     */
    private var billingClient: BillingClient? = null

    suspend fun connect(context: Context) {
        val app = context.applicationContext
        // Refreshing first means stored entitlements count even if the factory returns null and
        // connect ends here.
        refresh(app)
        val client = billingClient ?: AndroidBillingClientFactory(app)
            .create { result, purchases -> scope.launch { storePurchases(app, result, purchases) } }
            ?.also { billingClient = it } ?: return
        client.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // On a failed setup nothing is queried and the refreshed state stands.
                    if (billingResult.responseCode != BillingResponseCode.OK) return
                    scope.launch {
                        val params = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingProductType.InAppNonConsumable.productType).build()
                        val result = client.queryPurchasesAsync(params)
                        storePurchases(app, result.billingResult, result.purchasesList)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    // The client reconnects by itself.
                }
            },
        )
    }

    /** Premium: hide-ad or function expansion owned, or inside the rewarded-ad window. */
    suspend fun refresh(context: Context) {
        purchaseState = PurchaseState(
            isPremium = PurchaseHelper.isPro(context) || BillingUtils.isInPremiumRewardTime(context),
        )
    }

    // Only PURCHASED purchases of known products are stored and acknowledged; pending ones never.
    private suspend fun storePurchases(context: Context, billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode != BillingResponseCode.OK || purchases == null) return
        val repository = BillingRepositoryProvider.get(context)
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
            val skus = purchase.products.filter { it in productIds }
            // A purchase holding only unknown products is skipped; one mixing known and unknown
            // products keeps only the known ids.
            if (skus.isEmpty()) return@forEach
            repository.putPurchaseMetadata(
                skus, purchase.isAcknowledged, purchase.orderId, purchase.purchaseTime, purchase.purchaseToken,
            )
            repository.mergePurchasedSkus(skus.toSet())
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                // The acknowledgement is stored only when Play answers OK, in a callback that can
                // run after the refresh below.
                billingClient?.acknowledgePurchase(params) { result ->
                    if (result.responseCode == BillingResponseCode.OK) {
                        repository.persistAcknowledgedPurchase(skus, purchase.purchaseToken)
                    }
                }
            }
        }
        // Refresh runs even when no purchase matched, but not when the result was an error or the
        // list was null.
        refresh(context)
    }
}
