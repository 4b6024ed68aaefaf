package invite

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The signed-in user's accepted invites in the invite database ("invites/{inviter}/{invitee}"),
 * copied into InviteStatus as they change.
 */
class InviteRealtimeDatabase(private val context: Context, private val scope: CoroutineScope) {
    interface MainActivityInviteListener {
        fun onInviteStatusUpdated() {}
    }

    private var listener: MainActivityInviteListener? = null
    private var reference: DatabaseReference? = null

    private val valueListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            InviteStatus.update(context, snapshot.childrenCount.toInt())
            listener?.onInviteStatusUpdated()
        }

        override fun onCancelled(error: DatabaseError) {}
    }

    fun setListener(listener: MainActivityInviteListener) {
        this.listener = listener
    }

    /** Listens while signed in; does nothing before sign-in. */
    fun connect() {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        reference = invites(uid).also { it.addValueEventListener(valueListener) }
    }

    fun disconnect() {
        reference?.removeEventListener(valueListener)
        reference = null
    }

    /** Reads the invites once. */
    fun sync() {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        scope.launch {
            invites(uid).get().addOnSuccessListener { valueListener.onDataChange(it) }
        }
    }

    companion object {
        fun invites(inviterUid: String): DatabaseReference =
            FirebaseDatabase.getInstance().getReference("invites").child(inviterUid)
    }
}
