/*
 * Writes the start time unchanged under the supplied long key of a pending preferences edit,
 * replacing earlier values.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences

private fun putPremiumRewardStartTime(
    wo: MutablePreferences,
    key: Preferences.Key<Long>,
    startTime: Long,
) {
    wo[key] = startTime
}
