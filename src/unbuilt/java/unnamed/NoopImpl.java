/*
 * Stateless NoopCallback shared through the single INSTANCE.
 */
package unnamed;

public final class NoopImpl implements NoopCallback {
    public static final NoopImpl INSTANCE = new NoopImpl();
}
