/*
 * Creates instances by reflectively invoking a stored method on a stored receiver, passing the
 * target class. Types that TypeNames describes as non-instantiable are refused.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends Allocator {
    public final Method allocatorMethod;
    public final Object instance;

    public ReflectiveAllocator(Method method, Object obj) {
        this.allocatorMethod = method;
        this.instance = obj;
    }

    @Override
    public final Object allocateInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String strDescribeNonInstantiable = TypeNames.describeNonInstantiable(cls);
        // A null description means the class passed the check. Otherwise the description is
        // appended to the failure message passed to fail.
        if (strDescribeNonInstantiable == null) {
            return this.allocatorMethod.invoke(this.instance, cls);
        }
        CoroutineErrors.fail("UnsafeAllocator is used for non-instantiable type: ".concat(strDescribeNonInstantiable));
        return null;
    }
}
