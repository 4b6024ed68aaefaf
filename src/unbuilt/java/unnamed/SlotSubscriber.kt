/*
 * Stores the repository's count in countRef and fails if the scope is already closed. It then runs
 * a SlotSubscriberAction in the scope's context and, only when notify is set, posts a SlotEvent
 * carrying the key and count.
 */
package unnamed

class SlotSubscriber(
    private val countRef: IntHolder,
    private val loader: Repository,
    private val scope: ScopeSession,
    private val key: Any?,
    private val notify: Boolean
) : SuspendBlock(1) {

    override suspend fun doResume(result: Any?): Any? {
        countRef.value = (loader.queryCount().execute() as Number).toInt()

        if (scope.closed.get()) {
            error("This scope has already been closed.")
        }

        runWithin(scope.context, SlotSubscriberAction(scope, key))

        if (notify) {
            // A null key gives an event hash of 0.
            loader.events.post(SlotEvent(key?.hashCode() ?: 0, countRef.value, key))
        }
        return Unit
    }
}
