package realtime

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The billing screen's view of the invite database: tells when the invite list changed. */
class InviteRealtimeDatabase(context: Context, scope: CoroutineScope) {
    interface Listener {
        fun inviteListUpdated()
    }

    private val database = invite.InviteRealtimeDatabase(context, scope)

    fun setListener(listener: Listener) {
        database.setListener(object : invite.InviteRealtimeDatabase.MainActivityInviteListener {
            override fun onInviteStatusUpdated() = listener.inviteListUpdated()
        })
    }

    fun startListening() = database.connect()

    fun stopListening() = database.disconnect()
}
