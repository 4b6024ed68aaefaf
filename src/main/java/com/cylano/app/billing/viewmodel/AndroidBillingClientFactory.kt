/*
 * Builds the Play Billing client with the caller's purchase listener, and returns null when the
 * billing library cannot be linked at runtime.
 */
package com.cylano.app.billing.viewmodel

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener

class AndroidBillingClientFactory(
    private val context: Context
) : BillingClientFactory {
    override fun create(
        purchasesUpdatedListener: PurchasesUpdatedListener
    ): BillingClient? = try {
        // One-time products may complete as pending purchases, and the client reconnects to the
        // billing service by itself. Callers must treat a null result as billing being
        // unavailable.
        BillingClient.newBuilder(context)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .enableAutoServiceReconnection()
            .setListener(purchasesUpdatedListener)
            .build()
    } catch (_: LinkageError) {
        // Billing library classes could not be linked at runtime
        null
    }
}
