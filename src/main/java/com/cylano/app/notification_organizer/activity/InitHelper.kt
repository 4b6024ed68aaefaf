package com.cylano.app.notification_organizer.activity

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.MainActivityListToListener

/** The main screen's first start: shows the flat list in main_container. */
object InitHelper {
    suspend fun run(activity: FragmentActivity) {
        withContext(Dispatchers.Main) {
            if (activity.isDestroyed) return@withContext
            // The retained state fragment was committed in onCreate; it must be in place before
            // the list message goes to its handler.
            activity.supportFragmentManager.executePendingTransactions()
            (activity as? MainActivityListToListener)?.onToListMenuClicked()
        }
    }
}
