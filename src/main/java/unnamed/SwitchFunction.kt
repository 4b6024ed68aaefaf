package unnamed

import android.content.Context

/**
 * The update request of a widget provider's [WidgetUpdater], chosen by [kind]: 27 the icon widget
 * (the context itself), 28 the list widget (a request tagged with the next generation).
 */
class SwitchFunction(private val kind: Byte) : (Context) -> Any {
    override fun invoke(context: Context): Any = when (kind.toInt()) {
        28 -> ListWidgetUpdateRequest(context, NotificationWidgetHelper.shared.sequence.incrementAndGet())
        else -> context
    }
}
