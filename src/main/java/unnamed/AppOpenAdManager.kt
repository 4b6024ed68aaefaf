/*
 * Tracks the resumed activity through lifecycle callbacks registered at construction and, on each
 * show call, loads a fresh app-open ad and shows it over whichever activity is resumed when
 * loading ends. Nothing is cached between calls, and registration is never undone, so the instance
 * stays attached to the application for its whole life.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads an app-open ad and shows it over the activity in front. The caller decides whether one
 * may be shown (MyApplication.shouldShowAppOpenAd).
 */
class AppOpenAdManager(private val application: Application) : Application.ActivityLifecycleCallbacks {
    private var currentActivity: Activity? = null

    /** How many loads were asked for; a failed load shows nothing. */
    @Volatile var loadRequests = 0
        private set

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun show() {
        Handler(Looper.getMainLooper()).post {
            // Runs inside the main-looper post, so every increment happens on one thread even
            // though the field is read from others.
            loadRequests++
            AppOpenAd.load(
                application,
                AD_UNIT_ID,
                AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        // With no resumed activity the loaded ad is dropped, not kept for a later
                        // show.
                        val activity = currentActivity ?: return
                        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {})
                        ad.show(activity)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    }
                },
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check keeps a late pause of one activity from clearing another that has
        // already resumed.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
