/*
 * Pairs each billing product kind with its product type string.
 */
package com.cylano.app.billing

enum class BillingProductType(val productType: String) {
    Subscription("subs"),
    InAppNonConsumable("inapp"),
    /**
     * Shares "inapp" with InAppNonConsumable, so only the constant tells them apart.
     */
    InAppConsumable("inapp"),
}
