/*
 * Forwards each collected stream value to a producer sink within the caller's scope. The shared
 * variant requires a SharedValueStream and throws ClassCastException for any other type.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.forwardTo(source: ValueStream, producer: ProducerSink) {
    val scope = this
    collectStream(source) { value -> producer.send(scope, value) }
}

suspend fun CoroutineScope.forwardSharedTo(source: ValueStream, producer: ProducerSink) {
    val scope = this
    (source as SharedValueStream).collectShared { value -> producer.send(scope, value) }
}
