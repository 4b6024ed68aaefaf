package com.cylano.app.billing.prefs

import unnamed.wo4

private fun BillingRepository.persistAcknowledgedPurchaseEdit(
    wo: wo4,
    skusSnapshot: Set<String>,
    purchaseToken: String,
) {
    // Records the given SKUs against this purchase token on the edit passed in.
    wo.putAcknowledgedSkusForToken(skusSnapshot, purchaseToken)
}
