/*
 * Lazily resolves one process-wide registry using double-checked locking on a volatile field. The
 * first caller tries a reflective getEmptyRegistry call on the class held by
 * ExtensionRegistryHolder. If that class is absent or the call throws, it falls back to a plain
 * empty instance. The result is cached, so later calls return it without taking the lock.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

final class RegistryLite {
    public static volatile RegistryLite globalInstance;
    public static final RegistryLite emptyRegistry;

    static {
        RegistryLite instance = new RegistryLite();
        Map tmpMap = Collections.EMPTY_MAP;
        emptyRegistry = instance;
    }

    public static RegistryLite getGlobalInstance() {
        RegistryInit init = RegistryInit.DEFAULT;

        RegistryLite res = globalInstance;
        // The second read inside the lock stops two threads that both saw null from each resolving
        // and publishing a registry.
        if (res == null) {
            synchronized (RegistryLite.class) {
                res = globalInstance;
                if (res == null) {
                    Class<?> cls = ExtensionRegistryHolder.extensionRegistryClass;
                    if (cls != null) {
                        try {
                            res = (RegistryLite) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                        }
                    }
                    if (res == null) {
                        res = emptyRegistry;
                    }
                    globalInstance = res;
                }
            }
        }
        return res;
    }
}
