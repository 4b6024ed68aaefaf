package com.cylano.app.notification_organizer.activity

import android.app.Activity
import android.widget.Toast
import com.cylano.app.notification_organizer.R
import unnamed.BillingManager

/**
 * Applies the purchase states of the billing view model to the main screen.
 */
object BillingHelper {
    /**
     * [value] 1: hide-ad or function expansion is owned. The app-wide premium state is read again
     * from the stored purchases, and the options menu is rebuilt so it no longer offers owned plans.
     */
    suspend fun apply(activity: Activity, value: Int?) {
        BillingManager.refresh(activity.applicationContext)
        if (value == 1) {
            activity.invalidateOptionsMenu()
        }
    }

    /** [value] 1: a purchase is pending; the user is told it is not complete yet. */
    fun applyDisplay(activity: Activity, value: Int?) {
        if (value == 1) {
            Toast.makeText(activity, R.string.billing_state_pending, Toast.LENGTH_SHORT).show()
        }
    }
}
