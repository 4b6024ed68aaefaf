/*
 * Holds one shared DefaultConfig built with argument 0, created at class load.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final DefaultConfig DEFAULT_CONFIG = new DefaultConfig(0);

}
