/*
 * Runs one of two teardown actions, chosen by kind, on a target cast to the matching type.
 */
package unnamed;

public final class ConnectionCleanupTask extends ServiceTask {
    public final int kind;
    public final Object target;

    public ConnectionCleanupTask(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                // Holding the handle's lock makes the count check and the unbind one step for any
                // other code that uses the same lock.
                synchronized (((ReviewServiceHandle) this.target).lock) {
                    // The count is only decremented while it is positive; a count at or below
                    // zero, or one that falls to zero, means this is the last call and the
                    // connection is unbound. Example: a count of 2 becomes 1, so the connection
                    // stays open.
                    if (((ReviewServiceHandle) this.target).callCount.get() <= 0 || ((ReviewServiceHandle) this.target).callCount.decrementAndGet() <= 0) {
                        ReviewServiceHandle reviewServiceHandle = (ReviewServiceHandle) this.target;
                        if (reviewServiceHandle.service != null) {
                            reviewServiceHandle.logger.log("Unbind from service.");
                            ReviewServiceHandle handle = (ReviewServiceHandle) this.target;
                            handle.context.unbindService(handle.connection);
                            ReviewServiceHandle current = (ReviewServiceHandle) this.target;
                            current.bound = false;
                            current.service = null;
                            current.connection = null;
                        }
                        ((ReviewServiceHandle) this.target).cleanUp();
                    } else {
                        ((ReviewServiceHandle) this.target).logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
                return;
            default:
                // Any kind other than 0 lands here: the death recipient is unlinked from the
                // owner's service binder, and the owner is marked unbound with no service.
                ReviewServiceHandle owner = (ReviewServiceHandle) ((DeathMonitor) this.target).handle;
                owner.logger.log("unlinkToDeath");
                ((ServiceProxy) owner.service).binder.unlinkToDeath(owner.deathRecipient, 0);
                owner.service = null;
                owner.bound = false;
                return;
        }
    }
}
