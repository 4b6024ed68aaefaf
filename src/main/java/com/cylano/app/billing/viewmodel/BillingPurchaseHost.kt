/*
 * Hides the Activity-bound launch of a purchase flow. Callers pass a client and flow parameters
 * and get back its BillingResult.
 */
package com.cylano.app.billing.viewmodel

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult

interface BillingPurchaseHost {
    fun launchBillingFlow(
        billingClient: BillingClient,
        flowParams: BillingFlowParams
    ): BillingResult
}
