/*
 * Merges tick and event callbacks, both defaulting to doing nothing.
 */
package unnamed;

public interface TickListener extends TickSource, EventSink {
    default void onEvent(ListenerEvent event) {
    }

    @Override
    default void onTick(long j) {
    }
}
