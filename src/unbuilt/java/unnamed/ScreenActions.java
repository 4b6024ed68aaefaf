/*
 * Runs one of eight operations on a node host, chosen by the action code. Codes 0 and 4 invalidate
 * the layer node and return Unit. Codes 1, 2, 3 and 5 update, start, reset or stop the controller.
 * Code 6 scrolls the pager, and any other code checks the page state. Every branch except 0 and 4
 * returns TRUE.
 */
package unnamed;

public final class ScreenActions implements Function0 {
    public final int action;
    public final NodeHost host;

    public ScreenActions(NodeHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NodeHost nodeHost = this.host;
        switch (this.action) {
            case 0:
                BillingComposeKt.invalidateLayerNode(nodeHost);
                return unit;
            case 1:
                nodeHost.controller.update(true);
                return Boolean.TRUE;
            case 2:
                nodeHost.controller.start(true);
                return Boolean.TRUE;
            case 3:
                nodeHost.controller.reset();
                return Boolean.TRUE;
            case 4:
                BillingComposeKt.invalidateLayerNode(nodeHost);
                return unit;
            case 5:
                nodeHost.controller.stop();
                return Boolean.TRUE;
            case 6:
                // Scrolls the holder's pager to this host's own position index.
                ScreenHolder screenHolder = nodeHost.state.holder;
                int index = nodeHost.position.index;
                screenHolder.pager.scroller.scrollTo(index);
                return Boolean.TRUE;
            default:
                PageEventSink pageEventSink = nodeHost.state;
                JobRef jobRef = nodeHost.job;
                // When the state is inactive, the host's job is cancelled. When it is active, the
                // modifier state is run as a callback if it is present, and nothing happens if it
                // is null.
                if (!pageEventSink.isActive()) {
                    JobRef.cancel(jobRef);
                } else {
                    ComposeModifierState composeModifierState = pageEventSink.modifierState;
                    if (composeModifierState != null) {
                        ((Callback) composeModifierState).run();
                    }
                }
                return Boolean.TRUE;
        }
    }
}
