/*
 * Hides how a BillingClient is built. create returns null when no client can be made.
 */
package com.cylano.app.billing.viewmodel

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

interface BillingClientFactory {
    fun create(purchasesUpdatedListener: PurchasesUpdatedListener): BillingClient?
}
