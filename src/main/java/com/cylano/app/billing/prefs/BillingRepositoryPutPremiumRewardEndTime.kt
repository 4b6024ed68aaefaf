/*
 * Stores the end time as given under the caller's long key; any long, negatives included, is
 * accepted.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences

private fun putPremiumRewardEndTime(
    wo: MutablePreferences,
    key: Preferences.Key<Long>,
    endTime: Long,
) {
    wo[key] = endTime
}
