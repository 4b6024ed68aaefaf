/*
 * A flow that collects its upstream flow through a SettingsMapper wrapping the downstream
 * collector. transformKind 0 selects mapper mode 26, 1 selects 27, and any other value selects 28;
 * the three branches differ only in that number.
 */
package unnamed;

public final class TransformingFlow implements ComposeScope {

    /**
     * Chooses the mapper mode; every value other than 0 and 1 falls to the default branch.
     */
    public final int transformKind;

    /**
     * Source flow whose emissions reach the downstream collector only through the mapper.
     */
    public final FlowHolder upstream;

    public TransformingFlow(FlowHolder upstream, int transformKind) {
        this.transformKind = transformKind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        int kind = this.transformKind;
        Object result = Unit.INSTANCE;
        CoroutineSingletons2 suspended = CoroutineSingletons2.COROUTINE_SUSPENDED;
        FlowHolder upstream = this.upstream;
        switch (kind) {
            case 0: {
                Object collected = upstream.flow.collect(
                    new SettingsMapper(flowCollector, 26),
                    continuation
                );
                // When upstream collection suspends, the Kotlin suspension marker is passed back
                // unchanged so the caller's coroutine resumes later; otherwise collection has
                // finished and Unit is returned.
                if (collected == suspended) {
                    return collected;
                }
                return result;
            }
            case 1: {
                Object collected = upstream.flow.collect(
                    new SettingsMapper(flowCollector, 27),
                    continuation
                );
                if (collected == suspended) {
                    return collected;
                }
                return result;
            }
            default: {
                Object collected = upstream.flow.collect(
                    new SettingsMapper(flowCollector, 28),
                    continuation
                );
                if (collected == suspended) {
                    return collected;
                }
                return result;
            }
        }
    }
}
