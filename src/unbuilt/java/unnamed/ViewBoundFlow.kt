/*
 * Binds a View and a page config to a delegated coroutine scope. collectFlow runs the source and
 * scope actions inside one guarded block that shares the pending reference.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

class ViewBoundFlow(
    val view: View,
    val config: PageConfig,
    val delegate: CoroutineScope
) : CoroutineScope by delegate {
    val pending = AtomicReference<Any?>(null)

    /**
     * The Nothing return type means this function never returns normally.
     */
    suspend fun collectFlow(source: ViewSource): Nothing {
        val sourceAction = SourceAction(0, source, this)
        val scopeAction = ScopeAction(this, null, 8)
        ScopeRunner.runScoped(GuardedBlock(sourceAction, pending, scopeAction, null, 28))
    }
}
