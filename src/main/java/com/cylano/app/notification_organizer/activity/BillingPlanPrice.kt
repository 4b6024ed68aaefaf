package com.cylano.app.notification_organizer.activity

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cylano.app.billing.prefs.billingDataStore

/**
 * Keeps the last plan prices Play Billing reported (the regular and the discount price) in the
 * billing DataStore.
 */
suspend fun Context.storeHideAdPlanPrice(price: String, status: String) {
    billingDataStore.edit {
        it[stringPreferencesKey("hide_ad_plan_price")] = price
        it[stringPreferencesKey("hide_ad_plan_status")] = status
    }
}

suspend fun Context.storeSubscriptionPlanPrice(price: String, status: String) {
    billingDataStore.edit {
        it[stringPreferencesKey("subscription_plan_price")] = price
        it[stringPreferencesKey("subscription_plan_status")] = status
    }
}
