/*
 * Runs one of four startup steps chosen by the kind byte. Each step casts the target to the type
 * it needs, so a mismatched target throws ClassCastException. Any kind other than 0, 1 or 2 takes
 * the last branch.
 */
package unnamed

import dramerex.ck
import dramerex.n21
import dramerex.tg2
import dramerex.uh3
import com.cylano.app.notification_organizer.MyApplication
import java.util.concurrent.CancellationException

internal class SdkCacheInitJob(private val jobKind: Byte, private val jobTarget: Any) {
    suspend operator fun invoke(): Any? {
        return when (jobKind) {
            0.toByte() -> {
                val app = jobTarget as MyApplication
                val settings = FlowValues.first(ReviewRepository(app.applicationContext.settingsDataStore).settings)
                // Settings that are not yet initialized mean a fresh install. Only then can the
                // suggestion and store-review flags be true. For example, initialized=true makes
                // all four flags false, while setUpFinished stays true.
                val isFreshInstall = !settings.initialized
                val hasReviewedSuggestion = isFreshInstall && settings.suggestionEnabled
                val hasReviewedReview = isFreshInstall && settings.storeReviewEnabled
                OnboardingStore.state.value = OnboardingState(setUpFinished = true, shouldShowNewFeature = isFreshInstall, shouldShowNewVersionDialog = isFreshInstall, shouldRequestSuggestion = hasReviewedSuggestion, shouldRequestStoreReview = hasReviewedReview)
                FirstInstallChecker(app, isFreshInstall).invoke()
                Unit
            }
            1.toByte() -> {
                val initConfig = jobTarget as FooterContent
                initConfig.prepare()
                val remoteConfig = initConfig.pendingEntry()
                if (remoteConfig != null) {
                    val name = remoteConfig.first as String
                    val duration = remoteConfig.second as TimeValue
                    // If no handler is set, nothing is handled, but initialized is still set to
                    // true.
                    initConfig.handler?.handle(name, duration.value)
                }
                initConfig.initialized = true
                Unit
            }
            2.toByte() -> {
                val fogSlotAdapter = jobTarget as uh3
                try {
                    // When the flag read returns true and j() also returns true, the step returns
                    // null without calling i().
                    if (fogSlotAdapter.d.s.a("gads:cache_sdk_core:enabled", true, dramerex.`is`.a) as Boolean) {
                        if (fogSlotAdapter.j()) {
                            return null
                        }
                    }
                    fogSlotAdapter.i()
                } catch (th: Throwable) {
                    // Cancellation is rethrown; any other throwable is passed to n21 and is not
                    // rethrown.
                    if (th is CancellationException) {
                        throw th
                    }
                    n21(th)
                }
            }
            else -> {
                val csmxXhrConfig = jobTarget as tg2
                // Yields before launching, so other pending coroutines get a chance to run first.
                CoroutineYield.yieldNow()
                CoroutineLauncher.runIn(csmxXhrConfig.d, ck(10.toByte(), null, csmxXhrConfig))
                csmxXhrConfig.i.Z()
                Unit
            }
        }
    }

}
