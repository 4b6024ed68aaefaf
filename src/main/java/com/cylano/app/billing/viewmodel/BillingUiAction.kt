/*
 * Lists the requests the billing UI can make: set up billing, restore purchases, or buy an item
 * through a given host.
 */
package com.cylano.app.billing.viewmodel

import com.cylano.app.billing.BillingItem

sealed interface BillingUiAction {
    data class Purchase(
        val host: BillingPurchaseHost,
        val billingItem: BillingItem
    ) : BillingUiAction

    data object Initialize : BillingUiAction
    data object RestorePurchases : BillingUiAction
}
