/*
 * Holds at most one loaded ad, decides whether it may be shown now, and reports each refusal
 * through the reporter. Events enter through onEvent: visibility events update uiState, show
 * events go to handleResult, which launches ShowAdBlock, and load events bump loadCounter, mark
 * the state loaded and launch LoadAdBlock. tryShow runs its checks in a fixed order and reports
 * only the first failing reason; only when all pass does it run DisplayAdBlock on the main thread.
 * ad, lastShownTime and showJob are reset together by releaseAd, and onCleared calls cancelDelay
 * before releaseAd.
 */
package unnamed

import android.app.Activity

import dramerex.or1

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdDisplayManager(
    val repository: AdHistoryStore,
    val reporter: Reporter,
) :
    ScopedHandle() {
    /**
     * Context that tryShow uses for its two preliminary checks, so history and settings reads stay
     * off the main thread.
     */
    val dispatcher: CoroutineContext = Dispatchers.IO
    val applyAudioDefaults: () -> Unit = ProtoDefaults::applyDefaultAdAudioSettings
    val timerAction = TimerAction.instance
    val callback: AdCallback = DefaultAdCallback(0.toByte())

    /**
     * Starts with every flag false; AdEventVisible changes only visible and AdEventLoaded changes
     * only loaded.
     */
    val mutableState = MutableStateFlow(AdConfig(false, false, false, false, false))
    val uiState: StateFlow<AdConfig> = mutableState.asStateFlow()

    /**
     * When null, tryShow stops with NOT_READY.
     */
    var ad: or1? = null

    var lastShownTime: Long? = null
    val effectBus = AdEffectBus(0.toByte())
    var showJob: Job? = null

    /**
     * After this, isAdStale returns false because lastShownTime is null and ad is null, so tryShow
     * reports NOT_READY until a new ad is set.
     */
    fun releaseAd() {
        showJob?.cancel()
        showJob = null
        ad?.let { it.c.setValue(it, or1.e[0], null) }
        ad?.let { (it as DestroyableAd).destroy() }
        ad = null
        lastShownTime = null
    }

    val effects = effectBus.events

    // A loaded ad is treated as stale after one hour, or when its load time is unknown
    fun isAdStale(): Boolean =
        lastShownTime?.let { System.currentTimeMillis() - it >= 3600000L } ?: (ad != null)

    // True when no ad was shown during the last four hours
    suspend fun isCooldownOver(): Boolean {
        // Takes only the first value the flow emits, reading the latest stored show record.
        val fetched =
            LatestShowFlow(
                recordFlow((repository.database as AdDatabase).showHistory.records),
                5.toByte(),
            ).first()
        // The newer of the in-memory record and the stored one wins; either may be null, and if
        // both are null latest is null.
        val latest = listOfNotNull(lastShown, fetched).maxByOrNull { it.timestamp }
        val now = System.currentTimeMillis()
        // Example: last show at 10:00 and now 13:00 gives 10800000 ms, below 14400000, so this
        // returns false; with no record at all it returns true.
        return !(latest != null && now - latest.timestamp < 14400000L)
    }

    /**
     * With reset true, the visibility is first posted as an event; an invisible result then stops
     * there, and a visible one launches ShowAdBlock in the handle's scope.
     */
    fun handleResult(
        source: ActionResult = ActionResult.UNKNOWN,
        visible: Boolean,
        reset: Boolean = true,
    ) {
        if (reset) onEvent(AdEventVisible(visible))
        if (!visible) return
        scope().launch(block = ShowAdBlock(true, this, visible, source, null))
    }

    /**
     * Its value is used as an AtomicInteger and incremented once per AdEventLoaded.
     */
    val loadCounter = ValueHolder(2.toByte())

    // True once three days have passed since the stored start time
    suspend fun isPastDelayPeriod(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val firstShowTime =
            FirstShowTimeFlow(
                recordFlow((repository.database as AdDatabase).showHistory.records),
                currentTimeMillis,
                0.toByte(),
            ).first()
        // Example: a stored start time T counts as past the delay only once now exceeds T +
        // 259200000 ms, which is 72 hours.
        return 259200000L + firstShowTime.toLong() < System.currentTimeMillis()
    }

    fun reportSkipped(
        source: ActionResult,
        reason: SkipReason,
    ) {
        this.reporter.report(SkipState.SKIPPED, source, SkipInfo(reason.code))
    }

    fun onEvent(d: AdEvent) {
        when (d) {
            is AdEventVisible -> {
                mutableState.update { current ->
                    current.copy(visible = d.visible)
                }
            }

            is AdEventShow -> {
                handleResult(d.source, d.visible)
            }

            is AdEventLoaded -> {
                // This local named ad holds the activity reference from the event and shadows the
                // ad field.
                val ad = d.activityRef
                val q = d.source
                val retry = d.retry
                val commit = d.retrySource

                (loadCounter.value as AtomicInteger).incrementAndGet()
                mutableState.update { current ->
                    current.copy(loaded = true)
                }
                scope().launch(block = LoadAdBlock(this, ad, q, retry, commit, null))
            }
        }
    }

    /**
     * cancelDelay resets both of these together.
     */
    var retryCount = 0
    var delayJob: Job? = null

    fun cancelDelay() {
        retryCount = 0
        delayJob?.cancel()
        delayJob = null
    }

    /**
     * The delay is cancelled before the ad is released.
     */
    override fun onCleared() {
        cancelDelay()
        releaseAd()
    }

    @Volatile
    var lastShown: AdShowRecord? = null

    /**
     * Checks run in order and the first match wins, so a hidden flag returns HIDE_AD without
     * reading the session state or the show history.
     */
    suspend fun checkHideReason(): SkipReason? {
        if ((repository.database as AdDatabase).settings.adsHiddenFlow().first()) {
            return SkipReason.HIDE_AD
        }
        if (SessionState.state.value.isFirstSession) {
            return SkipReason.FIRST_SESSION_HIDDEN
        }
        if (!isPastDelayPeriod()) {
            return SkipReason.DELAY_DAYS
        }
        return null
    }

    suspend fun tryShow(
        activityRef: ValueHolder,
        source: ActionResult,
        visible: Boolean,
    ): Boolean {
        // Both a missing reference and an activity that has already been collected count as
        // NOT_ACTIVITY.
        if (((activityRef.value as WeakReference<*>?)?.get() as Activity?) == null) {
            reportSkipped(source, SkipReason.NOT_ACTIVITY)
            return false
        }
        // A non-null result from this check is reported as the skip reason.
        val reason = withContext(dispatcher, AdCheckBlock(this, null, 2.toByte()))
        if (reason != null) {
            reportSkipped(source, reason)
            return false
        }
        if (!AdSdkState.initialized.get()) {
            reportSkipped(source, SkipReason.AD_SDK_NOT_INITIALIZED)
            return false
        }
        val isVisible = uiState.value.visible
        // Both the caller's flag and the current uiState flag must be true.
        if ((!visible) || (!isVisible)) {
            reportSkipped(source, SkipReason.NOT_VISIBLE)
            return false
        }
        // A false result from this check is reported as COOLDOWN.
        if (!withContext(dispatcher, AdCheckBlock(this, null, 1.toByte()))) {
            reportSkipped(source, SkipReason.COOLDOWN)
            return false
        }
        // handleResult with reset false launches ShowAdBlock when visible is true, without posting
        // a visibility event.
        if (ad == null) {
            reportSkipped(source, SkipReason.NOT_READY)
            handleResult(visible = visible, reset = false)
            return false
        }
        // Like a missing ad, an expired one is reported and triggers handleResult without changing
        // uiState.
        if (isAdStale()) {
            reportSkipped(source, SkipReason.EXPIRED)
            handleResult(visible = visible, reset = false)
            return false
        }
        // Only this path returns the display result itself; every earlier exit returns false.
        return withContext(Dispatchers.Main, DisplayAdBlock(activityRef, visible, this, source, null))
    }
}
