/*
 * Turns the set of purchased product IDs held by BillingDataStore into 0/1 entitlement flags, and
 * answers time-window questions about the discount and premium-reward periods. Each getter reads
 * only the SKU groups that can affect its flag, then passes them through
 * calculateInitialPurchaseStates, so every entitlement rule lives in that one function. Discount
 * and reward checks compare stored millisecond deadlines with System.currentTimeMillis(). All
 * reads and writes run on Dispatchers.IO.
 */
package com.cylano.app.billing.utils

import android.content.Context
import com.cylano.app.billing.BillingItem
import com.cylano.app.billing.prefs.BillingDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

object BillingUtils {

    /**
     * 7 days in milliseconds: 7 × 86,400,000 = 604,800,000.
     */
    const val BILLING_DISCOUNT_PERIOD = 7L * 24 * 60 * 60 * 1000
    /**
     * 1 day in milliseconds: 86,400,000.
     */
    const val PREMIUM_REWARD_PERIOD = 24 * 60 * 60 * 1000L

    data class InitialPurchaseStates(
        val preRegistration: Int,
        val hideAd: Int,
        val functionExpansion: Int,
        val bundle: Int
    )

    private val preRegistrationSkus = setOf(
        BillingItem.PreRegistrationFunctionExpansion.productId
    )

    private val hideAdSkus = setOf(
        BillingItem.HideAd.productId,
        BillingItem.HideAdV2.productId,
        BillingItem.HideAdV2Discount.productId
    )

    private val functionExpansionSkus = setOf(
        BillingItem.FunctionExpansion.productId,
        BillingItem.FunctionExpansionV2.productId,
        BillingItem.FunctionExpansionV2Discount.productId
    )

    private val bundleSkus = setOf(
        BillingItem.BundlePremiumV1.productId,
        BillingItem.BundlePremiumV1Discount.productId
    )

    /**
     * The union of all four SKU groups, used to compute every flag in one read.
     */
    private val initialPurchaseStateSkus =
        preRegistrationSkus + hideAdSkus + functionExpansionSkus + bundleSkus

    // A bundle purchase, or else the pre-registration state, also grants hide-ad and function expansion.
    fun calculateInitialPurchaseStates(purchasedSkus: Set<String>): InitialPurchaseStates {
        // Example: {BundlePremiumV1} gives bundle 1 and preRegistration 0, so both hideAd and
        // functionExpansion become 1 through the bundle fallback.
        val bundle = if (purchasedSkus.any { it in bundleSkus }) 1 else 0
        val preRegistration = if (purchasedSkus.any { it in preRegistrationSkus }) 1 else 0
        // If no hide-ad SKU is owned, takeIf yields 1 when bundle is 1 and null otherwise, so the
        // elvis falls back to preRegistration; {PreRegistrationFunctionExpansion} alone therefore
        // gives hideAd 1.
        val hideAd = if (purchasedSkus.any { it in hideAdSkus }) 1 else bundle.takeIf { it == 1 } ?: preRegistration
        val functionExpansion =
            if (purchasedSkus.any { it in functionExpansionSkus }) 1
            else bundle.takeIf { it == 1 } ?: preRegistration

        return InitialPurchaseStates(
            preRegistration = preRegistration,
            hideAd = hideAd,
            functionExpansion = functionExpansion,
            bundle = bundle
        )
    }

    /**
     * Only pre-registration SKUs are fetched, so the other fields of the result are computed from
     * partial data and only preRegistration is read.
     */
    suspend fun getInitialPreRegistrationValue(context: Context): Int = withContext(Dispatchers.IO) {
        calculateInitialPurchaseStates(
            BillingDataStore.getPurchasedSkusOnce(context, preRegistrationSkus)
        ).preRegistration
    }

    suspend fun getInitialHideAdValue(context: Context): Int = withContext(Dispatchers.IO) {
        // These are the three groups that can set hideAd; function-expansion SKUs are left out
        // because they cannot change it.
        val targetSkus = preRegistrationSkus + hideAdSkus + bundleSkus
        calculateInitialPurchaseStates(
            BillingDataStore.getPurchasedSkusOnce(context, targetSkus)
        ).hideAd
    }

