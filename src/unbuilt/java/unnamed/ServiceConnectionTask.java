/*
 * Runnable that carries out one of three connection steps on a ServiceConnectionHandler's manager,
 * chosen by the action byte. The steps are a forced disconnect, cleanup after the service dropped,
 * and a disconnect followed by a capped rebind.
 */
package unnamed;

import android.util.Log;

public final class ServiceConnectionTask implements Runnable {
    public final ServiceConnectionHandler owner;
    public final byte action;

    public ServiceConnectionTask(ServiceConnectionHandler owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte b = this.action;
        ServiceConnectionHandler owner = this.owner;
        switch (b) {
            case 0:
                owner.manager.disconnect(true);
                return;
            case 1:
                ServiceConnectionManager manager = owner.manager;
                // Cleanup runs only while a service is held, and notifyDisconnected comes after
                // service is nulled. connected is cleared in either case.
                if (manager.service != null) {
                    manager.releaseService();
                    manager.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    manager.notifyDisconnected();
                }
                manager.connected = false;
                return;
            default:
                ServiceConnectionManager rebindingManager = owner.manager;
                rebindingManager.disconnect(true);
                int i = rebindingManager.bindAttempts;
                // The cap is five attempts: once bindAttempts reaches 5, onBindFailed runs instead
                // of bind. Log level 4 is Log.INFO.
                if (i >= 5) {
                    Log.w("ServiceConnMgrImpl", "Bind attempts exceeded, not rebinding.");
                    rebindingManager.onBindFailed();
                    return;
                } else {
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "Rebinding to service, attempt " + rebindingManager.bindAttempts);
                    }
                    rebindingManager.bind(null);
                    return;
                }
        }
    }
}
