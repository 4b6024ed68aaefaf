package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Suspending press handler: reports the press, waits for it to end, then reports the outcome. */
internal class DismissCoroutine(
		private val scope: CoroutineScope,
		private val dragState: DragState,
		private val settleAction: SettleAction,
) {

	suspend operator fun invoke(dragValue: PressScope, velocity: PackedValue): Any {
		// The press is reported in its own coroutine, so waiting for release starts at once.
		scope.launch { dragState.onPressed(velocity, settleAction) }
		val released = dragValue.awaitRelease()
		// The outcome is also launched, so invoke returns without waiting for it.
		scope.launch { dragState.onReleased(released, settleAction) }
		return Unit
	}


}
