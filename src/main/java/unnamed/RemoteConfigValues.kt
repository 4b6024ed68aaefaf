package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The remote config flags the app reads, as flows. */
class RemoteConfigValues(promoEnabled: Boolean, eventsEnabled: Boolean) {
    val promoEnabled = MutableStateFlow(promoEnabled)
    /** Whether the high-volume analytics events are sent. */
    val eventsEnabled = MutableStateFlow(eventsEnabled)
    val flow: StateFlow<Boolean> get() = promoEnabled

    fun update(getBoolean: (String) -> Boolean) {
        promoEnabled.value = getBoolean("usage_overlay_promo_enabled")
        eventsEnabled.value = getBoolean("legacy_high_volume_analytics_enabled")
    }
}
