package com.cylano.app.billing.prefs

import unnamed.co5
import unnamed.wo4

private fun putPremiumRewardEndTime(
    wo: wo4,
    key: co5<Long>,
    endTime: Long,
) {
    // Stored independently of the start time; end-after-start is not enforced here.
    wo.f(key, endTime)
}
