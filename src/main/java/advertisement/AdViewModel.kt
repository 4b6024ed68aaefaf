package advertisement

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import interstitial.InterstitialAdHelper
import settings.hideAdSetting

/** The main screen's ad state: the hide-ad setting and whether an interstitial is ready. */
class AdViewModel(application: Application) : AndroidViewModel(application) {
    private val hideAd = hideAdSetting(application).asLiveData()
    private val interstitial = InterstitialAdHelper.ready.asLiveData()

    fun hideAdState(): LiveData<Boolean> = hideAd

    fun interstitialState(): LiveData<Boolean> = interstitial
}
