/*
 * Runs an invite round trip against Firebase: an anonymous inviter creates a link and listens to
 * its invite list. A second anonymous sign-in then opens that link in another activity through
 * InviteHelper.setup. The test expects exactly two inviteListUpdated calls, and the remaining
 * invite count one below INVITE_LIMIT.
 */
package realtime

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.cylano.app.notification_organizer.activity.InviteHelper
import com.google.firebase.auth.FirebaseAuth
import invite.InviteLinkCreator
import invite.InviteStatus
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InviteRealtimeDatabaseTest {
    @Test
    fun anAcceptedInviteIsReadBackByTheInviter() {
        val auth = FirebaseAuth.getInstance()
        auth.signInAnonymously()
        var link: Uri? = null
        val app = Robolectric.buildActivity(Activity::class.java).setup().get()
        InviteLinkCreator.create(app, object : InviteLinkCreator.Listener {
            // The link is captured only through this callback; if the callback is never called,
            // link stays null and the invitee intent carries no data.
            override fun onLinkClicked(uri: Uri) { link = uri }
        })
        var updates = 0
        val inviterView = InviteRealtimeDatabase(app, MainScope())
        inviterView.setListener(object : InviteRealtimeDatabase.Listener {
            // updates counts every call across both phases, so a missing or extra notification
            // makes the assertion on two fail.
            override fun inviteListUpdated() { updates++ }
        })
        inviterView.startListening()
        // Lets the inviter's listening and link creation settle before the invitee signs in.
        ShadowLooper.idleMainLooper()

        auth.signInAnonymously()
        val invitee = Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        InviteHelper.setup(invitee)
        ShadowLooper.idleMainLooper()

        assertEquals(2, updates)
        assertEquals(InviteStatus.INVITE_LIMIT - 1, InviteStatus.getInviteRemainCount(app))
        // Stops the listener started before the invitee phase, so it does not keep running after
        // the test.
        inviterView.stopListening()
    }
}
