/*
 * Exposes a data Flow and a suspending collect that passes each value to a block.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface DataProvider {
   Object collectWith(Function2 block, Continuation continuation);

   Flow getData();
}
