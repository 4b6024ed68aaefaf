/*
 * Fills the shared list base with already-read notifications, one title-and-text row each, and its
 * menu item returns to the flat unread list.
 */
package fragment

import android.content.Context
import com.cylano.app.notification_organizer.R
import kotlinx.coroutines.flow.first
import listener.MainActivityListToListener
import unnamed.NotificationRepository

/** The notifications already read, newest first. */
class AlreadyReadFragment : NotificationListFragment() {
    override val headingRes = R.string.list_heading_already_read
    override val switchTitleRes = R.string.menu_to_list

    /**
     * first() takes only the flow's current value, so rows change only when reload runs again; a
     * missing title or text shows as empty.
     */
    override suspend fun loadRows(context: Context): List<Row> =
        NotificationRepository(context).readFlow().first().map { Row(it.title.orEmpty(), it.text.orEmpty()) }

    override fun onSwitchClicked() {
        (activity as? MainActivityListToListener)?.onToListMenuClicked()
    }
}
