/*
 * Registers and removes back-navigation callbacks through whichever of two dispatchers was
 * supplied, and prefers the navigation dispatcher when both are present. Both fields are final,
 * and the constructor fails unless at least one is non-null, so the Unreachable branches in
 * addCallback and removeCallback cannot run. A callback wrapper carries two handles: its state is
 * used with the navigation dispatcher and its owner with the back-pressed dispatcher, so the
 * caller must fill in whichever one matches.
 */
package unnamed;

public final class BackCallbackRegistrar {
    public final ConnectionHolder navigationDispatcher;
    public final OnBackPressedOwner backPressedDispatcher;

    public BackCallbackRegistrar(ConnectionHolder navigationDispatcher, OnBackPressedOwner backPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        Object dispatcher;
        if(this.navigationDispatcher == null) {
            dispatcher = this.backPressedDispatcher;
        } else {
            dispatcher = this.navigationDispatcher;
        }

        // With both dispatchers null there is nowhere to register callbacks. The throw null after
        // fail makes sure construction aborts even if fail were to return.
        if(dispatcher == null) {
            CoroutineErrors.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }

    }

    public final void addCallback(ReceiverMenuHelper callback) {
        if(navigationDispatcher != null) {
            ConnectionHolder dispatcher = navigationDispatcher;
            NavigationCallback navigationCallback = (NavigationCallback)callback.state;
            ConnectionHolder.attach(dispatcher, navigationCallback);
        } else if(backPressedDispatcher != null) {
            // On the back-pressed path, the owner is adapted into a navigation event handler, and
            // that handler is attached to the ConnectionHolder reached through the dispatcher's
            // holder.
            BackCallback backCallback = (BackCallback)callback.owner;
            NavigationHandler handler = (NavigationHandler)backCallback;
            NavigationEventAdapter adapter = new NavigationEventAdapter(null, handler);
            NavigationEventHandler eventHandler = handler.createNavigationEventHandler$activity(adapter);
            DispatcherHolder holder = backPressedDispatcher.getDispatcherHolder();
            ConnectionHolder dispatcher = holder.dispatcher;
            ConnectionHolder.attach(dispatcher, eventHandler);
        } else {
            CoroutineErrors.failUnreachable("Unreachable");
        }
    }

    public final void removeCallback(ReceiverMenuHelper callback) {
        if(this.navigationDispatcher != null) {
            NavigationCallback navigationCallback = (NavigationCallback)callback.state;
            // Removal does not go through the dispatcher: the callback's own dismiss or remove
            // call detaches it.
            navigationCallback.dismiss();
        } else if(this.backPressedDispatcher != null) {
            BackCallback backCallback = (BackCallback)callback.owner;
            backCallback.remove();
        } else {
            CoroutineErrors.failUnreachable("Unreachable");
        }
    }
}
