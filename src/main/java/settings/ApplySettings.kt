package settings

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import listener.MainActivityGroupListener
import listener.MainActivityListToListener

/** Shows the list that the stored display-format setting picks. */
suspend fun applySettings(activity: FragmentActivity) {
    val folder = displayFormatAppNotifications(activity).first()
    withContext(Dispatchers.Main) {
        if (folder) {
            (activity as? MainActivityGroupListener)?.onToGroupMenuClicked()
        } else {
            (activity as? MainActivityListToListener)?.onToListMenuClicked()
        }
    }
}

/** Waits until the list swap just asked of the activity's handler (0 list, 1 grouped) has run. */
suspend fun waitFor(activity: FragmentActivity, which: Int) {
    withContext(Dispatchers.Main) {
        if (!activity.isDestroyed) activity.supportFragmentManager.executePendingTransactions()
    }
}
