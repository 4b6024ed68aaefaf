package com.cylano.app.billing.viewmodel

import com.cylano.app.billing.BillingPurchaseState
import com.cylano.app.billing.BillingStatus

/**
 * Every field has a default, so BillingUiState() is the starting state: billingStatus null,
 * restore Idle, each purchase state UNSPECIFIED, each price field null to null.
 */
data class BillingUiState(
    val billingStatus: BillingStatus? = null,
    val purchaseRestoreState: PurchaseRestoreState = PurchaseRestoreState.Idle,
    val preRegistrationState: BillingPurchaseState = BillingPurchaseState.UNSPECIFIED,
    val hideAdPrices: Pair<String?, String?> = null to null,
    val hideAdPurchaseState: BillingPurchaseState = BillingPurchaseState.UNSPECIFIED,
    val functionExpansionPrices: Pair<String?, String?> = null to null,
    val functionExpansionPurchaseState: BillingPurchaseState =
        BillingPurchaseState.UNSPECIFIED,
    val bundlePrices: Pair<String?, String?> = null to null,
    val bundlePurchaseState: BillingPurchaseState = BillingPurchaseState.UNSPECIFIED,
)
