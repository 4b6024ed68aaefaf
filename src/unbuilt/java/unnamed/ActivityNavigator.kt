/*
 * Holds a Context and, when constructed, the first Activity produced by iterating g86.z(a4(2),
 * context). a() wraps this navigator in a new e5. c always throws an IllegalStateException that
 * names destination.b.a. f finishes the found Activity, or returns false when none was found.
 */
package unnamed

import android.app.Activity
import android.content.Context

@go4("activity")
open class ActivityNavigator(
    @JvmField val context: Context
) : ho4() {

    // The first Activity found while walking the context's wrapper chain, if any.
    @JvmField
    val activity: Activity?

    init {
        var found: Activity? = null
        val iterator = g86.z(a4(2), context).iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next is Activity) {
                found = next
                break
            }
        }
        activity = found
    }

    final override fun a(): sm4 {
        return e5(this)
    }

    final override fun c(sm: sm4): sm4 {
        // A non-e5 argument fails this cast with a ClassCastException before any message is built.
        val destination = sm as e5
        val message = c58.j(StringBuilder("Destination "), destination.b.a, " does not have an Intent set.")
        throw IllegalStateException(message.toString())
    }

    final override fun f(): Boolean {
        val activity = this.activity
        if (activity != null) {
            activity.finish()
            return true
        }
        return false
    }
}
