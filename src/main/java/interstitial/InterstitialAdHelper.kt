package interstitial

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AdConsent

/** Loads the main screen's interstitial ad and says whether one can be shown. */
object InterstitialAdHelper {
    interface MainActivityInterstitialListener {
        fun onInterstitialAdRequested()

        suspend fun showInterstitialAd(): Boolean
    }

    private const val AD_UNIT_ID = "/0000000000/interstitial"

    private var loadedAd: AdManagerInterstitialAd? = null
    private val _ready = MutableStateFlow(false)

    /** True while a loaded ad waits to be shown. */
    val ready: StateFlow<Boolean> = _ready.asStateFlow()

    /** Loads a new ad when consent allows ad requests. */
    fun reload(activity: Activity) {
        if (AdConsent.state.value?.isGranted != true) return
        AdManagerInterstitialAd.load(
            activity,
            AD_UNIT_ID,
            AdManagerAdRequest.Builder().build(),
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    loadedAd = ad
                    _ready.value = true
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loadedAd = null
                    _ready.value = false
                }
            },
        )
    }

    /** Shows the loaded ad, if any; false when there is none. */
    fun show(activity: Activity): Boolean {
        val ad = loadedAd ?: return false
        loadedAd = null
        _ready.value = false
        ad.show(activity)
        return true
    }
}
