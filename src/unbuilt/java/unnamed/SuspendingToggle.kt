package unnamed

class SuspendingToggle(
    private val kind: Byte,
    private val gate: DataStoreBackend,
    private val action: suspend () -> Unit,
) {
    suspend operator fun invoke(host: ToggleHost): Any? {
        // The latch is held around the run only when the host reports inactive before it starts.
        val held = !host.isActive()
        if (held) {
            gate.latch().acquire()
        }
        try {
            return host.run(StartMode.IMMEDIATE, ToggleAction(kind, action))
        } finally {
            if (held) {
                gate.latch().release()
            }
        }
    }
}
