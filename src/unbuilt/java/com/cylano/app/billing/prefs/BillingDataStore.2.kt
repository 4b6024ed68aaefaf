package com.cylano.app.billing.prefs

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Top-level delegate keeps one DataStore per process for this file; the migration runs before the
 * first read returns data.
 */
val Context.billingDataStore by preferencesDataStore(
    name = "billing",
    produceMigrations = ::migrations,
)

// Imports all keys from the SharedPreferences file of the same name.
private fun migrations(context: Context): List<DataMigration<Preferences>> =
    SharedPreferencesMigration(context = context, sharedPreferencesName = BillingPrefKeys.PREF_NAME)
        .run { listOf(this) }
