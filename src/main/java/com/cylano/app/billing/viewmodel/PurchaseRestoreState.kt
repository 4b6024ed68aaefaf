/*
 * Names the fixed set of states a purchase restore can be in; BillingUiState starts at Idle.
 */
package com.cylano.app.billing.viewmodel

/**
 * Being sealed lets a when over these states be exhaustive without an else branch.
 */
sealed interface PurchaseRestoreState {
    data object Idle : PurchaseRestoreState
    data object Restoring : PurchaseRestoreState
    data object Restored : PurchaseRestoreState
    data object CachedPurchaseRetained : PurchaseRestoreState
    data object NotFound : PurchaseRestoreState
    data object Failed : PurchaseRestoreState
}
