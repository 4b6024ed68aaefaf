/*
 * Checks that ReviewHelper.isNeeded answers false when Robolectric provides no Play Store.
 */
package review

import android.app.Activity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ReviewHelperTest {
    @Test
    fun withoutThePlayStoreNoReviewIsNeeded() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // UNDISPATCHED runs the body at once on the test thread up to its first suspension; the
        // rest resumes on Main, which advances only when the looper is idled.
        val answer = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { ReviewHelper.isNeeded(activity) }
        // Polls at most 100 times with a 20 ms sleep each, about two seconds in total, and idles
        // the main looper every round so the coroutine can finish.
        for (i in 0 until 100) {
            if (answer.isCompleted) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(answer.isCompleted)
        assertFalse(answer.getCompleted())
    }
}
