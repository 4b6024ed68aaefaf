/*
 * ScopedRequest that carries a scope config, an image cache provider, context info and an Integer
 * id, all fixed at construction.
 */
package unnamed;

public final class ContextualRequest extends ScopedRequest {
    public final ContextInfo context;
    public final ScopeConfig scope;
    /**
     * No getter in this class returns this field.
     */
    public final ImageCacheProvider config;
    public final Integer id;

    public ContextualRequest(ScopeConfig scopeConfig, ImageCacheProvider imageCacheProvider, ContextInfo contextInfo, Integer num) {
        this.scope = scopeConfig;
        this.config = imageCacheProvider;
        this.context = contextInfo;
        this.id = num;
    }

    @Override
    public final Config2 getScope() {
        return this.scope;
    }

    @Override
    public final ContextInfo getContext() {
        return this.context;
    }

    @Override
    public final Integer getId() {
        return this.id;
    }
}
