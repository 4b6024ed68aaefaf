/*
 * Declares one coroutine-style run call that takes a string, a function and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface TaskRunner {
    Object run(String str, Function1 function1, Continuation continuation);
}
