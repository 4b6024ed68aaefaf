/*
 * Abstract closeable task dispatcher whose subclasses supply the Executor returned by getExecutor.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorHolder extends TaskDispatcher2 implements Closeable, AutoCloseable {
    static {
        TaskDispatcher2.KEY.getClass();
    }

    public abstract Executor getExecutor();
}
