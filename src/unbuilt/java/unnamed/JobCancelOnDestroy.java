/*
 * Cancels a coroutine scope once its lifecycle is destroyed: immediately in the constructor if it
 * already is, otherwise on a state change that finds the state at or below DESTROYED, which also
 * removes this observer.
 */
package unnamed;

public final class JobCancelOnDestroy implements LifecycleObserver, CoroutineScope2 {
    public final Lifecycle lifecycle;
    public final Flow2 scope;

    public JobCancelOnDestroy(Lifecycle lifecycle, Flow2 scope) {
        scope.getClass();
        this.lifecycle = lifecycle;
        this.scope = scope;
        if (((LifecycleOwner) lifecycle).currentState == LifecycleState.DESTROYED) {
            DebugHistoryContent.cancelScope(scope, null);
        }
    }

    @Override
    public final void onStateChanged(NotificationUpdateJob owner, LifecycleEvent event) {
        Lifecycle lifecycle;
        Lifecycle current = lifecycle = this.lifecycle;
        // The check reads the lifecycle's current state, not the event passed in.
        if (((LifecycleOwner) lifecycle).currentState.compareTo(LifecycleState.DESTROYED) <= 0) {
            current.removeObserver(this);
            DebugHistoryContent.cancelScope(scope, null);
        }
    }

    @Override
    public final Flow2 getScope() {
        return scope;
    }
}
