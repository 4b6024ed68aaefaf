/*
 * Turns each Preferences snapshot into a nullable BillingTimestampMillis read through the
 * repository for the given Long key, then passes it downstream.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import com.cylano.app.billing.BillingTimestampMillis
import kotlinx.coroutines.flow.FlowCollector

internal class PremiumRewardStartTimeCollector<T>(
    private val collector: FlowCollector<BillingTimestampMillis?>,
    private val repository: BillingRepository,
    private val key: Preferences.Key<Long>,
) : FlowCollector<Preferences> {
    /**
     * Called once per upstream snapshot, in order; suspends until the downstream collector
     * finishes with the value.
     */
    override suspend fun emit(value: Preferences) {
        val startTime = repository.getTimestampOrNull(value, key)
        collector.emit(startTime)
    }
}
