/*
 * Channel-backed flow builder whose producer block runs through the base class; once that block
 * returns, collection fails unless the producer left the send channel closed. copyWith builds the
 * same builder with a new context, capacity and overflow policy, keeping the producer.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CallbackFlowBuilder(
    val producer: TwoArgFunction,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: OverflowPolicy,
) : BlockChannelFlow(producer, context, capacity, onBufferOverflow) {
    override fun copyWith(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: OverflowPolicy
    ): ChannelFlowBase =
        CallbackFlowBuilder(producer, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: Deferred2) {
        // The producer block must finish first, because the closed check only means something
        // after it has returned.
        super.collectTo(scope)
        // The producer block has to end with awaitClose, which leaves the channel closed.
        if (!(scope as DeferredWrapper).channel.isClosedForSend()) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }
}
