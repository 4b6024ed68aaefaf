/*
 * Runs one of five suspend bodies for the application, chosen by caseIndex: case 0 shows the
 * app-open ad when its Boolean argument is true, case 1 collects SharedFlowHolder.flow with a
 * case-0 instance as the per-item action, case 2 awaits ImportanceEvaluator.evaluate, case 3
 * collects MaintenanceDispatcher updates through a tagged PackageEventCollector, and any other
 * index runs StateFlowHolder on the IO dispatcher. invoke builds a fresh instance through create
 * for each call and starts it with invokeSuspend. In cases 1 to 4 the enabled field marks a
 * resumed run, while in case 0 it holds the Boolean argument.
 */
package unnamed

import android.content.Context
import com.cylano.app.notification_organizer.MyApplication

/**
 * Suspend lambdas started for the application; [caseIndex] selects which one runs.
 */
class AppCollectCoroutine(
    @JvmField val application: MyApplication,
    completion: Continuation?,
    @JvmField val caseIndex: Byte,
) : SuspendLambda(2, completion), Function2 {
    /**
     * In case 0 this is the Boolean passed to create; in the other cases it becomes true just
     * before the suspending call, so a resumed invokeSuspend only checks the result.
     */
    @JvmField
    var enabled = false

    /**
     * Only case 0 keeps the value argument; the other cases drop it, and any index other than 0 to
     * 3, negative ones included, builds a case-4 instance.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (caseIndex.toInt()) {
            0 -> {
                val coroutine = AppCollectCoroutine(application, completion, 0)
                coroutine.enabled = value as Boolean
                coroutine
            }

            1 -> AppCollectCoroutine(application, completion, 1)
            2 -> AppCollectCoroutine(application, completion, 2)
            3 -> AppCollectCoroutine(application, completion, 3)
            else -> AppCollectCoroutine(application, completion, 4)
        }
    }

    /**
     * Case 0 returns Unit whatever the body returns, and case 1 returns COROUTINE_SUSPENDED
     * whatever its body returns; the others pass the body's result through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                val value = p1 as Boolean
                (create(p2 as Continuation?, value) as AppCollectCoroutine).invokeSuspend(Unit.INSTANCE)
                Unit.INSTANCE
            }

            1 -> {
                val scope = p1 as CoroutineScope?
                (create(p2 as Continuation?, scope) as AppCollectCoroutine).invokeSuspend(Unit.INSTANCE)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }

            2, 3 -> {
                val scope = p1 as CoroutineScope?
                (create(p2 as Continuation?, scope) as AppCollectCoroutine).invokeSuspend(Unit.INSTANCE)
            }

            else -> {
                val context = p1 as Context?
                (create(p2 as Continuation?, context) as AppCollectCoroutine).invokeSuspend(Unit.INSTANCE)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Each emission of the shared flow reaches here with the emitted Boolean, so the
                // ad is requested only for true values.
                if (enabled) {
                    application.showAppOpenAdIfReady()
                }
                return Unit.INSTANCE
            }

            1 -> {
                if (enabled) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = SharedFlowHolder.flow
                    val onEach = AppCollectCoroutine(application, null, 0)
                    // Set before collecting, so resuming after suspension takes the first branch
                    // and does not start a second collection.
                    enabled = true
                    if (FlowCollectors.collectIntoSink(flow, onEach, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                // Reached only if collection returns without suspending or the coroutine resumes,
                // which the message treats as impossible for a shared flow.
                Errors.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }

            2 -> {
                if (enabled) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val evaluator = ImportanceEvaluator.INSTANCE
                    enabled = true
                    if (evaluator.evaluate(application, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return Unit.INSTANCE
            }

            3 -> {
                if (enabled) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val updates = MaintenanceDispatcher.updates
                    val collector = PackageEventCollector(application, 2)
                    enabled = true
                    // The collector is wrapped with the tag 22 before being handed to the updates
                    // flow.
                    val tagged = TaggedCollector(collector, 22)
                    if (updates.flow.collect(tagged, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return Unit.INSTANCE
            }

            else -> {
                if (enabled) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    enabled = true
                    // StateFlowHolder is run as the block on the IO dispatcher, and this coroutine
                    // waits for it to finish.
                    if (CoroutineBuilders.withContext(
                            IoDispatcher.INSTANCE,
                            StateFlowHolder(application, null, 0),
                            this,
                        ) === CoroutineSingletons.COROUTINE_SUSPENDED
                    ) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return Unit.INSTANCE
            }
        }
    }
}
