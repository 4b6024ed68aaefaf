/*
 * Creates threads in one of three styles chosen by kind: 0 wraps the task in WrappedRunnable and
 * uses the default factory, 1 builds a NamedThread called fonts-androidx, and any other value
 * builds a plain thread named ProcessStablePhenotypeFlag.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlk;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 2 has no case of its own, so it takes the default branch.
     */
    public static final NamedThreadFactory PROCESS_FACTORY = new NamedThreadFactory(2);

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return Executors.defaultThreadFactory().newThread(new WrappedRunnable(runnable, 0));
            case 1:
                return new NamedThread("fonts-androidx", runnable);
            default:
                Object obj = zzlk.j;
                return new Thread(runnable, "ProcessStablePhenotypeFlag");
        }
    }
}
