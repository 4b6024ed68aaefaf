/*
 * Tracks a pointer until its gesture ends: each loop awaits the Main pass and then the Final pass,
 * stopping when all pointers lift, a change is consumed or out of bounds, or the event type is 2.
 * backupSettingsHolder keeps the tracked pointer and selectedHolder its latest change.
 */
package unnamed

private suspend fun PointerScope.selectItem(
    booleanResult: BooleanResult,
    backupSettingsHolder: BackupSettingsHolder,
    selectedHolder: BackupSettingsHolder
) {
    var finished = false
    // finished is checked only here, so an iteration that sets it still awaits the Final pass and
    // updates the holders.
    while (!finished) {
        val event = awaitEvent(PointerPass.Main)
        if (event.changes.all { isChangedToUp(it) }) {
            finished = true
        }
        if (event.changes.any { it.isConsumed() || isOutOfBounds(it, bounds.size, touchPadding()) }) {
            finished = true
        }
        if (event.type == 2) {
            booleanResult.value = true
            finished = true
        }
        val finalEvent = awaitEvent(PointerPass.Final)
        if (finalEvent.changes.any { it.isConsumed() }) {
            finished = true
        }
        val tracked = backupSettingsHolder.value as PointerChange
        if (hasPointerReleased(event, tracked.id)) {
            // 跟踪的指针已抬起：改为跟踪第一个仍按下的指针
            val pressed = event.changes.firstOrNull { it.pressed }
            if (pressed == null) {
                finished = true
            } else {
                backupSettingsHolder.value = pressed
                selectedHolder.value = pressed
            }
        } else {
            selectedHolder.value = event.changes.firstOrNull { it.id == tracked.id }
        }
    }
}
