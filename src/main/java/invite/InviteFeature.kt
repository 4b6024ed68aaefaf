package invite

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object InviteFeature {
    /** Invites need the remote switch on and a signed-in user. */
    fun isInviteFunctionAvailable(context: Context): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean("invite_function_available") &&
            FirebaseAuth.getInstance().currentUser != null
}
