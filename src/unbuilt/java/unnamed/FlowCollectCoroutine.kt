/*
 * Each function wraps a press in the matching interaction event and emits it, and does nothing
 * when interactions is null.
 */
package unnamed

suspend fun SettingsViewModel.emitRelease(press: PressEvent) {
    interactions?.emit(ReleaseEvent(press))
}

suspend fun SettingsViewModel.emitReleaseOnEnd(press: PressEvent) {
    interactions?.emit(ReleaseEvent(press))
}

suspend fun SettingsViewModel.emitPress(press: PressEvent) {
    interactions?.emit(press)
}

suspend fun SettingsViewModel.emitCancel(press: PressEvent) {
    interactions?.emit(CancelEvent(press))
}
