/*
 * Declares the storage calls for the initial purchase states and for each product's purchased
 * check time. initialPurchaseStates is typed only as Any.
 */
package com.cylano.app.billing.viewmodel

interface BillingSettingsGateway {
    suspend fun initialPurchaseStates(): Any
    suspend fun putPreRegistrationPurchasedCheckTime()
    suspend fun putHideAdPurchasedCheckTime()
    suspend fun putFunctionExpansionPurchasedCheckTime()
}
