/*
 * Tests SettingActivity under Robolectric. The first test waits for SettingFragment and checks
 * that the hide-ad switch is disabled with no purchase. It then clicks the folder display option
 * and polls until the stored display format reads true. Last, it checks that the keyword filter
 * entry starts KeywordFilterSettingActivity. Views are found by tags equal to setting keys or
 * class names. The second test selects home with nothing on the back stack and expects the
 * activity to finish.
 */
package com.cylano.app.notification_organizer.activity

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.cylano.app.billing.prefs.billingDataStore
import com.cylano.app.notification_organizer.compose.ui.filter.KeywordFilterSettingActivity
import fragment.SettingFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import settings.DISPLAY_FORMAT_FOLDER
import settings.KEY_HIDE_AD
import settings.displayFormatAppNotifications

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    // Work hops through background threads and back to the main looper.
    private fun idleUntil(condition: () -> Boolean): Boolean {
        // Polls every 10 ms for up to five seconds and returns the condition's final value, so a
        // timeout shows up as a failed assertion rather than an exception.
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return condition()
    }

    @Test
    fun showsSettingFragmentAndStoresTheChosenDisplayFormat() {
        // DataStore instances outlive a test in this class loader: start with no stored purchase.
        runBlocking { ApplicationProvider.getApplicationContext<Context>().billingDataStore.edit { it.clear() } }
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is SettingFragment } })

        // Unpaid here (no Play Store): the paid switch can't be turned on.
        assertFalse(activity.window.decorView.findViewWithTag<View>(KEY_HIDE_AD).isEnabled)

        // The folder option is found by its tag, the DISPLAY_FORMAT_FOLDER value. The stored
        // result is polled below rather than read at once.
        activity.window.decorView.findViewWithTag<View>(DISPLAY_FORMAT_FOLDER).performClick()

        // displayFormatAppNotifications yields a Boolean, and first() reads its current value on
        // each poll.
        assertTrue(idleUntil { runBlocking { displayFormatAppNotifications(activity).first() } })

        activity.window.decorView.findViewWithTag<View>(KeywordFilterSettingActivity::class.java.name).performClick()
        assertEquals(KeywordFilterSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun upWithNothingOnTheBackStackFinishes() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        // android.R.id.home is the up button's id. It goes through the options-panel path as a
        // real menu selection would.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(android.R.id.home))

        assertTrue(activity.isFinishing)
    }
}
