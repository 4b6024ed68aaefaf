/*
 * Manages the state of one subscription and swaps a pair of ArrayMapHolder buffers under the
 * inherited lock. The constructor registers an observer in GlobalRegistry and keeps a handle to it
 * in flow, which releaseAll disposes before it clears all state. manageSubscription records the
 * subscription and returns the shared singleSubscription function.
 */
package unnamed;

import java.util.Collection;

public final class SingleSubscriptionFlowManager extends FlowManagerBase {
    public Subscription subscription;
    public ArrayMapHolder activeBuffer;
    public Object pendingValue;
    public ArrayMapHolder spareBuffer;
    public final MultiActionFunction singleSubscription;
    public Object snapshot;
    public final CallbackAdapter flow;

    public SingleSubscriptionFlowManager() {
        super(3);
        this.singleSubscription = new MultiActionFunction(26, this);
        LambdaDispatcher observer = new LambdaDispatcher(13, this);
        GlobalRegistry.advanceGlobal(GlobalRegistry.emptyAction);
        synchronized (GlobalRegistry.registryLock) {
            // Swaps in a new receivers collection that includes the observer, done under
            // registryLock so registrations made at the same time do not drop each other's
            // entries.
            GlobalRegistry.receivers = CollectionsKt.plus((Collection) GlobalRegistry.receivers, observer);
        }
        // handle that unregisters the observer again
        this.flow = new CallbackAdapter(0, observer);
    }

    @Override
    public final void onSubscriptionRemoved(Subscription subscription) {
        this.snapshot = null;
        this.spareBuffer = null;
    }

    @Override
    public final void swapBuffers() {
        synchronized (this.lock) {
            this.pendingValue = this.snapshot;
            // With no spare buffer, the active one is dropped. Otherwise the spare becomes active,
            // and the old active buffer, or a new holder if there was none, becomes the spare, so
            // the two buffers are reused.
            if (this.spareBuffer == null) {
                this.activeBuffer = null;
            } else {
                ArrayMapHolder holder = this.activeBuffer;
                if (holder == null) {
                    ArrayMapHolder empty = ArrayMapHolders.EMPTY;
                    holder = new ArrayMapHolder();
                    this.activeBuffer = holder;
                }
                this.activeBuffer = this.spareBuffer;
                this.spareBuffer = holder;
            }
        }
    }

    @Override
    public final void releaseAll() {
        this.flow.dispose();
        this.snapshot = null;
        this.spareBuffer = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.pendingValue = null;
            this.activeBuffer = null;
        }
    }

    @Override
    public final Function1 manageSubscription(Subscription subscription) {
        Subscription subscription2 = this.subscription;
        // A different subscription only logs a warning and still replaces the stored one.
        if (subscription2 != null && !subscription2.equals(subscription)) {
            LogWarner.warn("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return this.singleSubscription;
    }

    @Override
    public final void resetState(FlowBuilderScope flowBuilderScope) {
        this.subscription = null;
        this.snapshot = null;
        this.spareBuffer = null;
        // Because snapshot and spareBuffer are null here, the swap also sets pendingValue and
        // activeBuffer to null.
        swapBuffers();
    }
}
