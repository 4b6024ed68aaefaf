/*
 * Hides the main screen's bottom banner when the stored hide-ad setting or a hide-ad purchase says
 * so. Both are read on the IO dispatcher, and the view is changed on the main thread.
 */
package com.cylano.app.notification_organizer.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.cylano.app.notification_organizer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import purchase.PurchaseHelper
import settings.hideAdSetting

object AdRefreshHelper {
    /** Removes the banner from the bottom ad layout when the hide-ad setting or purchase says so. */
    suspend fun run(activity: Activity) {
        val hide = withContext(Dispatchers.IO) {
            // The purchase check runs only when the setting's current value is false, because ||
            // stops at the first true.
            hideAdSetting(activity.applicationContext).first() || PurchaseHelper.isHideAd(activity.applicationContext)
        }
        if (!hide) return
        withContext(Dispatchers.Main) {
            activity.findViewById<ViewGroup>(R.id.bottom_ad_layout)?.apply {
                removeAllViews()
                visibility = View.GONE
            }
        }
    }
}
