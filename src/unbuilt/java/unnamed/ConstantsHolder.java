/*
 * Sets DEFAULT_VALUE to 0 and constructs one Placeholder(0) when the class initializes.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Placeholder(0);
    }
}
