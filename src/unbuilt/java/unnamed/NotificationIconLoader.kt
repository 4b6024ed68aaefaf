/*
 * Packs several unrelated suspend jobs into one coroutine-block type, and the mode byte fixed at
 * construction picks which job invoke runs. The payload is cast to the type that mode expects, so
 * a mismatched payload fails with a ClassCastException at run time. Slot is the shared integer
 * argument: a page, a row id, an index or a map key. The secondary constructor fixes mode 2 and
 * records the enabled flag that only that branch reads.
 */
package unnamed

import android.content.Context

import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import com.cylano.app.data.database.NotificationDatabase_Impl
import com.cylano.app.notification_organizer.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class NotificationIconLoader(
    private val payload: Any,
    private val slot: Int,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Any? {
    private var enabled = false

    /**
     * Enabled stays false for instances built by the primary constructor; it is only set here.
     */
    constructor(provider: ActiveNotificationsProvider, enabled: Boolean, slot: Int) : this(provider, slot, 2) {
        this.enabled = enabled
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Modes 0, 3 and 4 return a result (a drawable id or the performSuspending result), and
        // the other modes return Unit.
        return when (mode.toInt()) {
            0 -> loadAppIcon()
            1 -> {
                (payload as PagerScreenState).pager.selectPage(slot)
                Unit
            }
            2 -> {
                val state = ((payload as ActiveNotificationsProvider).daoProvider as InstanceProvider).invoke() as ListState
                // The enabled flag picks ConnectionBlock code 2 when true and 3 when false, and
                // the call blocks until the database work ends.
                performBlocking(state.db, false, true, ConnectionBlock(slot, if (enabled) 2 else 3))
                Unit
            }
            3 -> {
                val ms = (payload as EntryRepository).daoProvider.invoke() as EntryDao
                performSuspending(ms.db, true, false, ConnectionBlock(ms, slot, 11))
            }
            4 -> {
                val m = ((payload as NotificationRepository).daoProvider as InstanceProvider).invoke() as ItemDao
                performSuspending(m.db as NotificationDatabase_Impl, true, false, ConnectionBlock(m, slot, 14))
            }
            5 -> {
                dramerex.ot.a(payload as dramerex.ot, slot)
                Unit
            }
            else -> {
                // Any mode above 5 lands here; it waits the configured retain duration (60 seconds
                // by default) before removing the slot entry.
                val n = payload as dramerex.n0
                val b = n.b
                val a1 = b.a("gads:ad_activity_delegate_map_retain_duration", 60.seconds, dramerex.`is`.`a$25`) as Duration
                delay(a1)
                n.d.remove(slot)
                Unit
            }
        }
    }

    private suspend fun loadAppIcon(): Int {
        val context = payload as Context
        val appContainer = AppContainerHolder.getInstance(context)
        // Reads only the first value emitted by the preference flow and does not keep observing
        // it.
        val isDark = FlowAdapter(appContainer.preferences.store, 4).first() as Boolean
        return if (isDark) {
            R.drawable.ic_notification_app_icon
        } else {
            val icons = NotificationIcons.iconResIds
            // The slot is passed with bounds 0 and icons.size - 1, so the index always stays
            // inside the array.
            val randomIndex = StringUtils2.clamp(slot, 0, icons.size - 1)
            icons[randomIndex]
        }
    }
}
