package com.cylano.app.billing

import com.android.billingclient.api.BillingClient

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
         * Any Play purchase state other than PURCHASED or PENDING, including unknown future
         * values, becomes UNSPECIFIED.
         */
        internal fun fromPlayPurchaseState(purchaseState: Int): BillingPurchaseState =
            when (purchaseState) {
                BillingClient.PurchaseState.PURCHASED -> PURCHASED
                BillingClient.PurchaseState.PENDING -> PENDING
                else -> UNSPECIFIED
            }
    }
}
