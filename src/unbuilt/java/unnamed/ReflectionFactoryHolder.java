/*
 * Holds one ReflectionFactory chosen when the class loads: the full implementation if it can be
 * instantiated, otherwise the base one. It builds KClassImpl and KTypeImpl objects directly.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ReflectionFactoryHolder {
    public static final ReflectionFactory reflectionFactory;

    static {
        // Use the full reflection implementation when it is on the classpath.
        ReflectionFactory factory = null;
        try {
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Any of the four caught exceptions leaves factory null, which selects the base
        // ReflectionFactory.
        reflectionFactory = factory != null ? factory : new ReflectionFactory();
    }

    public static KClassImpl createKotlinClass(Class cls) {
        reflectionFactory.getClass();
        return new KClassImpl(cls);
    }

    public static KTypeImpl createKTypeOfClass(Class cls) {
        KClassImpl kotlinClass = createKotlinClass(cls);
        List list = Collections.EMPTY_LIST;
        reflectionFactory.getClass();
        // The type gets an empty argument list, and each call builds a new KClassImpl for it.
        return new KTypeImpl(kotlinClass, Objects.requireNonNull(list), 0);
    }
}
