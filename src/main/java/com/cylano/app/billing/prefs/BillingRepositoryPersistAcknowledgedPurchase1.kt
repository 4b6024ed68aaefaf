/*
 * Passes the acknowledged SKU snapshot and purchase token to the edit's
 * putAcknowledgedSkusForToken, inside a caller's preferences edit.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.MutablePreferences

private fun BillingRepository.persistAcknowledgedPurchaseEdit(
    wo: MutablePreferences,
    skusSnapshot: Set<String>,
    purchaseToken: String,
) {
    wo.putAcknowledgedSkusForToken(skusSnapshot, purchaseToken)
}
