package com.cylano.app.billing.prefs

import unnamed.co5
import unnamed.wo4

private fun putKeyPurchased(
    wo: wo4,
    key: co5<Boolean>,
    purchased: Boolean,
) {
    // Writes false as well as true, so this can also clear a purchased flag.
    wo.f(key, purchased)
}
