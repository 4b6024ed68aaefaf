/*
 * Abstract base exposing DEFAULT_VALUE, which the static initializer fixes at 0.
 */
package unnamed;

public abstract class BaseConstants extends ConstantsBase {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
