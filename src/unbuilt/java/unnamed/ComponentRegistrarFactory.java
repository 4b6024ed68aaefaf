/*
 * Builds components from a ComponentContainer, choosing by the kind fixed at construction. Kind 0
 * assembles a RemoteConfig from container lookups plus the executor under the stored qualifier.
 * Every other kind hands the qualifier and container to RemoteConfigRegistrar.a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int kind;
    public final Qualifier executorQualifier;

    public ComponentRegistrarFactory(Qualifier qualifier, int kind) {
        this.kind = kind;
        this.executorQualifier = qualifier;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int kind = this.kind;
        Qualifier qualifier = this.executorQualifier;
        switch (kind) {
            case 0:
                // Each call fetches its dependencies from the container again and constructs a new
                // RemoteConfig.
                return new RemoteConfig((Context) componentContainer.get(Context.class), ((RequestContext) componentContainer.get(RequestContext.class)).getOptions(), componentContainer.getProvider(Qualifier.of(NotificationStore.class)), componentContainer.getSet(Publisher.class), (Executor) componentContainer.getExecutor(qualifier));
            default:
                return RemoteConfigRegistrar.a(qualifier, componentContainer);
        }
    }
}
