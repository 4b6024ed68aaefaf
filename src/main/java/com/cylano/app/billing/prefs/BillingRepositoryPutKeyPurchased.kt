/*
 * Writes the purchased flag, true or false, under the caller's boolean key of a mutable
 * preferences edit.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences

private fun putKeyPurchased(
    wo: MutablePreferences,
    key: Preferences.Key<Boolean>,
    purchased: Boolean,
) {
    wo[key] = purchased
}
