/*
 * Wraps a SuspendableAction so that execute runs it as a suspend call.
 */
package unnamed

class SuspendableTask(
    val kind: Byte,
    val source: SuspendableAction
) {
  suspend fun execute() {
    source.run()
  }
}
