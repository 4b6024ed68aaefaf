package com.cylano.app.billing.prefs

import unnamed.co5
import unnamed.wo4

private fun putHideAdPurchasedCheckTime(
    wo: wo4,
    key: co5<Long>,
    checkTime: Long,
) {
    // Stores the caller's check time unchanged; no range check happens here.
    wo.f(key, checkTime)
}
