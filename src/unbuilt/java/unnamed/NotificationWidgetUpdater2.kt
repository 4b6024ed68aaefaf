/*
 * A three-argument suspend function with three variants chosen by `variant`. Each call builds a
 * fresh instance, stores the first argument in `input` and, for variants 1 and 2, the second in
 * `handler`, then runs invokeSuspend. Variant 0 wraps the snapshot and its StateHolder owner in a
 * Continuation2 and passes it to a stored WidgetUpdateJob. Variant 1 runs a WidgetUpdateJob on the
 * IO dispatcher, using the owning job service's application context and a reference to the input
 * map's get. Variant 2 answers a failed session datastore setup by logging and emitting fallback
 * session data. In every variant, `started` separates the first run from a resume.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.cylano.app.notification_organizer.widget.NotificationListWidgetUpdateJobService

class NotificationWidgetUpdater2(
    b: Byte,
    completion: SuspendContinuation?,
    owner: Any?
) : SuspendBlock(3, completion), WidgetUpdateFunction {

    val variant: Byte = b
    var started: Boolean = false
    var input: Any? = null
    var handler: Any? = null
    val owner: Any? = owner

    /**
     * Variant 0 constructor: the StateHolder becomes `owner` and the job is kept in `handler`.
     */
    constructor(job: WidgetUpdateJob?, holder: StateHolder?, completion: SuspendContinuation?) : this(0, completion, holder) {
        handler = job
    }

    /**
     * The third argument is always the continuation. `owner` is carried unchanged into the new
     * instance.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        var varR = UnitValue.INSTANCE
        val x = owner

        return when (variant.toInt()) {
            0 -> {
                // The job stored in this instance's `handler` is passed on to the new instance.
                val kcVar = NotificationWidgetUpdater2(
                    handler as WidgetUpdateJob?, x as StateHolder?, o3 as SuspendContinuation?
                )
                kcVar.input = o1
                kcVar.invokeSuspend(varR)
            }
            1 -> {
                val kcVar2 = NotificationWidgetUpdater2(
                    1.toByte(), o3 as SuspendContinuation?, x as NotificationListWidgetUpdateJobService?
                )
                kcVar2.input = o1
                kcVar2.handler = o2
                kcVar2.invokeSuspend(varR)
            }
            else -> {
                val kcVar3 = NotificationWidgetUpdater2(2.toByte(), o3 as SuspendContinuation?, x as SessionStore?)
                kcVar3.input = o1
                kcVar3.handler = o2
                kcVar3.invokeSuspend(varR)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var varR: Any? = UnitValue.INSTANCE
        val varH = owner
        val coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED

        when (variant.toInt()) {
            0 -> {
                val v1 = input as StateSnapshot?
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        varR = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val w = handler as WidgetUpdateJob
                    val mi1 = Continuation2(varH as StateHolder?, v1, 3)
                    // `input` is cleared before the job is invoked. From then on the snapshot is
                    // held only inside mi1.
                    input = null
                    started = true
                    if (w.invoke(mi1, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return varR
            }
            1 -> {
                val input = input as Map<*, *>?
                val w = handler as Lambda2?
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        varR = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val context: Context = (varH as NotificationListWidgetUpdateJobService).applicationContext
                    // Builds a reference to Map.get bound to the input map, so the job can look up
                    // values by key.
                    val functionRef = ReferenceLambda(
                        1, input, Map::class.java, "get", "get(Ljava/lang/Object;)Ljava/lang/Object;", 0, 18.toByte()
                    )

                    // Both fields are cleared before suspending. The map and the lambda live on
                    // only in the objects passed to the job.
                    this.input = null
                    this.handler = null
                    started = true
                    val scheduler = SchedulerHolder.instance
                    val dispatcherRef = DispatcherHolder.instance
                    // Runs the update job on the IO dispatcher with the "scheduled" label and
                    // suspends until it completes.
                    val awaitResult = JobLauncher.runWith(
                        IoDispatcher.dispatcher,
                        WidgetUpdateJob(context, functionRef, w, "scheduled", null, 16.toByte()),
                        this
                    )
                    // The method returns Unit unless runWith suspended, in which case it returns
                    // the suspend marker.
                    varR = if (awaitResult !== coroutineSuspended) varR else awaitResult
                    if (varR === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return varR
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        varR = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Here `input` is the target to emit into, and `handler` is the exception from
                    // the failed datastore setup.
                    val input = input as EmitTarget
                    val w = handler as Throwable
                    // A new session is created to stand in for the one that could not be loaded.
                    val firebaseUtils = (varH as SessionStore).provider.newSession(null)
                    val sessionData = SessionData(firebaseUtils, null, null)
                    Log.d(
                        "FirebaseSessions",
                        "Init session datastore failed with exception message: ${w.message}. Emit fallback session ${firebaseUtils.sessionId}"
                    )

                    this.input = null
                    started = true
                    // Emits the fallback session data. If emitting suspends, the resume branch
                    // returns Unit.
                    if (input.emit(sessionData, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return varR
            }
        }
    }
}
