package com.cylano.app.billing.viewmodel

import com.cylano.app.billing.BillingPurchaseState
import com.cylano.app.billing.BillingStatus
import unnamed.wd5

/**
 * Every field has a default, so BillingUiState() is the starting state: billingStatus null,
 * restore Idle, each purchase state UNSPECIFIED, each price field wd5(null, null).
 */
data class BillingUiState(
    val billingStatus: BillingStatus? = null,
    val purchaseRestoreState: PurchaseRestoreState = PurchaseRestoreState.Idle,
    val preRegistrationState: BillingPurchaseState = BillingPurchaseState.UNSPECIFIED,
    val hideAdPrices: wd5 = wd5(null, null),
    val hideAdPurchaseState: BillingPurchaseState = BillingPurchaseState.UNSPECIFIED,
    val functionExpansionPrices: wd5 = wd5(null, null),
    val functionExpansionPurchaseState: BillingPurchaseState =
        BillingPurchaseState.UNSPECIFIED,
    val bundlePrices: wd5 = wd5(null, null),
    val bundlePurchaseState: BillingPurchaseState = BillingPurchaseState.UNSPECIFIED,
)
