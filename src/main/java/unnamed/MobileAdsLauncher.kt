package unnamed

import android.content.Context
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object MobileAdsLauncher {
    /** Starts the Mobile Ads SDK once consent allows ad requests. */
    fun initialize(context: Context) {
        val appContext = context.applicationContext
        AdConsent.scope.launch {
            AdConsent.canRequestAds.first { it }
            MobileAds.initialize(appContext) { }
        }
    }
}
