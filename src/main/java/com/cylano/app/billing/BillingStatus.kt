/*
 * Closed set of billing outcomes for exhaustive when checks; each case is a singleton except
 * Error, which carries the failing BillingResult.
 */
package com.cylano.app.billing

import com.android.billingclient.api.BillingResult

sealed class BillingStatus {
    object AcknowledgeSuccess : BillingStatus()

    object BillingFlow : BillingStatus()

    data class Error(
        val billingResult: BillingResult,
    ) : BillingStatus()

    object NoPreviousPlanPurchaseHistory : BillingStatus()

    object PendingPurchase : BillingStatus()

    object ServiceDisconnected : BillingStatus()

    object SetupSuccess : BillingStatus()
}
