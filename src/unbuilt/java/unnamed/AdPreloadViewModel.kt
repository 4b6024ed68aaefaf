/*
 * Decides whether an interstitial ad may be shown, and keeps at most one loaded ad along with the
 * time it was loaded. tryLoad runs a fixed chain of checks and logs the first failing check as a
 * skip reason: activity, exemptions, SDK state, visibility flag, cooldown, then ad presence and
 * age. When the ad is missing or stale, it starts a reload. handleEvent takes Preload, Failure and
 * Load events; they change the gate flags, reload, or launch the show job. onCleared resets
 * retries and releases the ad.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdPreloadViewModel(
    val dependencies: ViewModelScopeHelper,
    val eventLogger: InterstitialAnalyticsLogger
) : ViewModel() {
    /**
     * The loaded ad, or null when nothing is loaded; releaseAd clears it together with
     * loadTimeMillis.
     */
    var ad: dramerex.cf1? = null
    /**
     * Read by isCachedAdStale; null with an ad present makes that ad count as stale.
     */
    var loadTimeMillis: Long? = null
    var loadJob: Job? = null
    var retryCount = 0
    var retryJob: Job? = null
    /**
     * isLoadNeeded takes whichever is newer of this record and the stored one.
     */
    @Volatile
    var sessionGate: AdShowRecord? = null

    /**
     * Preload events set isVisible and Load events set isShowing; uiState exposes the same flow
     * read-only.
     */
    val gate = MutableStateFlow(SentinelValues(false, false, false, false, false))

    val uiState: StateFlow<SentinelValues> = gate.asStateFlow()

    val requestCounter = StateFlowHolder2(0)

    val stateFlow: StateEventFlow = requestCounter.flow

    /**
     * Incremented once per Load event.
     */
    val showRequestCount = CounterHolder(4)

    public override fun onCleared() {
        cancelRetry()
        releaseAd()
    }

    suspend fun isAdOlderThanThreeDays(): Boolean {
        val now = System.currentTimeMillis()
        // Reads the stored history timestamp; with stored time T, the result turns true once now
        // passes T + 259,200,000 ms.
        val cacheEntry = TimestampFlow(dataFlow((dependencies.repositories as AdRepositories).history.store), now, 0).first()
        // 3 days
        return 259_200_000L + cacheEntry < System.currentTimeMillis()
    }

    // Without a load time, any loaded ad counts as stale; otherwise it is stale after one hour.
    fun isCachedAdStale(): Boolean {
        val nowMs = System.currentTimeMillis()
        val loadedAt = loadTimeMillis
        // Example: an ad loaded at 10:00 is stale from 11:00; with no load time and no ad this
        // returns false.
        return if (loadedAt != null) nowMs - loadedAt >= 3_600_000L else ad != null
    }

    // True when no ad was shown within the last four hours.
    suspend fun isLoadNeeded(): Boolean {
        val stored = LatestRecordFlow(dataFlow((dependencies.repositories as AdRepositories).history.store), 4).first()
        // With neither record present, the null check below makes a load needed.
        val existingCell = listOfNotNull(sessionGate, stored).maxByOrNull { it.timestamp }
        val nowMs = System.currentTimeMillis()
        // Example: last show 3 h ago gives 10,800,000 < 14,400,000, so false and tryLoad reports
        // COOLDOWN.
        return !(existingCell != null && nowMs - existingCell.timestamp < 14_400_000L)
    }

    suspend fun tryLoad(
        holder: ActivityHolder,
        trigger: ListenerConfig,
        bypassCooldown: Boolean
    ): Boolean {
        if ((holder.activityRef?.get() as Activity?) == null) {
            reportSkip(trigger, SkipReason.NOT_ACTIVITY)
            return false
        }
        // The exemption checks read repositories, so they run on the IO dispatcher.
        val exemptionReason = withContext(Dispatchers.IO) { checkSkipReason() }
        if (exemptionReason != null) {
            reportSkip(trigger, exemptionReason)
            return false
        }
        if (!SdkState.initialized.get()) {
            reportSkip(trigger, SkipReason.AD_SDK_NOT_INITIALIZED)
            return false
        }
        val visible = uiState.value.isVisible
        // Continues only when bypassCooldown is true and isVisible is set; either false is
        // reported as NOT_VISIBLE.
        if (!bypassCooldown || !visible) {
            reportSkip(trigger, SkipReason.NOT_VISIBLE)
            return false
        }
        if (!withContext(Dispatchers.IO) { isLoadNeeded() }) {
            reportSkip(trigger, SkipReason.COOLDOWN)
            return false
        }
        if (ad == null) {
            reportSkip(trigger, SkipReason.NOT_READY)
            // bypassCooldown is always true here, so loadAd launches a load; fromCacheKey false
            // leaves the gate flags unchanged.
            loadAd(useCache = bypassCooldown, fromCacheKey = false)
            return false
        }
        if (isCachedAdStale()) {
            reportSkip(trigger, SkipReason.EXPIRED)
            loadAd(useCache = bypassCooldown, fromCacheKey = false)
            return false
        }
        // The show job runs on the main dispatcher and its Boolean becomes tryLoad's result.
        return withContext(Dispatchers.Main) {
            AdDisplayJob(holder, this@AdPreloadViewModel, trigger, bypassCooldown).invoke(this)
        }
    }

    /**
     * Checked in order, so the first matching reason wins.
     */
    suspend fun checkSkipReason(): SkipReason? {
        val hideAd = (dependencies.repositories as AdRepositories).settings.hideAdsFlow().first()
        if (hideAd) return SkipReason.HIDE_AD
        if (OnboardingStateManager.state.value.hideAdsDuringFirstSession) {
            return SkipReason.FIRST_SESSION_HIDDEN
        }
        if (!isAdOlderThanThreeDays()) return SkipReason.DELAY_DAYS
        return null
    }

    fun releaseAd() {
        // The pending load is cancelled first, then the callback is cleared before destroy.
        loadJob?.cancel(null)
        loadJob = null
        ad?.setAdEventCallback(null)
        ad?.destroy()
        ad = null
        loadTimeMillis = null
    }

    fun loadAd(
        trigger: ListenerConfig = ListenerConfig.UNKNOWN,
        useCache: Boolean,
        fromCacheKey: Boolean = true
    ) {
        // A Preload event sets isVisible to useCache before loading; with useCache false nothing
        // is loaded.
        if (fromCacheKey) {
            handleEvent(ListenerEvent.Preload(useCache))
        }
        if (!useCache) return

        viewModelScope.launch {
            AdLoadJob(true, this@AdPreloadViewModel, useCache, trigger).invoke(this)
        }
    }

    fun handleEvent(frame: ListenerEvent) {
        when (frame) {
            is ListenerEvent.Preload -> {
                gate.update {
                    it.copy(isVisible = frame.allowRetry)
                }
            }
            is ListenerEvent.Failure -> {
                // frame.visible becomes useCache, and the default fromCacheKey also copies it into
                // isVisible.
                loadAd(frame.trigger, frame.visible)
            }
            is ListenerEvent.Load -> {
                (showRequestCount.counter as AtomicInteger).incrementAndGet()
                gate.update {
                    it.copy(isShowing = true)
                }
                viewModelScope.launch {
                    AdShowJob(
                        this@AdPreloadViewModel,
                        frame.holder,
                        frame.trigger,
                        frame.bypassCooldown,
                        frame.nextTrigger
                    ).invoke(this)
                }
            }
        }
    }

    fun cancelRetry() {
        // Resets the counter as well as stopping the pending retry job.
        retryCount = 0
        retryJob?.cancel(null)
        retryJob = null
    }

    fun reportSkip(trigger: ListenerConfig, skipReason: SkipReason) {
        // Each skip is logged as SKIPPED with the reason's label attached.
        val event = InterstitialEvent(skipReason.label)
        eventLogger.logEvent(InterstitialEventType.SKIPPED, trigger, event)
    }
}
