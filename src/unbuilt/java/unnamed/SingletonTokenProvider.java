/*
 * Provider holding a TokenRegistry created once per provider and wrapped in a SingletonHolder. get
 * returns the holder's value cast to TokenRegistry.
 */
package unnamed;

public final class SingletonTokenProvider implements Provider {
    public static final SingletonTokenProvider INSTANCE = new SingletonTokenProvider();
    public final SingletonHolder provider;

    public SingletonTokenProvider() {
        TokenRegistry tokenRegistry = new TokenRegistry();
        this.provider = new SingletonHolder(tokenRegistry);
    }

    @Override
    public final Object get() {
        return (TokenRegistry) this.provider.value;
    }
}
