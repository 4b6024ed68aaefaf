/*
 * Deferred composable call: the constructor captures the state, repository, limit, threshold, two
 * booleans and three callbacks, and each invoke replays them into CoroutineUtils.Content together
 * with the composer it receives.
 */
package unnamed;

public final class BoundInvoker implements Callback2 {
    public final Callback0 onEnd;
    public final float threshold;
    public final Callback0 onStart;
    public final Callback0 onStop;
    public final boolean enabled;
    public final int limit;
    public final ContentModel repository;
    public final boolean visible;
    public final ContentState state;

    public BoundInvoker(ContentState state, ContentModel repository, int limit, float threshold, boolean enabled, boolean visible, Callback0 onStart, Callback0 onStop, Callback0 onEnd, int flags) {
        this.state = state;
        this.repository = repository;
        this.limit = limit;
        this.threshold = threshold;
        this.enabled = enabled;
        this.visible = visible;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        UiComposer composer = (UiComposer) o1;
        ((Integer) o2).intValue();
        // The second argument is only unboxed and never used, so a non-Integer fails with
        // ClassCastException and null with NullPointerException. The flags passed on come from the
        // fixed value 49.
        int updated = ComposeInt.updateFlags(49);
        CoroutineUtils.Content(state, repository, limit, threshold, enabled, visible, onStart, onStop, onEnd, composer, updated);
        return UnitValue.INSTANCE;
    }
}
