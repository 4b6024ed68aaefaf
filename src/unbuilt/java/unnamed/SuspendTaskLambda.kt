/*
 * Runs seventeen coroutine bodies through one SuspendLambda subclass: kind picks the body, payload
 * holds the object it works on, and label records where a suspended body will resume. A caller
 * calls invoke with a scope. invoke makes a fresh copy, through create or the constructor, and
 * calls its invokeSuspend with a success Unit result. Each body sets label, then starts a
 * suspending call through runStep. It returns COROUTINE_SUSPENDED if that call suspended. When
 * resumed, it reads label to skip the finished steps and unwraps the step's result. Kinds 2 and 16
 * loop forever; the others return Unit after their last step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.datastore.core.DataStore
import com.cylano.app.notification_organizer.MyApplication
import com.cylano.app.notification_organizer.R
import com.cylano.app.notification_organizer.service.CleanupJobService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

// Several suspend lambdas in one class; [kind] selects the body that runs on [payload].
class SuspendTaskLambda(
    val kind: Byte,
    completion: Continuation<Any?>?,
    val payload: Any?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Resume point of the running body: 0 on a fresh instance, then whatever value is stored just
     * before each suspending call. Every body throws IllegalStateException for any label value it
     * never stores.
     */
    var label: Byte = 0

    /**
     * Builds a fresh instance with the same kind and payload, chained to the given completion,
     * with label back at 0. The payload is cast to the type the body expects, so a payload of the
     * wrong type fails here with ClassCastException. The value argument is ignored. Any kind
     * outside 0..15 is rebuilt as 16.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> SuspendTaskLambda(0, continuation, payload as CleanupJobService) as Continuation<Unit>
            1 -> SuspendTaskLambda(1, continuation, payload as Repository) as Continuation<Unit>
            2 -> SuspendTaskLambda(2, continuation, payload as FrameDrivenController) as Continuation<Unit>
            3 -> SuspendTaskLambda(3, continuation, payload as MyApplication) as Continuation<Unit>
            4 -> SuspendTaskLambda(4, continuation, payload as PointerInputNode) as Continuation<Unit>
            5 -> SuspendTaskLambda(5, continuation, payload as HostActivity) as Continuation<Unit>
            6 -> SuspendTaskLambda(6, continuation, payload as UnreadPresenter) as Continuation<Unit>
            7 -> SuspendTaskLambda(7, continuation, payload as dramerex.pc4) as Continuation<Unit>
            8 -> SuspendTaskLambda(8, continuation, payload as dramerex.ko) as Continuation<Unit>
            9 -> SuspendTaskLambda(9, continuation, payload as dramerex.et2) as Continuation<Unit>
            10 -> SuspendTaskLambda(10, continuation, payload as dramerex.nz3) as Continuation<Unit>
            11 -> SuspendTaskLambda(11, continuation, payload as dramerex.i24) as Continuation<Unit>
            12 -> SuspendTaskLambda(12, continuation, payload as dramerex.c11) as Continuation<Unit>
            13 -> SuspendTaskLambda(13, continuation, payload as dramerex.bi1) as Continuation<Unit>
            14 -> SuspendTaskLambda(14, continuation, payload as dramerex.vs2) as Continuation<Unit>
            15 -> SuspendTaskLambda(15, continuation, payload as dramerex.c20) as Continuation<Unit>
            else -> SuspendTaskLambda(16, continuation, payload as dramerex.yj3) as Continuation<Unit>
        }
    }

    /**
     * The scope is never read by any body. For kinds 0..6 the copy comes from create, so it gets
     * create's payload cast. The result is whatever invokeSuspend returns, either Unit or
     * COROUTINE_SUSPENDED, except in the two branches that always answer COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            // Kind 2's body never returns Unit. It loops until it suspends or throws, so answering
            // COROUTINE_SUSPENDED matches the only value its invokeSuspend can return.
            2 -> {
                (create(scope, completion) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }

            in 0..6 -> (create(scope, completion) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))
            in 7..15 -> SuspendTaskLambda(kind, continuation, payload).invokeSuspend(Result.success(Unit))
            else -> {
                // Kind 16 and any other kind value land here. Their queue loop leaves
                // invokeSuspend only by suspending or throwing, so the answer is always
                // COROUTINE_SUSPENDED.
                SuspendTaskLambda(16, continuation, payload).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
        }
    }

    // Starts [block] with this lambda as its continuation, so a suspension resumes invokeSuspend.
    private fun runStep(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * First called by invoke with Result.success(Unit), and later by the coroutine machinery with
     * the outcome of the step that suspended. result.getOrThrow rethrows a failed step at the
     * point where the body resumes.
     */
    @OptIn(ExperimentalComposeApi::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            // Kind 0 runs two IO-dispatched blocks for the service in order: SuspendBlockLambda
            // kind 2 first, then CleanupTaskLambda. It reports and swallows any exception that is
            // not a cancellation.
            0 -> {
                val service = payload as CleanupJobService
                when (label.toInt()) {
                    // Only a fresh start is unwrapped outside the try. Resumes at labels 1 and 2
                    // are unwrapped inside it, so a failed block reaches the report below instead
                    // of escaping.
                    0 -> result.getOrThrow()
                    1, 2 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    when (label.toInt()) {
                        0 -> {
                            label = 1
                            if (runStep {
                                    withContext(
                                        Dispatchers.IO,
                                        SuspendBlockLambda(2, null, service) as suspend CoroutineScope.() -> Any?,
                                    )
                                } === COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                        }

                        // Resumed after the first block. A failure here is thrown into the catch
                        // below, and the second block is then skipped.
                        1 -> result.getOrThrow()
                        else -> {
                            // Resumed after the second block, so nothing is left to run.
                            result.getOrThrow()
                            return Unit
                        }
                    }
                    label = 2
                    if (runStep {
                            withContext(
                                Dispatchers.IO,
                                CleanupTaskLambda(service, null) as suspend CoroutineScope.() -> Any?,
                            )
                        } === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other exception is reported, and the body completes normally with Unit.
                    ErrorReporter.instance().report(e)
                    return Unit
                }
            }

            // Kind 1 waits for the repository's startup signal, then collects the DAO's observed
            // flow with FlowCollectorLambda(repository, 3). The body ends only when that
            // collection ends.
            1 -> {
                val repository = payload as Repository
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val startup = repository.startup
                        label = 1
                        // The cast requires the signal to be a ReadySignal; any other type fails
                        // with ClassCastException before anything is awaited.
                        if (runStep { (startup.signal as ReadySignal).await() } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // With conflate, a busy collector skips intermediate emissions and next receives
                // only the newest one.
                val updates = repository.dao().observe().conflate()
                val collector = FlowCollectorLambda(repository, 3)
                label = 2
                if (runStep { updates.collect(collector) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Kind 2 copies label into a local step, so a resume re-enters the right part of the
            // endless loop. Each cycle waits on controller.signals (when it is non-null). Then, if
            // a target is set, it waits for one frame and calls onFrame on the target. Example:
            // resumed with label 1 gives step 1; if target is null at that point, the loop goes
            // back to step 0 and waits for another signal.
            2 -> {
                val controller = payload as FrameDrivenController
                var step = when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        0
                    }

                    1 -> {
                        result.getOrThrow()
                        1
                    }

                    2 -> {
                        result.getOrThrow()
                        2
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    when (step) {
                        0 -> {
                            val signals = controller.signals
                            // A null channel skips the wait, and the loop goes straight to the
                            // target check.
                            if (signals != null) {
                                label = 1
                                if (runStep { signals.receive() } === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            step = 1
                        }

                        1 -> {
                            // Without a target, no frame is awaited and the loop returns to
                            // waiting for signals.
                            if (controller.target != null) {
                                val action = FrameActionLambda(25)
                                label = 2
                                // context is this coroutine's own context, so it must carry a
                                // MonotonicFrameClock; monotonicFrameClock throws
                                // IllegalStateException when none is present.
                                val clock = context.monotonicFrameClock
                                // Only the fact that a frame arrived matters to the loop; the
                                // value returned by withFrameNanos is discarded.
                                if (runStep { clock.withFrameNanos(FrameCallbackLambda(action, 3)) } === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 2
                            } else {
                                step = 0
                            }
                        }

                        else -> {
                            // target is read again after the frame, so a target cleared while
                            // waiting gets no onFrame call. A non-null target must be a
                            // FrameTargetNode.
                            val target = controller.target
                            if (target != null) {
                                (target as FrameTargetNode).onFrame()
                            }
                            step = 0
                        }
                    }
                }
            }

            // Kind 3 awaits application.shouldInitialize(). It runs
            // ApplicationInitLambda(application, null, 1) on IO only when that returns true and
            // isForeground changes from false to true.
            3 -> {
                val application = payload as MyApplication
                val value: Any?
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        value = runStep { application.shouldInitialize() }
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // Resumed with the Boolean that shouldInitialize produced after suspending.
                    1 -> value = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // compareAndSet lets only one caller pass per false-to-true change. Example: two
                // instances both get true, but only the first sets the flag; the second finds it
                // already true and returns Unit.
                if (!(value as Boolean) || !application.isForeground.compareAndSet(false, true)) {
                    return Unit
                }
                label = 2
                if (runStep {
                        withContext(
                            Dispatchers.IO,
                            ApplicationInitLambda(application, null, 1) as suspend CoroutineScope.() -> Any?,
                        )
                    } === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Kind 4 runs the node's pointerInputEventHandler once, with the node as receiver.
            // label goes straight to 2, and labels 1 and 2 are treated alike, just unwrapping the
            // result.
            4 -> {
                val node = payload as PointerInputNode
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val handler: PointerInputEventHandler = node.pointerInputEventHandler
                        label = 2
                        // with(handler) brings the handler's invoke member extension into scope,
                        // so node.invoke() runs the handler with node as its receiver.
                        if (runStep { with(handler) { node.invoke() } } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 5 first logs a NOTIFICATION_LISTENER request from SETTINGS. It then opens the
            // notification listener settings screen in a new task. If no activity handles that
            // intent, it awaits PermissionTracker.onSettingsUnavailable, logs SETTINGS_UNAVAILABLE
            // and shows a short toast.
            5 -> {
                val context: Context = payload as HostActivity
                val source = PermissionSource.SETTINGS
                val type = PermissionType.NOTIFICATION_LISTENER
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (runStep { PermissionTracker.logRequest(context, type, source) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    // Label 2 means onSettingsUnavailable suspended and has now finished. The
                    // unavailable tail is repeated here because a resume enters at this dispatch,
                    // not inside the catch block.
                    2 -> {
                        result.getOrThrow()
                        PermissionTracker.logResult(context, type, PermissionResult.SETTINGS_UNAVAILABLE, source, null)
                        Toast.makeText(
                            context,
                            R.string.toast_message_activity_not_found_notification_listener_setting,
                            Toast.LENGTH_SHORT,
                        ).show()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val intent = SettingsIntents.notificationListenerSettings(context)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    return Unit
                } catch (e: ActivityNotFoundException) {
                    label = 2
                    if (runStep { PermissionTracker.onSettingsUnavailable(context) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached only when onSettingsUnavailable finished without suspending.
                PermissionTracker.logResult(context, type, PermissionResult.SETTINGS_UNAVAILABLE, source, null)
                Toast.makeText(
                    context,
                    R.string.toast_message_activity_not_found_notification_listener_setting,
                    Toast.LENGTH_SHORT,
                ).show()
                return Unit
            }

            // Kind 6 waits 10 seconds, flushes presenter.store, then calls UnreadNotifier.update
            // with the presenter's context and entries.
            6 -> {
                val presenter = payload as UnreadPresenter
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (runStep { delay(10000L) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The label tells the two resumes apart. After the delay it is 1, so the flush
                // runs. After a suspended flush it is 2, so the body goes straight to the update.
                if (label.toInt() != 2) {
                    val store = presenter.store
                    label = 2
                    if (runStep { store.flush() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnreadNotifier.update(presenter.context, presenter.entries)
                return Unit
            }

            // Kind 7 awaits dramerex.pc4.c(prefetcher). It then reads a string list from
            // prefetcher.c under a flag key and awaits dramerex.pc4.a(prefetcher, list). The two
            // calls always run in that order.
            7 -> {
                val prefetcher = payload as dramerex.pc4
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (runStep { dramerex.pc4.c(prefetcher) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // label is set to 2 before the list is read, so a resume after pc4.a returns Unit
                // without reading the list again.
                label = 2
                val flags = prefetcher.c
                // flags.get receives the key, a three-entry list and dramerex.is.a$18, and its
                // result is cast to List<String>.
                val urls = flags.get(
                    "gads:webview_prefetch_resources_url_list",
                    listOf(
                        "https://pagead2.googlesyndication.com/omsdk/releases/live/omsdk-v1.js",
                        "https://pagead2.googlesyndication.com/omsdk/releases/live/omid_session_bin.js",
                        "https://www.googletagservices.com/activeview/js/current/lidar.js?cache=r20110914",
                    ),
                    dramerex.`is`.`a$18`,
                ) as List<String>
                if (runStep { dramerex.pc4.a(prefetcher, urls) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Kind 8 reads the first value of a DataStore's data flow. The body ends early when
            // that value is null, when B() is empty, when C() is below 2, or when the flag check
            // is on and settingsLoader.a(storedSettings) is false. Otherwise B() is decoded as
            // SettingsJson and the result is awaited through settingsLoader.a. Example: a stored
            // value with C() of 1 returns Unit without any decoding.
            8 -> {
                val settingsLoader = payload as dramerex.ko
                val value: Any?
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val data = (settingsLoader.b.a.get() as DataStore<*>).data
                        label = 1
                        // firstOrNull yields null for a flow that completes without emitting, and
                        // the elvis below then ends the body.
                        value = runStep { data.firstOrNull() }
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> value = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val storedSettings = value as dramerex.en? ?: return Unit
                val json = storedSettings.B()
                if (json.isEmpty() || storedSettings.C() < 2) {
                    return Unit
                }
                val flags = settingsLoader.d
                // && short-circuits, so settingsLoader.a(storedSettings) runs only when the flag
                // reads true.
                if ((flags.get("gads:app_settings_expiry_check_on_init:enabled", false, dramerex.`is`.a) as Boolean) &&
                    !settingsLoader.a(storedSettings)
                ) {
                    return Unit
                }
                var settings: SettingsJson? = null
                try {
                    // B() is called a second time here rather than reusing json.
                    settings = JsonDecoder().decode(storedSettings.B(), TypeReference<SettingsJson>(SettingsJson::class.java)) as SettingsJson
                } catch (e: Exception) {
                    // A decode failure is recorded in the exception's ErrorLog messages, and the
                    // null settings then end the body.
                    val messages = ErrorLog.of(e).messages
                    val message = e.message
                    // A null message is recorded as the exception's class name instead.
                    messages.add(message ?: e.javaClass.name)
                }
                val loaded = settings ?: return Unit
                label = 2
                if (runStep { settingsLoader.a(storedSettings, loaded) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Kind 9 delays for delayedTask.a.C0, then awaits dramerex.et2.a(delayedTask). delay
            // returns at once for a zero or negative Duration.
            9 -> {
                val delayedTask = payload as dramerex.et2
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val wait: Duration = delayedTask.a.C0
                        label = 1
                        if (runStep { delay(wait) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 2
                if (runStep { dramerex.et2.a(delayedTask) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Kind 10 delays for delayedTask.b.W, then starts delayedTask.c.t() through runStep.
            10 -> {
                val delayedTask = payload as dramerex.nz3
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val wait: Duration = delayedTask.b.W
                        label = 1
                        if (runStep { delay(wait) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val client = delayedTask.c
                label = 2
                // The value runStep returns is not compared with COROUTINE_SUSPENDED, so the body
                // returns Unit right after this call starts.
                runStep { client.t() }
                return Unit
            }

            // Kind 11 awaits initializer.e.a() and then initializer.d.a(). The second starts only
            // after the first completes. A failure of the first, rethrown on resume, stops the
            // body before the second call.
            11 -> {
                val initializer = payload as dramerex.i24
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val first = initializer.e
                        label = 1
                        if (runStep { first.a() } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val second = initializer.d
                label = 2
                if (runStep { second.a() } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Kind 12 waits for a timeout read from flags, passing 3000 ms to flags.get. If
            // showController.m is then true, it ends. Otherwise it logs a slow-start message,
            // awaits showController.e() and then showController.c(). Labels mark the resume
            // points: 1 after the wait, 2 after e(), 3 after c().
            12 -> {
                val showController = payload as dramerex.c11
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val flags = showController.e
                        val timeout = flags.get(
                            "gads:timeout_for_show_call_succeed:ms",
                            3000.milliseconds,
                            dramerex.`is`.`a$21`,
                        ) as Duration
                        label = 1
                        if (runStep { delay(timeout) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1, 2 -> result.getOrThrow()
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only a resume after the wait checks m. A resume at label 2 skips the check and
                // the log, and goes straight to c().
                if (label.toInt() == 1) {
                    if (showController.m.get()) {
                        return Unit
                    }
                    dramerex.j21.c("Full screen Activity took too long to start.", null)
                    label = 2
                    if (runStep { showController.e() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                label = 3
                if (runStep { showController.c() } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Kind 13 awaits dramerex.bi1.b(settingsSource) and casts its result to dramerex.hj1.
            // When A() is false it ends. Otherwise it passes v() and a null SettingsJson to
            // dramerex.bi1.a.
            13 -> {
                val settingsSource = payload as dramerex.bi1
                val value: Any?
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        value = runStep { dramerex.bi1.b(settingsSource) }
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // Resumed with the value bi1.b produced after suspending; it reaches the same
                    // cast as the direct path.
                    1 -> value = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val settings = value as dramerex.hj1
                if (!settings.A()) {
                    return Unit
                }
                val key = settings.v()
                label = 2
                if (runStep { dramerex.bi1.a(settingsSource, key, null as SettingsJson?) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Kind 14 waits for a duration from flags, passing 180 seconds to flags.get, then
            // awaits dramerex.vs2.a(prewarmManager).
            14 -> {
                val prewarmManager = payload as dramerex.vs2
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val flags = prewarmManager.c
                        val duration = flags.get(
                            "gads:play_prewarm_manager_connection_duration",
                            180.seconds,
                            dramerex.`is`.`a$25`,
                        ) as Duration
                        label = 1
                        if (runStep { delay(duration) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 2
                if (runStep { dramerex.vs2.a(prewarmManager) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Kind 15 waits for a duration from flags, passing 60 seconds to flags.get. It then
            // runs CacheFetchLambda(configLoader, true, null, null) with withContext in
            // configLoader.c.
            15 -> {
                val configLoader = payload as dramerex.c20
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val flags = configLoader.m
                        val fetchDelay = flags.get(
                            "gads:cld_fetch_delay_on_cache_hit",
                            60.seconds,
                            dramerex.`is`.`a$25`,
                        ) as Duration
                        label = 1
                        if (runStep { delay(fetchDelay) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 2
                if (runStep {
                        withContext(
                            configLoader.c,
                            CacheFetchLambda(configLoader, true, null, null) as suspend CoroutineScope.() -> Any?,
                        )
                    } === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                // Kind 16 is a serial queue. It receives one task at a time from eventQueue.b,
                // runs it with this lambda as continuation, and receives the next only after the
                // current task finishes. A task's failure is passed to eventQueue.a.a and the loop
                // goes on. Example: a resume at label 2 with a failed result stores the error,
                // logs it in step 2, then returns to step 0 for the next receive.
                val eventQueue = payload as dramerex.yj3
                var value: Any? = null
                var error: Throwable? = null
                var step = 0
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        step = 0
                    }

                    1 -> {
                        value = result.getOrThrow()
                        step = 1
                    }

                    // Label 2 means a suspended task has finished. Its failure goes to the logging
                    // step instead of escaping the loop.
                    2 -> try {
                        result.getOrThrow()
                        step = 0
                    } catch (e: Throwable) {
                        error = e
                        step = 2
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    when (step) {
                        0 -> {
                            val channel = eventQueue.b
                            label = 1
                            // At label 1, a failed receive is unwrapped outside any try. For
                            // example, a closed channel makes receive throw, and that exception
                            // ends the coroutine.
                            value = runStep { channel.receive() }
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                        }

                        1 -> {
                            // Each element is a function taking a continuation. It is passed this
                            // lambda, so a task that suspends later resumes invokeSuspend at label
                            // 2.
                            val task = value as (Continuation<Any?>) -> Any?
                            step = try {
                                label = 2
                                if (task(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                0
                            } catch (e: Throwable) {
                                // A throw during the call is handled the same way as a failure
                                // delivered on resume.
                                error = e
                                2
                            }
                        }

                        else -> {
                            // After logging, step 0 resumes receiving, so one failing task does
                            // not stop the queue.
                            eventQueue.a.a("Exception caught executing serial event queue task", error)
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
