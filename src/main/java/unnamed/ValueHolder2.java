/*
 * Interface joining a Kotlin property reference with a no-argument function type.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

public interface ValueHolder2 extends KProperty, Function0 {
    Object get();
}
