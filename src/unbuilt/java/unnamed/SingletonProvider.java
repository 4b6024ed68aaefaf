/*
 * Provider holding a ConfigRegistry created once per provider and wrapped in a SingletonHolder.
 * get returns the holder's value cast to ConfigRegistry.
 */
package unnamed;

public final class SingletonProvider implements Provider {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final SingletonHolder provider;

    public SingletonProvider() {
        ConfigRegistry configRegistry = new ConfigRegistry();
        this.provider = new SingletonHolder(configRegistry);
    }

    @Override
    public final Object get() {
        return (ConfigRegistry) this.provider.value;
    }
}
