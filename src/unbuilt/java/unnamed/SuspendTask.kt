package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

object SuspendTask {

    suspend fun toggleResult(
        repository: Repository,
        toggle: ToggleStateCoroutine,
        flag: Boolean,
    ): AnchorResult {
        // A failed fetch is turned into a failure result carrying the toggle's count.
        val result =
            try {
                repository.fetch(flag, toggle)
            } catch (c: CancellationException) {
                throw c
            } catch (w: Throwable) {
                ToggleFailure(w, toggle(flag))
            }
        return AnchorResult(result, flag)
    }

    /**
     * Drives the [DisappearingItem] animation to its end value. The item's animating state is
     * cleared when the animation ends or fails.
     */
    suspend fun animateDisappearing(
        params: AnimationParams,
        item: DisappearingItem,
        animator: ItemAnimator,
        flag: Boolean,
    ) {
        val s = item.animating
        val progress = item.progress
        try {
            // With flag set, the animation continues from the current progress instead of
            // restarting at the initial value.
            if (!flag) {
                progress.snapTo(params.initialValue)
            }
            progress.animate(1.0f, params.spec, block = { animator.animate(item, this) })
        } finally {
            // Runs on cancellation too, so the item never stays marked as animating.
            s.setValue(false)
        }
    }

    suspend fun notifyVisibility(
        w: dramerex.d61,
        x: EventPayload,
        flag: Boolean,
        y: dramerex.dd4,
    ) {
        w.a(x, "onAdVisibilityChanged")
        // The visibility change is always reported; the follow-up call only happens when flag is
        // set and the state is ON_VISIBLE.
        if (flag) {
            if (y.c.v == dramerex.o00.ON_VISIBLE) {
                val d = y.d
                w.a(d)
            }
        }
    }

    /**
     * Waits for the configured flag update delay, then, unless the source is already done,
     * refreshes the consent strings and hands them on.
     */
    suspend fun loadConsent(
        source: dramerex.uh3,
        flag: Boolean,
    ) {
        val s = source.d.s
        val d0 = SequenceHelper.durationOf(60, TimeoutUnit.SECONDS)
        val a1 = s.getFlag("gads:flag_update_delay_sec", TimeoutValue(d0), dramerex.`is`.`a$25`).value
        delay(a1)
        // Checked after the delay, so a source stopped during the wait sends nothing.
        if (source.y.get() || source.z) {
            return
        }
        source.A.D.await()
        val w = source.p.get() as dramerex.yy0
        val x = source
        val l = dramerex.x40.d(x.A)
        dramerex.yy0.a(w, x, l, flag)
    }
}
