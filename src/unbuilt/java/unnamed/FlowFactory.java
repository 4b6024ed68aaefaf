/*
 * Reads the default flow concurrency once from the kotlinx.coroutines.flow.defaultConcurrency
 * setting, passing 16 and bounds 1 to Int max. It wraps a collector and a transform in a
 * suspending ChannelFlow.
 */
package unnamed;

public abstract class FlowFactory {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) AbstractMediaAttachment.getLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 0x7FFFFFFFL);
    }

    public static final ChannelFlow buildFlow(Collector flow, ComposableContent transform) {
        ChannelOverflow policy = ChannelOverflow.SUSPEND;
        CoroutineDefaults context = CoroutineDefaults.INSTANCE;
        return new ChannelFlow(transform, flow, context, -2, policy);
    }
}
