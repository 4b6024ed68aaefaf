/*
 * Function1 whose behavior is picked by a fixed kind. Kind 0 forwards a ViewState to its holder's
 * state and to an optional callback. Any other kind registers the callback with the holder for a
 * session event and returns a ResourceResolver built from the holder and that callback.
 */
package unnamed;

public final class SwitchingCallback implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final ViewStateOwner stateHolder;

    public SwitchingCallback(ViewStateOwner stateHolder, Function1 callback, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ViewState viewState = (ViewState) obj;
                ViewStateOwner owner = this.stateHolder;
                // In this branch both the holder and the callback may be null. The state is set
                // before the callback runs, so the callback sees the updated value.
                if (owner != null) {
                    owner.state.setValue(viewState);
                }
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(viewState);
                }
                return Unit.INSTANCE;
            default:
                // The event is cast but not read. This path needs a non-null holder, and the
                // callback is added to its callbacks list on every call.
                SessionEvent sessionEvent = (SessionEvent) obj;
                ViewStateOwner owner2 = this.stateHolder;
                Function1 callback2 = this.callback;
                owner2.callbacks.add(callback2);
                return new ResourceResolver(9, owner2, callback2);
        }
    }
}
