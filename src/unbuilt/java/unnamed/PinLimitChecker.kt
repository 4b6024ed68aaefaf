/*
 * Guards a pin toggle with a mutex. If the lock is already held it returns at once. Otherwise it
 * runs `action` when `canRun` allows, and uses the boolean result to either call `reset`, retry
 * through `forceRetry` when `enabled`, or log an analytics event and open billing. After a retry
 * that returns true, it calls `onToggle` with the negation of `checkLimit`. `state` holds the
 * resume point, and the mutex stays locked across suspensions until the run completes or throws.
 */
package unnamed

import android.content.Context
import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity
import java.util.concurrent.CancellationException

class PinLimitChecker(
    val mutex: LockGuard,
    val canRun: CompositeLambda,
    val action: Lambda1,
    val reset: CompositeLambda,
    val enabled: Boolean,
    val forceRetry: WidgetUpdateFunction,
    val key: String?,
    val timestamp: Long,
    val onToggle: Lambda1,
    val checkLimit: Boolean,
    val context: Context,
    completion: SuspendContinuation?
) : SuspendBlock(2, completion), Lambda2 {

    /**
     * Resume label: 0 means a fresh run, 1 means the action result is pending, and 2 means the
     * retry result is pending.
     */
    var state: Byte = 0

    override fun create(completion: SuspendContinuation?, value: Any?): SuspendContinuation {
        return PinLimitChecker(
            mutex, canRun, action, reset, enabled, forceRetry,
            key, timestamp, onToggle, checkLimit, context, completion
        )
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        var v = UnitValue.INSTANCE
        return (create(completion as SuspendContinuation?, scope as CoroutineScope2?) as PinLimitChecker)
            .invokeSuspend(v)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val label = state.toInt()
        var varResult: Any? = result
        // 0: start, 1: action result pending, 2: retry result pending
        var stage = label

        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            // A failed tryLock means another run holds the lock, so this one ends without work.
            // Resumes at labels 1 and 2 skip locking because this run still holds the lock.
            if (!mutex.tryLock()) {
                return unit
            }
        } else if (label != 1 && label != 2) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        try {
            if (stage == 0) {
                // `canRun` is checked again after each suspension, since conditions may have
                // changed while waiting.
                if (canRun.invoke() as Boolean) {
                    val w = action
                    state = 1
                    varResult = w.invoke(this)
                    if (varResult === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    stage = 1
                }
            } else {
                // On resume, the passed-in result is the action or retry outcome, checked for
                // failure before use.
                ResultUtils.throwOnFailure(varResult)
            }

            if (stage == 1) {
                val booleanValue = varResult as Boolean
                if (canRun.invoke() as Boolean) {
                    // A true action result calls `reset`. A false result triggers a retry when
                    // `enabled` is set, and otherwise leads to billing.
                    if (booleanValue) {
                        reset.invoke()
                    } else if (enabled) {
                        state = 2
                        varResult = forceRetry.invoke(key, timestamp, this)
                        if (varResult === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        stage = 2
                    } else {
                        // Pin limit reached: log the event and open the billing screen
                        val logger = AnalyticsLogger.INSTANCE
                        AnalyticsLogger.logEvent(
                            context, EventAction.TO_BILLING, EventScreen.DETAIL_NOTIFICATION, EventDetail.DETAIL_PIN_LIMIT
                        )
                        val requestCode = BillingActivity.requestCode
                        BillingLauncher.start(context)
                    }
                }
            }

            if (stage == 2) {
                // After a retry that returns true, with `checkLimit` true, `onToggle` receives
                // false.
                if (varResult as Boolean && canRun.invoke() as Boolean) {
                    onToggle.invoke(!checkLimit)
                }
            }
        } catch (e: CancellationException) {
            mutex.unlock(null)
            throw e
        } catch (e: Exception) {
            try {
                ErrorReporter.instance().record(e)
            } catch (throwable: Throwable) {
                mutex.unlock(null)
                throw throwable
            }
            mutex.unlock(null)
            return unit
        } catch (throwable: Throwable) {
            mutex.unlock(null)
            throw throwable
        }

        // Normal completion releases the lock taken at the start.
        mutex.unlock(null)
        return unit
    }
}
