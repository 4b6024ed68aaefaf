/*
 * Single suspending method that pushes values into a flow collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface FlowSource {
    Object collect(FlowCollector collector, Continuation continuation);
}
