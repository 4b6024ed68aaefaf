/*
 * Turns a set of purchased SKUs into initial purchase states, then records a purchased check time
 * through the gateway for each of the three products marked as owned.
 */
package com.cylano.app.billing.viewmodel

import com.cylano.app.billing.utils.BillingUtils

class BillingPurchasedCheckTimeUpdater(private val gateway: BillingSettingsGateway) {
    /**
     * Any state other than 1 skips that product, so one call writes from zero to three check
     * times, in the order shown.
     */
    suspend fun update(purchasedSkus: Set<String>) {
        val initialPurchaseStates = BillingUtils.calculateInitialPurchaseStates(purchasedSkus)

        if (initialPurchaseStates.preRegistration.isPurchased()) {
            gateway.putPreRegistrationPurchasedCheckTime()
        }
        if (initialPurchaseStates.hideAd.isPurchased()) {
            gateway.putHideAdPurchasedCheckTime()
        }
        if (initialPurchaseStates.functionExpansion.isPurchased()) {
            gateway.putFunctionExpansionPurchasedCheckTime()
        }
    }
}

// The purchase states of BillingUtils.InitialPurchaseStates are 1 when owned.
internal fun Int.isPurchased(): Boolean = this == 1
