package unnamed

/** One stored notification as a widget row shows it. */
class NotificationItem(
    @JvmField val uid: Int,
    @JvmField val packageName: String,
    @JvmField val key: String,
    @JvmField val postTime: Long,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val subText: String?,
    @JvmField val bigText: String?,
    @JvmField val iconKey: String?,
)

/** How a list widget draws its rows. */
class WidgetSettings(
    @JvmField val showNumbers: Boolean,
    @JvmField val showPinAction: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val textSize: Float,
    @JvmField val textColor: Int,
)

/** Everything one list widget's rows are built from. */
class WidgetData(
    @JvmField val notifications: List<NotificationItem>,
    @JvmField val settings: WidgetSettings,
    @JvmField val pinnedKeys: Collection<String>,
)