    suspend fun getInitialFunctionExpansionValue(context: Context): Int = withContext(Dispatchers.IO) {
        val targetSkus = preRegistrationSkus + functionExpansionSkus + bundleSkus
        calculateInitialPurchaseStates(
            BillingDataStore.getPurchasedSkusOnce(context, targetSkus)
        ).functionExpansion
    }

    suspend fun getInitialPurchaseStates(context: Context): InitialPurchaseStates = withContext(Dispatchers.IO) {
        calculateInitialPurchaseStates(
            BillingDataStore.getPurchasedSkusOnce(context, initialPurchaseStateSkus)
        )
    }

    /**
     * Exposes the same SKU set for BillingDataStore preference sanitizing.
     */
    val billingPreferenceSkus = initialPurchaseStateSkus

    suspend fun isInDiscountTime(context: Context): Boolean = withContext(Dispatchers.IO) {
        // Sanitizing is run with the full SKU set before the deadline is read.
        BillingDataStore.sanitizeBillingPreferences(context, billingPreferenceSkus)
        // A deadline of 0 or less counts as no discount, so this returns false even though the
        // current time is later.
        BillingDataStore.getDiscountDeadlineTimeOnce(context).let { discountDeadlineTime ->
            discountDeadlineTime > 0 &&
                System.currentTimeMillis() < discountDeadlineTime
        }
    }

    suspend fun isPreRegistrationPurchased(context: Context): Boolean = withContext(Dispatchers.IO) {
        getInitialPreRegistrationValue(context) == 1
    }

    suspend fun isHideAdPurchased(context: Context): Boolean = withContext(Dispatchers.IO) {
        getInitialHideAdValue(context) == 1
    }

    suspend fun isFunctionExpansionPurchased(context: Context): Boolean = withContext(Dispatchers.IO) {
        getInitialFunctionExpansionValue(context) == 1
    }

    /**
     * Fetches only bundle SKUs, because the bundle flag depends on nothing else.
     */
    suspend fun isBundlePurchased(context: Context): Boolean = withContext(Dispatchers.IO) {
        calculateInitialPurchaseStates(
            BillingDataStore.getPurchasedSkusOnce(context, bundleSkus)
        ).bundle == 1
    }

    /**
     * Stores the current time as the pre-registration check time; the two methods below do the
     * same for hide-ad and function expansion.
     */
    suspend fun putPreRegistrationPurchasedCheckTime(context: Context) {
        withContext(Dispatchers.IO) {
            BillingDataStore.putPreRegistrationPurchasedCheckTime(
                context, System.currentTimeMillis()
            )
        }
    }

    suspend fun putHideAdPurchasedCheckTime(context: Context) {
        withContext(Dispatchers.IO) {
            BillingDataStore.putHideAdPurchasedCheckTime(
                context, System.currentTimeMillis()
            )
        }
    }

    suspend fun putFunctionExpansionPurchasedCheckTime(context: Context) {
        withContext(Dispatchers.IO) {
            BillingDataStore.putFunctionExpansionPurchasedCheckTime(
                context, System.currentTimeMillis()
            )
        }
    }

    suspend fun isInPremiumRewardTime(context: Context): Boolean = withContext(Dispatchers.IO) {
        val premiumRewardStartTime = BillingDataStore.getPremiumRewardStartTime(context).first()
        val premiumRewardEndTime = BillingDataStore.getPremiumRewardEndTime(context).first()
        val currentTime = System.currentTimeMillis()

        // The window includes its start and excludes its end: with start 1000 and end 2000, a time
        // of 2000 is outside. With both stored values at 0 the result is false.
        premiumRewardStartTime <= currentTime && currentTime < premiumRewardEndTime
    }

    suspend fun getRemainPremiumRewardTime(context: Context): Long {
        // Outside the window the result is 0, never a negative value.
        if (!isInPremiumRewardTime(context)) return 0L

        // The end time is read again here. Example: end 5000 at time 3000 gives 2000 ms remaining.
        val premiumRewardEndTime = BillingDataStore.getPremiumRewardEndTime(context).first()
        return premiumRewardEndTime - System.currentTimeMillis()
    }
}
