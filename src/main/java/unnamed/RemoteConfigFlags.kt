package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

object RemoteConfigFlags {
    /**
     * promoFlow is this same flow object, so both start at false.
     */
    val disabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val promoFlow: MutableStateFlow<Boolean> = disabledFlow
    /**
     * Built once, when this object is first used, from the remote config values at that moment.
     */
    val config: RemoteConfigValues = run {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val usageOverlayPromoEnabled = remoteConfig.getBoolean("usage_overlay_promo_enabled")
        // Text that is neither a true nor a false pattern reads as false.
        val legacyHighVolumeAnalyticsEnabled = remoteConfig.getBoolean("legacy_high_volume_analytics_enabled")
        RemoteConfigValues(usageOverlayPromoEnabled, legacyHighVolumeAnalyticsEnabled)
    }
    val configFlow: StateFlow<Boolean> = config.flow

    suspend fun fetchConfig(): Boolean {
        // Waits until the promo flow emits true before fetching.
        promoFlow.first { it }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The fetch ignores the cache (interval 0), then activates; either way the flags are
        // applied again from the values in force and the call resumes with whether new ones
        // were activated.
        return suspendCancellableCoroutine { cancellable ->
            remoteConfig.fetch(0L)
                .continueWithTask { remoteConfig.activate() }
                .addOnCompleteListener { task ->
                    config.update(remoteConfig::getBoolean)
                    cancellable.resume(task.isSuccessful && task.result == true)
                }
        }
    }
}
