/*
 * Adapts a Preferences flow into a Boolean flow by wrapping the caller's collector in a
 * DiscountOptionsMenuClickedCollector that uses this flow's repository and key.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DiscountOptionsMenuClickedFlow(
    private val upstream: Flow<Preferences>,
    private val repository: BillingRepository,
    private val key: Preferences.Key<Boolean>,
) : Flow<Boolean> {
    /**
     * Each collect builds a new wrapper and starts a separate upstream collection, and finishes
     * when the upstream does.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            DiscountOptionsMenuClickedCollector<Boolean>(
                collector = collector,
                repository = repository,
                key = key,
            ),
        )
    }
}
