/*
 * Implements the settings gateway by passing each call to the matching BillingUtils function, with
 * the Application as its context.
 */
package com.cylano.app.billing.viewmodel

import android.app.Application

import com.cylano.app.billing.utils.BillingUtils

class AndroidBillingSettingsGateway(private val app: Application) : BillingSettingsGateway {
    /**
     * The return type is inferred from BillingUtils, which narrows the interface's Any for callers
     * that use this class directly.
     */
    override suspend fun initialPurchaseStates() = BillingUtils.getInitialPurchaseStates(app)

    override suspend fun putPreRegistrationPurchasedCheckTime() {
        BillingUtils.putPreRegistrationPurchasedCheckTime(app)
    }

    override suspend fun putHideAdPurchasedCheckTime() {
        BillingUtils.putHideAdPurchasedCheckTime(app)
    }

    override suspend fun putFunctionExpansionPurchasedCheckTime() {
        BillingUtils.putFunctionExpansionPurchasedCheckTime(app)
    }
}
