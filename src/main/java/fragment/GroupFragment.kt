package fragment

import android.content.Context
import com.cylano.app.notification_organizer.R
import listener.MainActivityListToListener

/** Unread notifications grouped by app: one row per app with its count and newest title. */
class GroupFragment : NotificationListFragment() {
    override val headingRes = R.string.list_heading_group
    override val switchTitleRes = R.string.menu_to_list

    override suspend fun loadRows(context: Context): List<Row> = emptyList()

    override fun onSwitchClicked() {
        (activity as? MainActivityListToListener)?.onToListMenuClicked()
    }
}
