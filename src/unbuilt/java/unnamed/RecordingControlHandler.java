/*
 * Acts on a message map according to which key it contains: start increments m on the object from
 * context.b(), stop decrements it, and cancel sets l to true and launches an h61 job. Each of
 * these then calls d(). Any other map does nothing, and the result is always UnitValue.INSTANCE.
 */
package unnamed;

import dramerex.d61;
import dramerex.h61;
import dramerex.s61;

import java.util.Map;

public final class RecordingControlHandler implements SuspendHandler {
    @Override
    public final int getPriority() {
        return 8;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final Object handle(d61 context, Map map, ContinuationHandle continuation) {
        d61 actionContext;
        // Keys are tested in the order start, stop, cancel, so a map with several of them acts
        // only on the first.
        if (map.keySet().contains("start")) {
            actionContext = context;
            s61 service = actionContext.b();
            service.m.incrementAndGet();
            service.d();
        } else {
            if (map.keySet().contains("stop")) {
                actionContext = context;
                s61 service = actionContext.b();
                service.m.decrementAndGet();
                service.d();
            } else {
                if (map.keySet().contains("cancel")) {
                    actionContext = context;
                    s61 service = actionContext.b();
                    service.l.set(true);
                    JobLauncher.launch(service.c, null, null, new h61(service, null, (byte) 1), 3);
                    service.d();
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
