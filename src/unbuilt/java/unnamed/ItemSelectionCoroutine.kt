package unnamed

/** Suspending pointer lambda: variant 0 tracks the selected change, other variants wait on a pass. */
internal class ItemSelectionCoroutine(
		internal val captured: Any?,
		internal val variant: Int,
) {

	suspend fun run(scope: InputEventScope): Any? {
		return when (variant) {
			0 -> runSelection(scope)
			else -> scope.awaitPassCompletion(captured as EventPass)
		}
	}

	private suspend fun runSelection(scope: InputEventScope): Any? {
		val state = captured as SelectionState
		// The first change is selected whether or not it is enabled.
		val first = scope.awaitFirstChange()
		state.selectedId = first.id
		state.selectedPosition = first.position
		while (true) {
			val widgets = scope.awaitEvent(EventPass.Main).changes
			val enabled = widgets.filter { it.enabled }
			// Keep the current selection while it is still enabled, else fall back to the first enabled one
			val selected = enabled.firstOrNull { it.id == state.selectedId } ?: enabled.firstOrNull()
			if (selected != null) {
				state.selectedId = selected.id
				state.selectedPosition = selected.position
			}
			// Ends only when no change is enabled, leaving the selection cleared to -1; otherwise
			// it keeps tracking until cancelled.
			if (enabled.isEmpty()) {
				state.selectedId = ChangeId(-1L)
				return Unit
			}
		}
	}
}
