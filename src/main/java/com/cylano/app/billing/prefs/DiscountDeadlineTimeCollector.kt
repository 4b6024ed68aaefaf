/*
 * Maps each Preferences snapshot to a nullable BillingTimestampMillis using the repository's Long
 * reader for the given key, then forwards the result downstream.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import com.cylano.app.billing.BillingTimestampMillis
import kotlinx.coroutines.flow.FlowCollector

internal class DiscountDeadlineTimeCollector<T>(
    private val collector: FlowCollector<BillingTimestampMillis?>,
    private val repository: BillingRepository,
    private val key: Preferences.Key<Long>,
) : FlowCollector<Preferences> {
    /**
     * Runs once per upstream snapshot, in order, and suspends until the downstream collector has
     * handled the value.
     */
    override suspend fun emit(value: Preferences) {
        val deadline = repository.getTimestampOrNull(value, key)
        collector.emit(deadline)
    }
}
