/*
 * Lazily resolves one shared registry instance. On first request it tries a reflective
 * getEmptyRegistry call on a loaded class, falls back to a static empty registry otherwise, and
 * caches whichever result it got.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder2 {

    public static final ExtensionRegistryHolder2 EMPTY;
    public static volatile ExtensionRegistryHolder2 instance;

    static {
        ExtensionRegistryHolder2 emptyRegistry = new ExtensionRegistryHolder2();
        Map emptyMap = Collections.EMPTY_MAP;
        EMPTY = emptyRegistry;
    }

    public static ExtensionRegistryHolder2 getInstance() {
        ExtensionRegistryHolder2 result = instance;

        // Double-checked locking: the volatile field lets the fast path skip the lock once it is
        // set, and the recheck inside the lock stops two threads from both resolving.
        if (result == null) {
            synchronized (ExtensionRegistryHolder2.class) {
                result = instance;
                if (result == null) {
                    Class extensionRegistryClass = ExtensionLoader.registryClass;

                    result = null;
                    if (extensionRegistryClass != null) {
                        try {
                            // Any reflection or invocation failure is swallowed, which leaves
                            // result null so that the empty registry is used.
                            result = (ExtensionRegistryHolder2) extensionRegistryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception e) {
                        }
                    }

                    if (result != null) {
                        instance = result;
                    } else {
                        result = EMPTY;
                        instance = result;
                    }
                }
            }
        }

        return result;
    }

    public ExtensionRegistryHolder2() { }
}
