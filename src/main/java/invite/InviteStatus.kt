package invite

import android.content.Context

/** The invite counts as last read from the invite database, kept on the device. */
object InviteStatus {
    const val INVITE_LIMIT = 3
    private const val BLOCKED_PERIOD_MS = 30L * 24 * 60 * 60 * 1000
    private const val PREFS = "invite"
    private const val KEY_ACCEPTED = "accepted_count"
    private const val KEY_BLOCKED_UNTIL = "blocked_until"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Stores how many invites were accepted; reaching the limit blocks invites for a period. */
    fun update(context: Context, acceptedCount: Int) {
        val prefs = prefs(context)
        val editor = prefs.edit().putInt(KEY_ACCEPTED, acceptedCount)
        if (acceptedCount >= INVITE_LIMIT && prefs.getLong(KEY_BLOCKED_UNTIL, 0L) == 0L) {
            editor.putLong(KEY_BLOCKED_UNTIL, System.currentTimeMillis() + BLOCKED_PERIOD_MS)
        }
        editor.apply()
    }

    fun getInviteRemainCount(context: Context): Int = INVITE_LIMIT - prefs(context).getInt(KEY_ACCEPTED, 0)

    /** True while invites are blocked. */
    fun getInviteBlockedPeriodDate(context: Context): Boolean =
        getInviteBlockedTimeStamp(context) > System.currentTimeMillis()

    fun getInviteBlockedTimeStamp(context: Context): Long = prefs(context).getLong(KEY_BLOCKED_UNTIL, 0L)
}
