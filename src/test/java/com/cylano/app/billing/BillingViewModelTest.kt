package com.cylano.app.billing

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.cylano.app.billing.viewmodel.BillingViewModel
import com.cylano.app.billing.viewmodel.factory.BillingViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingViewModelTest {
    @Test
    fun withoutPlayStoreBillingIsUnavailableAndNothingIsOwned() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = BillingViewModelFactory(app).create(BillingViewModel::class.java)
        viewModel.startConnection()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("STATUS " + viewModel.billingStatus.value)
        val status = viewModel.billingStatus.value
        assertTrue(status is BillingStatus.Error)
        assertEquals(0, viewModel.hideAdPurchaseState.value)
    }
}
