/*
 * Maps each Preferences snapshot to a Boolean by calling getBooleanOrDefault with false as its
 * last argument, then forwards that Boolean downstream.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DiscountOptionsMenuClickedCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val repository: BillingRepository,
    private val key: Preferences.Key<Boolean>,
) : FlowCollector<Preferences> {
    /**
     * Handles one snapshot per call, in upstream order, and suspends until downstream handles it.
     */
    override suspend fun emit(value: Preferences) {
        val clicked = repository.getBooleanOrDefault(value, key, false)
        collector.emit(clicked)
    }
}
