/*
 * Queues one-shot billing UI effects in an unbounded channel and exposes them as a flow, giving
 * each new effect the next id from a counter.
 */
package com.cylano.app.billing.viewmodel

import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.flow.receiveAsFlow

class BillingUiEffectQueue {
    private val eventCounter = AtomicLong(0)
    /**
     * Unlimited capacity means a send never fails because the queue is full.
     */
    private val channel = Channel<BillingUiEffectEvent>(capacity = Channel.UNLIMITED)

    val effects = channel.receiveAsFlow()

    /**
     * Re-queues an event with its original id, behind any events already waiting.
     */
    fun retry(event: BillingUiEffectEvent) = enqueue(event)

    fun sendHideAdPurchaseCompleted() = enqueue(
        BillingUiEffectEvent(
            eventCounter.incrementAndGet(),
            BillingUiEffect.HideAdPurchaseCompleted
        )
    )

    private fun enqueue(event: BillingUiEffectEvent) {
        // A failed send throws IllegalStateException instead of silently dropping the effect.
        channel.trySend(event).onFailure {
            error("Billing UI effect queue is unavailable")
        }
    }
}
