/*
 * Wraps a Preferences flow so that collectors receive Booleans, delegating each snapshot to a
 * KeyPurchasedCollector built with this flow's repository and key.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class KeyPurchasedFlow(
    private val upstream: Flow<Preferences>,
    private val repository: BillingRepository,
    private val key: Preferences.Key<Boolean>,
) : Flow<Boolean> {
    /**
     * Every collect call creates its own wrapper and upstream subscription, and ends when the
     * upstream ends or fails.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            KeyPurchasedCollector<Boolean>(
                collector = collector,
                repository = repository,
                key = key,
            ),
        )
    }
}
