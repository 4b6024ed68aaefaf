/*
 * Converts each Preferences snapshot to a Boolean through getBooleanOrDefault, passing false as
 * the last argument, and emits that Boolean downstream.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class KeyPurchasedCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val repository: BillingRepository,
    private val key: Preferences.Key<Boolean>,
) : FlowCollector<Preferences> {
    /**
     * Handles snapshots one at a time, in order, and suspends until the downstream emit returns.
     */
    override suspend fun emit(value: Preferences) {
        val purchased = repository.getBooleanOrDefault(value, key, false)
        collector.emit(purchased)
    }
}
