/*
 * Ties a handle to lifecycle callbacks: onStart builds it by invoking the factory with
 * ComposeSlotWriter.effectScope, onDestroy closes and forgets it, and onCreate does nothing.
 */
package unnamed;

public final class ScopedHandle implements HandleLifecycle {
    public ActiveHandle activeHandle;
    public final SuspendFunction1 factory;

    public ScopedHandle(SuspendFunction1 suspendFunction1) {
        this.factory = suspendFunction1;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
        // With no handle yet only the null assignment happens, so onDestroy may run before or
        // without onStart.
        ActiveHandle activeHandle = this.activeHandle;
        if (activeHandle != null) {
            activeHandle.close();
        }
        this.activeHandle = null;
    }

    @Override
    public final void onStart() {
        this.activeHandle = (ActiveHandle) this.factory.invoke(ComposeSlotWriter.effectScope);
    }
}
