package unnamed

// Syncs the tracker before running and refreshes it afterwards, but only outside an active run.
suspend fun ConditionSource.runAction(host: TrackerHost, action: ActionBlock, mode: Int): Any? {
    val dispatch = DispatchMode.IMMEDIATE

    if (!isActive()) {
        host.tracker().sync()
    }

    val wrapper = ActionWrapper(mode, null, action)
    val result = execute(dispatch, wrapper)

    // Checked again rather than reused, so the refresh follows the state after the action ran.
    if (!isActive()) {
        val tracker = host.tracker()
        tracker.refresher.refresh(tracker.beforeRefresh, tracker.afterRefresh)
    }

    return result
}
