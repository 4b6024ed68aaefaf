package unnamed

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Process-wide ad consent state, read from the consent SDK and published through [state].
 */
object AdConsent {
    // Work here runs on the IO dispatcher under its own parent job.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val initialized = AtomicBoolean(false)

    // Stays null until the first snapshot is created.
    private val _state = MutableStateFlow<ConsentSnapshot?>(null)
    val state: StateFlow<ConsentSnapshot?> = _state.asStateFlow()

    private val _canRequestAds = MutableStateFlow(false)
    val canRequestAds: StateFlow<Boolean> = _canRequestAds.asStateFlow()

    /** Loads the consent information once per process. */
    suspend fun initialize(context: Context) {
        if (!initialized.compareAndSet(false, true)) return
        val info = UserMessagingPlatform.getConsentInformation(context)
        val status = info.consentStatus
        val obtained = status == ConsentInformation.ConsentStatus.OBTAINED
        val snapshot = ConsentSnapshot(
            adsAllowed = info.canRequestAds(),
            obtained = obtained,
            resolved = obtained || status == ConsentInformation.ConsentStatus.NOT_REQUIRED,
        )
        _canRequestAds.value = snapshot.adsAllowed
        _state.value = snapshot
    }
}

class ConsentSnapshot(val adsAllowed: Boolean, val obtained: Boolean, val resolved: Boolean) {
    /** Ads may be requested. */
    val isGranted: Boolean get() = adsAllowed
}
