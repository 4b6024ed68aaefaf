/*
 * Tests BillingActivity under Robolectric, where there is no Play Store, so button state comes
 * only from the billing DataStore. With nothing stored, both plan buttons stay disabled. A stored
 * hide-ad purchase flag shows as done. A stored discount deadline decides whether the discount
 * banner shows. Each test starts from a cleared store, opens the activity and pumps the main
 * looper until a view reaches the expected state, then asserts on views.
 */
package com.cylano.app.notification_organizer.activity

import android.app.Application
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.test.core.app.ApplicationProvider
import com.cylano.app.billing.prefs.billingDataStore
import com.cylano.app.notification_organizer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun clearStore() = runBlocking<Unit> { app.billingDataStore.edit { it.clear() } }

    /**
     * Pumps the main looper up to 100 times with 10 ms sleeps, about a second, and returns as soon
     * as until holds. The default never holds, so it waits the full time to let background reads
     * settle before the caller asserts.
     */
    private fun open(until: (BillingActivity) -> Boolean = { false }): BillingActivity {
        val activity = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(activity)) return activity
            Thread.sleep(10)
        }
        return activity
    }

    private fun BillingActivity.button(id: Int) = findViewById<Button>(id)

    @Test
    fun withoutPlayStoreThePlansStayUnavailable() {
        val activity = open()
        val hideAd = activity.button(R.id.hide_ad_button)
        assertFalse(hideAd.isEnabled)
        assertFalse(activity.button(R.id.function_expansion_button).isEnabled)
        // The hide-ad button is disabled but still shows the billing_state_allowed text.
        assertEquals(activity.getString(R.string.billing_state_allowed), hideAd.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.discount_layout).visibility)
    }

    @Test
    fun aStoredPurchaseShowsOwned() {
        // Stores the purchase flag under the key name the billing screen uses, before the activity
        // opens so its first read sees it.
        runBlocking { app.billingDataStore.edit { it[booleanPreferencesKey("hide_ad_v2_purchased")] = true } }
        val done = app.getString(R.string.billing_state_done)
        val activity = open { it.button(R.id.hide_ad_button).text.toString() == done }
        assertEquals(done, activity.button(R.id.hide_ad_button).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.hide_ad_description).visibility)
        // Only hide-ad is owned, so the function-expansion button keeps the not-yet-bought text.
        assertEquals(app.getString(R.string.billing_state_allowed), activity.button(R.id.function_expansion_button).text.toString())
    }

    @Test
    fun discountBannerShowsItsDeadlineInDiscountTimeAndHidesAfter() {
        val key = longPreferencesKey("discount_deadline_time")
        val deadline = System.currentTimeMillis() + 3_600_000
        runBlocking { app.billingDataStore.edit { it[key] = deadline } }
        val banner = open { it.findViewById<View>(R.id.discount_layout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, banner.findViewById<View>(R.id.discount_layout).visibility)
        // The expected text formats the deadline with both date and time, in the default locale
        // and time zone, and places it inside billing_discount_text.
        val shown = DateUtils.formatDateTime(app, deadline, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE)
        assertEquals(app.getString(R.string.billing_discount_text, shown), banner.findViewById<TextView>(R.id.discount_text).text.toString())

        // A deadline one millisecond in the past, so a newly opened activity must hide the banner.
        runBlocking { app.billingDataStore.edit { it[key] = System.currentTimeMillis() - 1 } }
        val after = open()
        assertEquals(View.GONE, after.findViewById<View>(R.id.discount_layout).visibility)
    }
}
