/*
 * Holds one-shot billing effects for the UI. The only one is hide-ad purchase completion.
 */
package com.cylano.app.billing.viewmodel

sealed interface BillingUiEffect {
    data object HideAdPurchaseCompleted : BillingUiEffect
}
