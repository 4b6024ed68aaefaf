package invite

import android.content.Context
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth

/** Makes the link a user shares to invite others: the store page, carrying the inviter's id. */
object InviteLinkCreator {
    interface Listener {
        fun onLinkClicked(uri: Uri)
    }

    const val INVITER_PARAMETER = "invite"

    /** Nothing is made before sign-in. */
    fun create(context: Context, listener: Listener) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val uri = Uri.Builder()
            .scheme("https")
            .authority("play.google.com")
            .path("store/apps/details")
            .appendQueryParameter("id", context.packageName)
            .appendQueryParameter(INVITER_PARAMETER, uid)
            .build()
        listener.onLinkClicked(uri)
    }
}
