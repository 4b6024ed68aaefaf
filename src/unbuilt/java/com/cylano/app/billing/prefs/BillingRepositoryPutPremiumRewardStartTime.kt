package com.cylano.app.billing.prefs

import unnamed.co5
import unnamed.wo4

private fun putPremiumRewardStartTime(
    wo: wo4,
    key: co5<Long>,
    startTime: Long,
) {
    // Stored independently of the end time; start-before-end is not enforced here.
    wo.f(key, startTime)
}
