/*
 * Checks how stored purchase flags, the discount deadline and the premium reward window become
 * entitlements. Each test starts from an emptied billing store. store() writes one
 * "<sku>_purchased" boolean per product name. PurchaseHelper answers for each feature.
 * BillingManager.refresh or connect must run before purchaseState.isPremium is read.
 */
package com.cylano.app.billing

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import com.cylano.app.billing.prefs.BillingDataStore
import com.cylano.app.billing.prefs.billingDataStore
import com.cylano.app.billing.utils.BillingUtils
import discount.DiscountHelper
import discount.discountOptionMenuClicked
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import purchase.PurchaseHelper
import purchase.PurchaseStatus
import unnamed.BillingManager

@RunWith(RobolectricTestRunner::class)
class BillingRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * This runs before each test, so flags written by one test can't carry into the next.
     */
    @Before
    fun clearStore() = runBlocking<Unit> { app.billingDataStore.edit { it.clear() } }

    private fun store(vararg skus: String) = runBlocking<Unit> {
        app.billingDataStore.edit { p -> skus.forEach { p[booleanPreferencesKey("${it}_purchased")] = true } }
    }

    @Test
    fun nothingStoredGrantsNothing() = runBlocking {
        assertFalse(PurchaseHelper.isPro(app))
        assertFalse(PurchaseHelper.isHideAd(app))
        BillingManager.refresh(app)
        assertFalse(BillingManager.purchaseState.isPremium)
    }

    @Test
    fun storedBundleGrantsHideAdAndFunctionExpansion() = runBlocking {
        // The discounted bundle grants both ad removal and function expansion, but not the
        // pre-registration flag.
        store("bundle_premium_v1_discount")
        assertTrue(PurchaseHelper.isHideAd(app))
        assertTrue(PurchaseHelper.isFunction(app))
        assertFalse(PurchaseHelper.isPreRegistration(app))
        BillingManager.refresh(app)
        assertTrue(BillingManager.purchaseState.isPremium)
    }

    @Test
    fun connectWithoutPlayStoreKeepsTheStoredEntitlement() = runBlocking {
        // The connection can't reach a store here, yet the stored hide_ad flag alone keeps
        // isPremium true. That flag grants no function expansion.
        store("hide_ad")
        BillingManager.connect(app)
        assertTrue(BillingManager.purchaseState.isPremium)
        assertFalse(PurchaseHelper.isFunction(app))
    }

    @Test
    fun preRegistrationGrantsFunctionExpansion() = runBlocking {
        store("pre_registration_function_expansion")
        assertTrue(PurchaseHelper.isPreRegistration(app))
        assertTrue(PurchaseHelper.isFunction(app))
    }

    @Test
    fun wronglyTypedFlagIsDroppedAndGrantsNothing() = runBlocking {
        // The flag is stored as a string where a boolean is read, so it counts as no purchase.
        app.billingDataStore.edit { it[stringPreferencesKey("hide_ad_v2_purchased")] = "true" }
        assertFalse(PurchaseHelper.isHideAd(app))
    }

    @Test
    fun discountDeadlineIsWrittenOnceAndHoldsUntilItPasses() = runBlocking {
        assertFalse(PurchaseStatus.isDiscountAvailable(app))
        DiscountHelper.show(app)
        val deadline = BillingDataStore.getDiscountDeadlineTimeOnce(app)
        // The deadline lies one discount period past now. The minute of slack covers the time
        // between show() and this check.
        assertTrue(deadline > System.currentTimeMillis() + BillingUtils.BILLING_DISCOUNT_PERIOD - 60_000)
        assertTrue(PurchaseStatus.isDiscountAvailable(app))
        assertTrue(discountOptionMenuClicked(app).first())
        // This moves the deadline one millisecond into the past. The second show() must not write
        // a fresh one, so the offer stays closed.
        app.billingDataStore.edit { it[longPreferencesKey("discount_deadline_time")] = System.currentTimeMillis() - 1 }
        DiscountHelper.show(app)
        assertTrue(BillingDataStore.getDiscountDeadlineTimeOnce(app) < System.currentTimeMillis())
        assertFalse(PurchaseStatus.isDiscountAvailable(app))
    }

    @Test
    fun rewardWindowOpensAtStartAndClosesAfter24Hours() = runBlocking {
        val now = System.currentTimeMillis()
        // The window began a second ago and lasts one reward period, so now lies inside it.
        BillingDataStore.putPremiumRewardStartTime(app, now - 1_000)
        BillingDataStore.putPremiumRewardEndTime(app, now - 1_000 + BillingUtils.PREMIUM_REWARD_PERIOD)
        assertTrue(BillingUtils.isInPremiumRewardTime(app))
        BillingManager.refresh(app)
        assertTrue(BillingManager.purchaseState.isPremium)
        // The window now ends at the current time, so by the checks it has closed and no reward
        // time remains.
        BillingDataStore.putPremiumRewardStartTime(app, now - BillingUtils.PREMIUM_REWARD_PERIOD)
        BillingDataStore.putPremiumRewardEndTime(app, now)
        assertFalse(BillingUtils.isInPremiumRewardTime(app))
        assertEquals(0L, BillingUtils.getRemainPremiumRewardTime(app))
        BillingManager.refresh(app)
        assertFalse(BillingManager.purchaseState.isPremium)
    }
}
