/*
 * Wraps a binder and its interface descriptor, passing both to the base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends dramerex.ko implements IWidgetSettingsService {
    public RemoteBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
