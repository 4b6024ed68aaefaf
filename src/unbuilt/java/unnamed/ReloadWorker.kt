/*
 * Runs as a suspend lambda on a coroutine scope and applies StoreUpdate(2, 20) to the source's
 * store through s65.l; the scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** [source] のストアに更新処理を適用する。[kind] が 0 でも 1 でも同じ処理を行う。 */
internal class ReloadWorker(
    private val source: SettingsSource,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> s65.l(source.store, StoreUpdate(2, 20))
            else -> s65.l(source.store, StoreUpdate(2, 20))
        }
    }
}
