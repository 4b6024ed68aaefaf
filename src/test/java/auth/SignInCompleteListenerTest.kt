/*
 * Checks under Robolectric that an anonymous sign-in ends with a user on the task result and as
 * the current user. It starts signed out and has a SignInCompleteListener tied to a set-up
 * activity.
 */
package auth

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SignInCompleteListenerTest {
    @Test
    fun anonymousSignInCompletesWithAUser() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        assertNull(auth.currentUser)

        val task = auth.signInAnonymously().addOnCompleteListener(activity, SignInCompleteListener())
        // The listener is bound to the activity, so the main looper is idled before the task's
        // result is read.
        ShadowLooper.idleMainLooper()

        assertNotNull(task.result.user)
        assertNotNull(auth.currentUser)
    }
}
