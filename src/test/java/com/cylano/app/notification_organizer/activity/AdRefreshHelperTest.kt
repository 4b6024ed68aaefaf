/*
 * Checks under Robolectric that AdRefreshHelper.run hides and empties the view with id
 * bottom_ad_layout when HIDE_AD is stored as true. The setting is written to the settings
 * DataStore first. The helper then runs in a coroutine on Dispatchers.Main, which only advances
 * while the test idles the Robolectric main looper, so the test pumps it until the job completes.
 */
package com.cylano.app.notification_organizer.activity

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.datastore.preferences.core.edit
import com.cylano.app.notification_organizer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.HIDE_AD
import settings.settingsDataStore

@RunWith(RobolectricTestRunner::class)
class AdRefreshHelperTest {
    @Test
    fun theBannerHidesWhenTheHideAdSettingIsOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The banner gets one child so the childCount check can tell an emptied banner from one
        // that was never filled.
        val banner = FrameLayout(activity).apply { id = R.id.bottom_ad_layout; addView(View(activity)) }
        activity.setContentView(banner)
        // Written before the helper starts, so the helper's read of the store sees true.
        runBlocking { activity.settingsDataStore.edit { it[HIDE_AD] = true } }

        val job = GlobalScope.launch(Dispatchers.Main) { AdRefreshHelper.run(activity) }
        // At most 200 rounds of 20 ms, about four seconds. The loop leaves early once the job
        // completes, and the assertions run even if it never does.
        for (i in 0 until 200) {
            if (job.isCompleted) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals(View.GONE, banner.visibility)
        assertEquals(0, banner.childCount)
    }
}
