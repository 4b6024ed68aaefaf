/*
 * Checks that when AdConsent.initialize leaves consent not granted, InterstitialAdHelper.reload
 * loads nothing, so show returns false.
 */
package interstitial

import android.app.Activity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.AdConsent

@RunWith(RobolectricTestRunner::class)
class InterstitialAdHelperTest {
    @Test
    fun withoutConsentNoAdLoadsAndNoneShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { AdConsent.initialize(activity) }

        // This is a precondition: the rest of the test only means something if consent is refused.
        assertFalse(AdConsent.state.value!!.isGranted)
        InterstitialAdHelper.reload(activity)
        // Runs any main-looper callback that reload posted, so show sees the state after loading
        // was attempted.
        ShadowLooper.idleMainLooper()
        assertFalse(InterstitialAdHelper.show(activity))
    }
}
