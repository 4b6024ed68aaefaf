/*
 * Sets the caller's boolean key to true in a preferences edit; this helper never writes false.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences

private fun putDiscountOptionsMenuClicked(
    wo: MutablePreferences,
    key: Preferences.Key<Boolean>,
) {
    wo[key] = true
}
