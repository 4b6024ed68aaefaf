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
        val ua = FirebaseRemoteConfig.getInstance()
        val a1 = ua.getBoolean("usage_overlay_promo_enabled")
        val ua1 = FirebaseRemoteConfig.getInstance()
        // Text that is neither a true nor a false pattern reads as false.
        val z2 = ua1.getBoolean("legacy_high_volume_analytics_enabled")
        RemoteConfigValues(a1, z2)
    }
    val configFlow: StateFlow<Boolean> = config.flow

    suspend fun fetchConfig(): Boolean {
        // Waits until the promo flow emits true before fetching.
        promoFlow.first { it }
        val ua = FirebaseRemoteConfig.getInstance()
        // The fetch ignores the cache (interval 0), then activates; either way the flags are
        // applied again from the values in force and the call resumes with whether new ones
        // were activated.
        return suspendCancellableCoroutine { cancellable ->
            ua.fetch(0L)
                .continueWithTask { ua.activate() }
                .addOnCompleteListener { task ->
                    config.update(ua::getBoolean)
                    cancellable.resume(task.isSuccessful && task.result == true)
                }
        }
    }
}
