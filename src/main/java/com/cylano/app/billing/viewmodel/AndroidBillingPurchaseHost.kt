/*
 * Starts the Play purchase screen from the Activity this host holds, so code that has only a
 * BillingClient can still launch a purchase flow.
 */
package com.cylano.app.billing.viewmodel

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult

class AndroidBillingPurchaseHost(private val activity: Activity) : BillingPurchaseHost {
    override fun launchBillingFlow(
        billingClient: BillingClient,
        flowParams: BillingFlowParams
    ): BillingResult = billingClient.launchBillingFlow(activity, flowParams)
}
