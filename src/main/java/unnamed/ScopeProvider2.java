/*
 * Contract for an object that supplies a coroutine context through getCoroutineScope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopeProvider2 {
    CoroutineContext getCoroutineScope();
}
