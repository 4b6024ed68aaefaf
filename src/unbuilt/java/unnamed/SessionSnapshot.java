/*
 * An immutable result record holding a config, an image cache provider, a context and a status
 * code, exposed through BaseResult's getters.
 */
package unnamed;

public final class SessionSnapshot extends BaseResult {
    public final AppConfig config;
    public final ImageCacheProvider request;
    public final ContextInfo context;
    /**
     * The status code is a boxed Integer, so it may be null when no code is set.
     */
    public final Integer statusCode;

    public SessionSnapshot(AppConfig appConfig, ImageCacheProvider request, ContextInfo context, Integer statusCode) {
        this.config = appConfig;
        this.request = request;
        this.context = context;
        this.statusCode = statusCode;
    }

    @Override
    public final BaseConfig getConfig() {
        return this.config;
    }



    @Override
    public final ContextInfo getContext() {
        return this.context;
    }



    @Override
    public final Integer getStatusCode() {
        return this.statusCode;
    }
}
