package event

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Analytics events of the billing screen.
 */
object EventLogger {
    fun logInviteShared(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("invite_shared", null)
    }
}
