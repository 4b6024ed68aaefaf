package com.cylano.app.notification_organizer.activity

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import invite.InviteLinkCreator
import invite.InviteRealtimeDatabase

object InviteHelper {
    /**
     * When the app was opened from an invite link, records this user as accepted under the
     * inviter. A user can't accept their own invite.
     */
    fun setup(activity: Activity) {
        val inviter = activity.intent?.data?.getQueryParameter(InviteLinkCreator.INVITER_PARAMETER) ?: return
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        if (inviter == uid) return
        InviteRealtimeDatabase.invites(inviter).child(uid).setValue(System.currentTimeMillis())
    }
}
