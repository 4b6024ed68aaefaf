package unnamed

internal fun NodeChainCoroutine(
    job: ActiveJob,
): Sequence<ActiveJob> = sequence {
    val state = job.state
    // A single-child state yields only that child's job.
    if (state is ChildNode) {
        yield(state.childJob)
        return@sequence
    }
    // Any other state has no handler list, so it yields nothing; a null list also yields nothing.
    if (state !is IncompleteState) return@sequence
    val list = state.list ?: return@sequence
    // The handler list is circular: stop once the walk is back at its head
    var node = list.next as ListNode
    while (node != list) {
        if (node is ChildNode) {
            yield(node.childJob)
        }
        node = node.nextNode
    }
}
