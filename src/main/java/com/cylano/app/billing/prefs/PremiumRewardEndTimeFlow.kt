/*
 * Adapts a Preferences flow into nullable timestamps by collecting the upstream through a
 * PremiumRewardEndTimeCollector that carries the caller's collector, this repository and this key.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import com.cylano.app.billing.BillingTimestampMillis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PremiumRewardEndTimeFlow(
    private val upstream: Flow<Preferences>,
    private val repository: BillingRepository,
    private val key: Preferences.Key<Long>,
) : Flow<BillingTimestampMillis?> {
    /**
     * Each call performs an independent upstream collection with its own wrapper, and returns only
     * when the upstream completes or throws.
     */
    override suspend fun collect(collector: FlowCollector<BillingTimestampMillis?>) {
        upstream.collect(
            PremiumRewardEndTimeCollector<BillingTimestampMillis?>(
                collector = collector,
                repository = repository,
                key = key,
            ),
        )
    }
}
