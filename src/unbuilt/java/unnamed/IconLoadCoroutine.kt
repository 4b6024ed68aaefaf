/*
 * Runs icon work on the IO dispatcher as a resumable state machine whose branch is set by kind.
 * Kinds 0 and 2 pass an IconWorkTask for the context and icon to withContext on IoDispatcher.
 * Kinds 1 and 3 instead pass a fresh copy of this class with kind 0 or 2 to the same call. The
 * state field records progress: 0 starts the work, 1 returns the resumed value, and any other
 * value reports a resume before invoke.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Icon
import kotlin.coroutines.Continuation

class IconLoadCoroutine(
    private val context: Context,
    private val icon: Icon,
    completion: Continuation<*>?,
    private val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point. It is 0 before the first run and 1 once withContext has been started. It is
     * set before the call so that a suspended result resumes into the second branch.
     */
    private var state = 0

    /**
     * Builds a new instance from the same context, icon and kind with the given completion. invoke
     * runs that copy, so each invocation starts at state 0 whatever this instance's state is.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        IconLoadCoroutine(context, icon, completion, kind)

    override fun invoke(o: CoroutineScope, o1: Continuation<Unit>): Any? =
        (create(o, o1) as IconLoadCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        return when (kind) {
            0, 2 -> when (state) {
                0 -> {
                    ResultKt.throwOnFailure(o)
                    state = 1
                    Coroutines.withContext(
                        IoDispatcher.instance,
                        IconWorkTask(context, icon, null, 11), this
                    )
                }
                1 -> {
                    ResultKt.throwOnFailure(o)
                    // The value handed to resume is the outcome of the IO work, and it is returned
                    // unchanged.
                    o
                }
                else -> {
                    CoroutineErrors.runScopedSuspend(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                    null
                }
            }
            // Kind 1 runs kind 0 and kind 3 runs kind 2 on the IO dispatcher.
            else -> when (state) {
                0 -> {
                    ResultKt.throwOnFailure(o)
                    state = 1
                    Coroutines.withContext(
                        IoDispatcher.instance,
                        IconLoadCoroutine(context, icon, null, if (kind == 1) 0 else 2), this
                    )
                }
                1 -> {
                    ResultKt.throwOnFailure(o)
                    o
                }
                else -> {
                    CoroutineErrors.runScopedSuspend(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                    null
                }
            }
        }
    }
}
