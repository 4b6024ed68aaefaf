/*
 * Loading this class runs RuntimeConfig.initialize once; the constructor ignores its context.
 */
package unnamed;

public final class NativeLibLoader implements ComponentLoader {
    static {
        RuntimeConfig.initialize();
    }

    public NativeLibLoader(LoaderContext context) {
    }
}
