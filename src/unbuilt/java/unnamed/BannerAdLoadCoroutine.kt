/*
 * Loads a banner ad into a shared view holder as a resumable two-state coroutine driven by several
 * observable states. Each run first reads the hidden flag. When it is true, the run tears the
 * current view down and resets the loaded, loading and retry state. Otherwise, if the SDK is ready
 * and a view is present that is neither loaded nor loading, it waits a backoff delay, then
 * re-checks the hidden flag and the global init flag. It then builds a request and hands a load
 * task to the banner executor, with a BannerLoadListener wired to the same states and wrapped in a
 * BannerLoadCallback.
 */
package unnamed

import dramerex.AdFormat
import dramerex.AdLoadRequest
import dramerex.AdTaskExecutor
import dramerex.BannerLoadCallback
import dramerex.LoadAdTask
import dramerex.MobileAdsState
import dramerex.SdkComponent
import android.app.Activity
import android.content.Context
import android.os.Bundle
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class BannerAdLoadCoroutine(
    @JvmField val adHiddenState: MutableState,
    @JvmField val tracker: AppEnvironment,
    @JvmField val adViewState: MutableState,
    @JvmField val isAdLoaded: MutableState,
    @JvmField val isLoading: MutableState,
    @JvmField val retryCounter: IntState,
    @JvmField val sdkReady: Boolean,
    @JvmField val appContext: Context,
    @JvmField val adUnitId: String,
    @JvmField val adConfig: AdConfig,
    @JvmField val activity: Activity,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), TwoArgFunction {
    /**
     * Holds the view across the delay suspension; it is read back when resuming at label 1.
     */
    @JvmField var bannerView: BannerView? = null
    /**
     * 0 on first entry and 1 while suspended in the backoff delay; any other value is rejected on
     * resume.
     */
    @JvmField var label = 0

    /**
     * Builds a fresh instance bound to the new continuation, with the same captured states and
     * settings; the value argument is ignored.
     */
    override fun create(value: Any?, continuation: Continuation): Continuation {
        val adConfig = this.adConfig
        val activity = this.activity
        return BannerAdLoadCoroutine(
            adHiddenState,
            tracker,
            adViewState,
            isAdLoaded,
            isLoading,
            retryCounter,
            sdkReady,
            appContext,
            adUnitId,
            adConfig,
            activity,
            continuation,
        )
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // Every invocation starts a new instance at label 0, so label and bannerView never carry
        // over from earlier runs.
        return (create(first as CoroutineScope, second as Continuation) as BannerAdLoadCoroutine)
            .invokeSuspend(UnitObject.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val isAdLoaded = this.isAdLoaded
        val hiddenState: State = this.adHiddenState
        val isLoading = this.isLoading
        val tracker = this.tracker
        val retryCounter = this.retryCounter
        val unit = UnitObject.INSTANCE
        val view: BannerView?
        if (label != 0) {
            if (label != 1) {
                ErrorHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            view = this.bannerView
            ResultHelpers.throwOnFailure(result)
        } else {
            ResultHelpers.throwOnFailure(result)
            // A null hidden state ends the run without touching anything; only a known true or
            // false continues.
            val hidden = hiddenState.value as Boolean? ?: return unit
            val adViewState = this.adViewState
            if (hidden) {
                tracker.logEvent("banner_ad_hidden")
                val current = adViewState.value as BannerView?
                if (current != null) {
                    // The ad is detached from the view before it is destroyed, and the view is
                    // emptied and its pending load cancelled first.
                    val oldAd = current.currentAd
                    current.currentAd = null
                    current.removeAllViews()
                    current.cancelPendingLoad()
                    current.clearContent()
                    oldAd?.destroy()
                }
                adViewState.value = null
                isAdLoaded.value = false
                isLoading.value = false
                // Resetting the counter means the first load after the banner is shown again waits
                // only the short first delay.
                retryCounter.setIntValue(0)
                return unit
            }
            if (!sdkReady) {
                tracker.logEvent("banner_ad_sdk_not_initialized")
                return unit
            }
            // The run does nothing without a view, or when an ad is already loaded or a load is in
            // flight, so a second run cannot start a parallel load.
            view = adViewState.value as BannerView?
            if (view == null || isAdLoaded.value as Boolean || isLoading.value as Boolean) {
                return unit
            }
            val retryDelayMs: Long
            if (retryCounter.getIntValue() == 0) {
                retryDelayMs = 500L
            } else {
                // Exponential backoff, capped at 32 seconds
                val backoff = 1 shl (retryCounter.getIntValue() - 1)
                // Worked values: counter 0 uses the fixed 500 ms, counter 1 gives 1 shl 0 = 1 s,
                // counter 4 gives 8 s, and counter 7 gives 64, clamped to 32 s.
                retryDelayMs = (if (backoff > 32) 32 else backoff) * 1000L
            }
            bannerView = view
            // The label is set before suspending, so a resume enters the label-1 branch and
            // restores bannerView.
            this.label = 1
            val delayResult = DelayHelpers.delay(retryDelayMs, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (delayResult === suspended) {
                return suspended
            }
        }
        val hiddenValue = hiddenState.value
        // The hidden flag may have changed during the delay, so it is read again. A null value
        // skips the load just as true does, and so does an uninitialized ads state.
        if (Intrinsics.areEqual(hiddenValue, false) && AdsInitState.initialized.get()) {
            val adConfig = this.adConfig
            val configs = ListUtils.listOfSingle(adConfig)
            val request = AdRequest(
                adUnitId,
                LinkedHashSet<Any?>(),
                null,
                LinkedHashMap<Any?, Any?>(),
                Bundle(),
                HashSet<Any?>(),
                HashSet<Any?>(),
                LinkedHashMap<Any?, Any?>(),
                null,
                adConfig,
                configs,
                null,
                false,
            )
            tracker.logEvent("banner_ad_load_requested attempt=" + retryCounter.getIntValue())
            // Marked as loading before dispatch, so another run of this coroutine returns early at
            // the guard above.
            isLoading.value = true
            val listener = BannerLoadListener()
            listener.activity = activity
            listener.loadingState = isLoading
            listener.loadedState = isAdLoaded
            listener.retryCounter = retryCounter
            listener.tracker = tracker
            listener.hiddenState = hiddenState
            // Any earlier load still pending on this view is cancelled before the new callback is
            // created.
            view!!.cancelPendingLoad()
            val callback = BannerLoadCallback(listener, view)
            // The stopped flag is checked before each lookup of the SDK component; if it is set,
            // an error is thrown instead of loading.
            if (!MobileAdsState.isStopped) {
                val componentHolder = MobileAdsState.componentHolder
                val executor = (componentHolder.require(
                    "MobileAds.initialize must be called before using the Google Mobile Ads SDK."
                ) as SdkComponent).bannerExecutorProvider.get() as AdTaskExecutor
                if (!MobileAdsState.isStopped) {
                    val environment = (componentHolder.require(
                        "MobileAds.initialize must be called before using the Google Mobile Ads SDK."
                    ) as SdkComponent).environment
                    val format = AdFormat.BANNER
                    val loadRequest = AdLoadRequest(environment, request, format, false, false, request)
                    executor.execute(LoadAdTask(loadRequest, callback, true, null))
                    // The view keeps the handle of this load, taken from the request after the
                    // task is queued.
                    view.loadHandle = loadRequest.handleProvider.get() as LoadHandle
                    return unit
                }
                ErrorHelpers.throwIllegalState(
                    "The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again."
                )
                return null
            }
            ErrorHelpers.throwIllegalState(
                "The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again."
            )
            return null
        }
        return unit
    }
}
