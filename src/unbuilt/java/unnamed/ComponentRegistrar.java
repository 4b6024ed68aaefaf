/*
 * Component factory whose kind byte picks what create returns. Kind 0 builds a RemoteConfigImpl
 * from the container's Context, the FirebaseApp options, an InteropComponent provider, a
 * DeferredComponent and the executor qualified by the stored Qualified. Any other value delegates
 * to RemoteConfigRegistrar.a with the same Qualified and container.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentRegistrar implements ComponentFactory {
    public final byte kind;
    public final Qualified executor;

    public ComponentRegistrar(Qualified qualified, byte b) {
        this.kind = b;
        this.executor = qualified;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        byte kind = this.kind;
        Qualified qualified = this.executor;
        switch (kind) {
            case 0:
                return new RemoteConfigImpl((Context) componentContainer.get(Context.class), ((FirebaseApp) componentContainer.get(FirebaseApp.class)).getOptions(), componentContainer.getProvider(Qualified.qualified(InteropComponent.class)), componentContainer.getDeferred(DeferredComponent.class), (Executor) componentContainer.getQualified(qualified));
            default:
                return RemoteConfigRegistrar.a(qualified, componentContainer);
        }
    }
}
