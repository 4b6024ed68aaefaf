/*
 * Adapts a Preferences flow into a flow of nullable timestamps by wrapping the caller's collector
 * in a DiscountDeadlineTimeCollector that shares this flow's repository and key.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import com.cylano.app.billing.BillingTimestampMillis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DiscountDeadlineTimeFlow(
    private val upstream: Flow<Preferences>,
    private val repository: BillingRepository,
    private val key: Preferences.Key<Long>,
) : Flow<BillingTimestampMillis?> {
    /**
     * Each call starts its own upstream collection with a fresh wrapper, and returns only when the
     * upstream completes or throws.
     */
    override suspend fun collect(collector: FlowCollector<BillingTimestampMillis?>) {
        upstream.collect(
            DiscountDeadlineTimeCollector<BillingTimestampMillis?>(
                collector = collector,
                repository = repository,
                key = key,
            ),
        )
    }
}
