package com.cylano.app.billing.prefs

import unnamed.co5
import unnamed.wo4

private fun putDiscountOptionsMenuClicked(
    wo: wo4,
    key: co5<Boolean>,
) {
    // Only ever writes true; nothing here clears the clicked flag.
    wo.f(key, true)
}
