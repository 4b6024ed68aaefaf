package helper

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.cylano.app.notification_organizer.R
import fragment.NotificationListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DatabaseProvider

/** The main screen's list in main_container. */
object ListHelper {
    /** Builds the shared notification database before the first list reads it. */
    fun prepare(context: Context) {
        DatabaseProvider.getNotificationDatabase(context)
    }

    /** Reads the list shown in main_container again; mode 2 is the only one callers pass. */
    suspend fun run(activity: FragmentActivity, mode: Int) {
        withContext(Dispatchers.Main) {
            if (activity.isDestroyed) return@withContext
            val shown = activity.supportFragmentManager.findFragmentById(R.id.main_container)
            (shown as? NotificationListFragment)?.reload()
        }
    }
}
