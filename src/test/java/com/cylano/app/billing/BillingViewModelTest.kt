/*
 * Drives BillingViewModel under Robolectric without a store app. A connection attempt and a
 * purchase tap both end in BillingStatus.Error. Purchase updates fed straight to its listener set
 * hideAdPurchaseState and the stored hide-ad flag. The view model finishes its work
 * asynchronously, so settle() idles the main looper until a condition holds or about a second has
 * passed.
 */
package com.cylano.app.billing

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.cylano.app.billing.prefs.billingDataStore
import com.cylano.app.billing.viewmodel.BillingViewModel
import com.cylano.app.billing.viewmodel.factory.BillingViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import purchase.PurchaseHelper

@RunWith(RobolectricTestRunner::class)
class BillingViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val viewModel = BillingViewModelFactory(app).create(BillingViewModel::class.java)

    @Before
    fun clearStore() = runBlocking<Unit> { app.billingDataStore.edit { it.clear() } }

    private fun settle(until: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    /**
     * Builds a hide_ad_v2 Purchase from order JSON with the given purchaseState code. The second
     * argument is the empty signature.
     */
    private fun purchase(state: Int) = Purchase(
        """{"orderId":"GPA.1","productId":"hide_ad_v2","purchaseTime":1,"purchaseState":$state,"purchaseToken":"t","acknowledged":true}""",
        "",
    )

    @Test
    fun withoutPlayStoreBillingIsUnavailableAndAPurchaseTapFails() {
        viewModel.startConnection()
        // Waits until the connection reports a status. Without a store app, the response code is
        // BILLING_UNAVAILABLE.
        settle { viewModel.billingStatus.value != null }
        val status = viewModel.billingStatus.value as BillingStatus.Error
        assertEquals(BillingResponseCode.BILLING_UNAVAILABLE, status.billingResult.responseCode)
        assertEquals(0, viewModel.hideAdPurchaseState.value)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        viewModel.purchase(activity, BillingItem.HideAdV2)
        settle()
        val tap = viewModel.billingStatus.value as BillingStatus.Error
        assertNotEquals(BillingResponseCode.OK, tap.billingResult.responseCode)
        assertEquals(0, viewModel.hideAdPurchaseState.value)
    }

    @Test
    fun pendingNeverGrantsAndAnOwnedPurchaseStays() = runBlocking {
        // Calling the listener directly delivers purchase updates without any billing connection.
        val listener = BillingViewModel.PurchasesUpdatedListenerImpl(viewModel)
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        val pending = purchase(4)
        assertEquals(Purchase.PurchaseState.PENDING, pending.purchaseState)

        listener.onPurchasesUpdated(ok, listOf(pending))
        // A pending purchase sets the state to 2 but writes no hide-ad flag.
        settle { viewModel.hideAdPurchaseState.value == 2 }
        assertEquals(2, viewModel.hideAdPurchaseState.value)
        assertFalse(PurchaseHelper.isHideAd(app))

        listener.onPurchasesUpdated(ok, listOf(purchase(0)))
        settle { viewModel.hideAdPurchaseState.value == 1 }
        // Once the state is 1, a later pending update for the same product leaves it at 1. The
        // stored flag stays as well.
        listener.onPurchasesUpdated(ok, listOf(pending))
        // With no condition, settle() runs its full second, so a late change would still show up.
        settle()
        assertEquals(1, viewModel.hideAdPurchaseState.value)
        assertTrue(PurchaseHelper.isHideAd(app))
    }
}
