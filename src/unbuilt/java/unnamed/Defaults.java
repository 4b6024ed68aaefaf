/*
 * Exposes DefaultsHolder.INSTANCE as a static constant, assigned once at class initialization.
 */
package unnamed;

public abstract class Defaults {

    public static final DefaultsHolder DEFAULT;

    static {
        DEFAULT = DefaultsHolder.INSTANCE;
    }
}
