/*
 * Packs fifteen suspending tasks into one SuspendLambda: the byte taskId picks the branch, and
 * payload carries the object that branch works on. invoke builds a fresh instance with the same id
 * and payload, bound to the caller's continuation, and starts it at once with a success of Unit.
 * On that first pass a branch sets invoked, makes its one suspending call with this instance as
 * the continuation, and returns COROUTINE_SUSPENDED if that call suspended. When resumed, invoked
 * is already true, so the branch only unwraps the delivered result; branch 0 never suspends at
 * all.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.cylano.app.notification_organizer.compose.ui.unread.UnreadActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs one of several suspending tasks, chosen by [taskId], against [payload].
 */
class CoroutineTask(val taskId: Byte, p1: Continuation<Any?>?, val payload: Any?) : SuspendLambda(1, p1), Function1<Any?, Any?> {
    // Set once the task body has started; a later resume only delivers the result.
    var invoked = false

    /**
     * p1 must be a Continuation, and payload must have the type the id expects, or the cast throws
     * ClassCastException. Any id outside 0 to 13 falls to the last case and builds task 14 with a
     * dramerex.c20 payload. For example, taskId 20 runs branch 14.
     */
    override fun invoke(p1: Any?): Any? {
        val t = taskId; val v = payload
        return when (t) {
            // Each new instance starts with invoked false, so its first invokeSuspend runs the
            // task body rather than the resume path.
            0.toByte() -> CoroutineTask(0, p1 as Continuation<Any?>, v as PreferenceChecker).invokeSuspend(Result.success(Unit))
            1.toByte() -> CoroutineTask(1, p1 as Continuation<Any?>, v as RetryingCounterJob).invokeSuspend(Result.success(Unit))
            2.toByte() -> CoroutineTask(2, p1 as Continuation<Any?>, v as BackgroundJob).invokeSuspend(Result.success(Unit))
            3.toByte() -> CoroutineTask(3, p1 as Continuation<Any?>, v as Function1<*, *>).invokeSuspend(Result.success(Unit))
            4.toByte() -> CoroutineTask(4, p1 as Continuation<Any?>, v as WidgetItemsFactory).invokeSuspend(Result.success(Unit))
            5.toByte() -> CoroutineTask(5, p1 as Continuation<Any?>, v as PreferenceHolder).invokeSuspend(Result.success(Unit))
            6.toByte() -> CoroutineTask(6, p1 as Continuation<Any?>, v as ToggleHolder).invokeSuspend(Result.success(Unit))
            7.toByte() -> CoroutineTask(7, p1 as Continuation<Any?>, v as AppFilterLoader).invokeSuspend(Result.success(Unit))
            8.toByte() -> CoroutineTask(8, p1 as Continuation<Any?>, v as UnreadActivity).invokeSuspend(Result.success(Unit))
            9.toByte() -> CoroutineTask(9, p1 as Continuation<Any?>, v as UnreadRouteResolver).invokeSuspend(Result.success(Unit))
            10.toByte() -> CoroutineTask(10, p1 as Continuation<Any?>, v as SuspendableAction).invokeSuspend(Result.success(Unit))
            11.toByte() -> CoroutineTask(11, p1 as Continuation<Any?>, v as dramerex.d4).invokeSuspend(Result.success(Unit))
            12.toByte() -> CoroutineTask(12, p1 as Continuation<Any?>, v as JobSource).invokeSuspend(Result.success(Unit))
            13.toByte() -> CoroutineTask(13, p1 as Continuation<Any?>, v as dramerex.y83).invokeSuspend(Result.success(Unit))
            else -> CoroutineTask(14, p1 as Continuation<Any?>, v as dramerex.c20).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every path calls result.getOrThrow first, so a failure delivered at start or on resume is
     * rethrown before any branch logic runs.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val t = taskId; val v = payload
        return when (t) {

            0.toByte() -> {
                if (invoked) {
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    v as PreferenceChecker
                    invoked = true
                    // All removals go through one editor, so they land together in the single
                    // commit below.
                    val editor: SharedPreferences.Editor = v.preferences.value.edit()

                    val localKeys = v.keys
                    // A null keys list wipes every entry. Otherwise only the listed keys are
                    // removed; an empty list removes nothing but still commits.
                    if (localKeys == null) {
                        editor.clear()
                    } else {
                        localKeys.forEach { key -> editor.remove(key) }
                    }

                    // commit writes synchronously and returns false on failure. In that case a
                    // warning is logged, the keys list is left intact, and the branch yields null
                    // instead of Unit.
                    if (editor.commit()) {
                        // The backing file named preferencesName is deleted only when no entries
                        // remain after the commit.
                        if (v.preferences.value.all.isEmpty()) {
                            v.context.deleteSharedPreferences(v.preferencesName)
                        }
                        // Clearing the list after a successful commit means a repeated run removes
                        // nothing further.
                        localKeys?.clear()
                        Unit
                    } else {
                        Logger.warn("Unable to delete migrated keys from SharedPreferences.")
                        null
                    }
                }
            }

            1.toByte() -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    v as RetryingCounterJob
                    invoked = true
                    // Whatever v.invoke returns, the suspension marker or a finished value, is
                    // passed up unchanged. After a resume, the delivered value is returned
                    // instead.
                    v.invoke(this).let { inner -> when {
                        inner === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                        else -> inner
                    }}
                }
            }

            2.toByte() -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    v as BackgroundJob
                    invoked = true
                    // context is this coroutine's own CoroutineContext, so the builder sees the
                    // caller's dispatcher and job.
                    builder(context).run(v, this).let { inner -> when {
                        inner === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                        else -> inner
                    }}
                }
            }

            3.toByte() -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    v as Function1<*, *>
                    invoked = true
                    // Same flow as branch 2, but the payload is a plain function handed to run.
                    builder(context).run(v, this).let { inner -> when {
                        inner === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                        else -> inner
                    }}
                }
            }

            4.toByte() -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    v as WidgetItemsFactory
                    // The widget's context and id are read before invoked is set; the third
                    // argument to dispatch is always null here.
                    val p1: Context = v.context
                    val p2 = v.appWidgetId
                    invoked = true
                    ScreenDispatch.dispatch(p1, p2, null, this).let { inner -> when {
                        inner === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                        else -> inner
                    }}
                }
            }

            5.toByte() -> {
                // This cast sits above the invoked check, so a wrong payload type fails even on
                // the resume path.
                v as PreferenceHolder
                if (invoked) {
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    // When anchor returns null, the branch finishes with Unit at once and never
                    // suspends.
                    val stored: StoredValue? = v.anchor()
                    if (stored != null) {
                        val p1 = stored.text as TextValue
                        val p2 = (stored.time as TimeValue).value
                        // invoked is set only when a remote handler exists. With no handler, the
                        // branch returns Unit without suspending. Any value the handler returns is
                        // replaced by Unit.
                        v.remoteHandler?.let { callback ->
                            invoked = true
                            (callback as DefaultRemoteHandler).invoke(p1, p2, this).let { inner -> when {
                                inner === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                                else -> Unit
                            }}
                        } ?: Unit
                    } else {
                        Unit
                    }
                }
            }

            6.toByte() -> {
                if (invoked) {
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    v as ToggleHolder
                    invoked = true
                    // The continuation wraps the dispatcher-intercepted form of this task, so a
                    // later resume runs back on this coroutine's dispatcher.
                    val continuation = PendingContinuation(1, intercepted())
                    continuation.prepare()
                    v.state.flow.value = true
                    // Storing the continuation on the holder is what lets other code end the wait;
                    // this coroutine stays suspended until that stored continuation is resumed.
                    // The resumed value is discarded for Unit.
                    v.continuation = continuation
                    continuation.awaitResult().let { inner -> when {
                        inner === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                        else -> Unit
                    }}
                }
            }

            7.toByte() -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val p1: IoDispatcher = IoDispatcher.instance
                    // The LoaderTask gets a null continuation. CoroutineLauncher.launch runs it on
                    // IoDispatcher.instance and reports its result back through this task.
                    val p3 = LoaderTask(v as AppFilterLoader, null, 0)
                    invoked = true
                    CoroutineLauncher.launch(p1, p3, this).let { inner -> when {
                        inner === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                        else -> inner
                    }}
                }
            }

            8.toByte() -> {
                if (invoked) {
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val activity: UnreadActivity = v as UnreadActivity
                    invoked = true
                    // Runs ActivityTask with id 21 on the IO dispatcher; its result is dropped and
                    // the branch yields Unit.
                    CoroutineLauncher.launch(IoDispatcher.instance, ActivityTask(activity, null, 21), this).let { inner -> when {
                        inner === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                        else -> Unit
                    }}
                }
            }

            9.toByte() -> {
                // This is the only branch that uses the resumed value. A direct return and a later
                // resume both produce mode and fall through to the mapping below.
                val mode = if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val p1 = (v as UnreadRouteResolver).viewModeSource
                    invoked = true
                    val inner = AwaitUtils.awaitScope(p1, this)
                    // Returning here skips the mapping; it runs on the later resume with the
                    // delivered value instead.
                    if (inner === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    inner
                }
                // The ordinal selects the route string. For example, ordinal 1 yields "app_flat".
                // Any ordinal above 2 calls Crasher.crash, and the branch yields null if that call
                // returns.
                when ((mode as ViewMode).ordinal) {
                    0 -> "chronological"
                    1 -> "app_flat"
                    2 -> "group"
                    else -> {
                        Crasher.crash()
                        null
                    }
                }
            }

            10.toByte() -> {
                if (invoked) {
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val p1: IoDispatcher = IoDispatcher.instance
                    // Same launch pattern as branch 7 with a SuspendableTask, except the finished
                    // value is replaced by Unit.
                    val p3 = SuspendableTask(v as SuspendableAction, null, 0)
                    invoked = true
                    CoroutineLauncher.launch(p1, p3, this).let { inner ->
                        if (inner === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                }
            }

            11.toByte() -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val p1: dramerex.x40 = (v as dramerex.d4).l
                    invoked = true
                    // Reads field l of the payload and calls E on it with this task as
                    // continuation, returning its value or the suspension marker.
                    p1.E(this).let { inner -> when {
                        inner === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                        else -> inner
                    }}
                }
            }

            12.toByte() -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val p1 = v as JobSource
                    invoked = true
                    // The value from awaitCompletion, or the value delivered later, is the
                    // branch's result.
                    p1.awaitCompletion(this).let { inner -> when {
                        inner === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                        else -> inner
                    }}
                }
            }

            13.toByte() -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val p1 = v as dramerex.y83
                    invoked = true
                    // Calls a with the payload and this task as continuation, returning its
                    // outcome unchanged.
                    dramerex.y83.a(p1, this).let { inner -> when {
                        inner === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                        else -> inner
                    }}
                }
            }

            else -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val p1 = v as dramerex.c20
                    invoked = true
                    // Launches an InitCoroutine built from the payload, true and two nulls on the
                    // payload's c, and returns the launched task's result through this task.
                    CoroutineLauncher.launch(p1.c, InitCoroutine(p1, true, null, null), this).let { inner -> when {
                        inner === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                        else -> inner
                    }}
                }
            }

        }
    }
}
