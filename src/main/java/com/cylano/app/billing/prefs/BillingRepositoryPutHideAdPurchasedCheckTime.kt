/*
 * Stores the check time as given under the supplied key of a preferences edit, with no range
 * check.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences

private fun putHideAdPurchasedCheckTime(
    wo: MutablePreferences,
    key: Preferences.Key<Long>,
    checkTime: Long,
) {
    wo[key] = checkTime
}
