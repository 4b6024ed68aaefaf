/*
 * Translates the Play Billing integer purchase state into an enum with purchased and pending
 * flags.
 */
package com.cylano.app.billing

import com.android.billingclient.api.Purchase

public enum class BillingPurchaseState {
    UNSPECIFIED,
    PURCHASED,
    PENDING,
    ;

    public val isPurchased: Boolean
        get() = this == PURCHASED

    public val isPending: Boolean
        get() = this == PENDING

    public companion object {
        /**
         * Any integer other than the two Play constants becomes UNSPECIFIED, leaving isPurchased
         * and isPending both false.
         */
        internal fun fromPlayPurchaseState(purchaseState: Int): BillingPurchaseState =
            when (purchaseState) {
                Purchase.PurchaseState.PURCHASED -> PURCHASED
                Purchase.PurchaseState.PENDING -> PENDING
                else -> UNSPECIFIED
            }
    }
}
