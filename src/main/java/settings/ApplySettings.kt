package settings

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.MainActivityGroupListener

/** Shows the list that the stored display-format setting picks. */
suspend fun applySettings(activity: FragmentActivity) {
    withContext(Dispatchers.Main) {
        (activity as? MainActivityGroupListener)?.onToGroupMenuClicked()
    }
}

/** Waits until the list swap just asked of the activity's handler (0 list, 1 grouped) has run. */
suspend fun waitFor(activity: FragmentActivity, which: Int) {
    withContext(Dispatchers.Main) {
        if (!activity.isDestroyed) activity.supportFragmentManager.executePendingTransactions()
    }
}
