/*
 * Exposes the default options context and the default schema registry as static constants.
 */
package unnamed;

public abstract class ProtoDefaults {
    public static final OptionsContext defaultOptions;
    public static final DefaultSchemaRegistry defaultSchema;

    static {
        defaultOptions = OptionsContext.DEFAULT;
        defaultSchema = DefaultSchemaRegistry.INSTANCE;
    }
}
