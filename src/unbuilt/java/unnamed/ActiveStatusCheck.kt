/*
 * Each check suspends for the first state the repository flow emits and negates one flag.
 */
package unnamed

import kotlinx.coroutines.flow.first

suspend fun checkNotDisabled(repository: Repository2) : Boolean {
    val state = repository.data.first()
    return !state.disabled
}

suspend fun checkNotPaused(repository: Repository2) : Boolean {
    val state = repository.data.first()
    return !state.paused
}
