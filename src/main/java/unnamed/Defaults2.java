/*
 * Exposes one integer mode constant, assigned zero during class initialization.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Defaults2.class.getClassLoader();
    }
}
