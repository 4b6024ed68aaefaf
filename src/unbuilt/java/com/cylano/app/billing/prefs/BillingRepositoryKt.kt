package com.cylano.app.billing.prefs

import android.content.Context
import unnamed.e65
import unnamed.yl6

private const val LEGACY_ORIGINAL_JSON_SUFFIX = "_original_json"

private const val UNSET_TIMESTAMP: Long = -1L

// Migrates the legacy "billing" shared preferences into the data store.
val Context.billingDataStore by e65.F(
    name = "billing",
    produceMigrations = { context ->
        listOf(yl6.a(context, "billing", yl6.a))
    },
)
