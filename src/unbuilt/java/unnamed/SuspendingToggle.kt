package unnamed

class SuspendingToggle(
    private val kind: Byte,
    private val gate: DataStoreBackend,
    private val action: suspend () -> Unit,
) {
    suspend operator fun invoke(host: ToggleHost): Any? {
        // The latch is held around the run only while the host reports inactive.
        if (!host.isActive()) {
            gate.latch().acquire()
        }
        val result = host.run(StartMode.IMMEDIATE, ToggleAction(kind, action))
        if (!host.isActive()) {
            gate.latch().release()
        }
        return result
    }
}
