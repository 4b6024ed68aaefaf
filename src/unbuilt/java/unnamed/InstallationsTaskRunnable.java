/*
 * Runnable that performs one step of an installation task, chosen by mode: modes 0 and 1 call
 * refresh, and any other mode runs a full cycle. That cycle reads the stored response under the
 * shared LOCK and registers it or generates a token, depending on its status. It then writes the
 * result back under LOCK, caches the fid and reports success or an error to the task.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationsTaskRunnable implements Runnable {
    public final int mode;
    public final InstallationsTask task;

    public InstallationsTaskRunnable(InstallationsTask installationsTask, int i) {
        this.mode = i;
        this.task = installationsTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        InstallationsTask installationsTask = this.task;
        switch (i) {
            case 0:
                installationsTask.refresh();
                return;
            case 1:
                installationsTask.refresh();
                return;
            default:
                Object lock = InstallationsTask.LOCK;
                InstallationResponse installationResponse;
                // Reading and writing persistence happen in two separate LOCK sections, each with
                // a ContextLock held, so registration and token generation run without holding
                // LOCK.
                synchronized (lock) {
                    RequestContext requestContext = installationsTask.requestContext;
                    requestContext.checkActive();
                    ContextLock contextLock = ContextLock.acquire(requestContext.context);
                    try {
                        installationResponse = installationsTask.persistence.getSlotTable();
                    } finally {
                        // A null from acquire means no lock was taken, so release is skipped.
                        if (contextLock != null) {
                            contextLock.release();
                        }
                    }
                }
                InstallationResponse updatedResponse;
                try {
                    if (false) {
                        throw (InstallationException) null;
                    }
                    int status = installationResponse.status;
                    // Status 5 or 3 goes to registerInstallation. Any other status must pass the
                    // validator before generateAuthToken, and a failing check ends the run with no
                    // callback at all.
                    if (status != 5 && status != 3) {
                        if (!installationsTask.validator.isValid(installationResponse)) {
                            return;
                        }
                        updatedResponse = installationsTask.generateAuthToken(installationResponse);
                    } else {
                        updatedResponse = installationsTask.registerInstallation(installationResponse);
                    }
                } catch (InstallationException e) {
                    installationsTask.onError(e);
                    return;
                }
                synchronized (lock) {
                    RequestContext requestContext2 = installationsTask.requestContext;
                    requestContext2.checkActive();
                    ContextLock contextLock2 = ContextLock.acquire(requestContext2.context);
                    try {
                        installationsTask.persistence.getTail(updatedResponse);
                    } finally {
                        if (contextLock2 != null) {
                            contextLock2.release();
                        }
                    }
                }
                synchronized (installationsTask) {
                    // A change counts only when the new status is 4 with a non-empty fid and
                    // either the fid differs from the stored one or the stored status was not 4;
                    // for example, stored status 3 moving to 4 with the same fid counts.
                    boolean z = updatedResponse.status == 4;
                    String str = updatedResponse.fid;
                    boolean z2 = false;
                    if (z && !TextUtils.isEmpty(str)) {
                        if (!TextUtils.equals(installationResponse.fid, str)) {
                            z2 = true;
                        } else {
                            z2 = installationResponse.status != 4;
                        }
                    }
                    if (z2) {
                        Iterator it = installationsTask.listeners.iterator();
                        if (it.hasNext()) {
                            if (it.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }
                // A status-4 result caches its fid under the task's own monitor.
                if (updatedResponse.status == 4) {
                    String str2 = updatedResponse.fid;
                    synchronized (installationsTask) {
                        installationsTask.cachedFid = str2;
                    }
                }
                // Status 5 reports an InstallationException, statuses 1 and 2 report an
                // IOException asking for a retry, and any other status, such as 4, goes to
                // onSuccess with the updated response.
                if (updatedResponse.status == 5) {
                    installationsTask.onError(new InstallationException());
                    return;
                } else if (updatedResponse.status == 2 || updatedResponse.status == 1) {
                    installationsTask.onError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                } else {
                    installationsTask.onSuccess(updatedResponse);
                    return;
                }
        }
    }
}
