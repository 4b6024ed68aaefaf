/*
 * Singly linked node pairing a Runnable with its Executor; next stays mutable for linking, and
 * EMPTY holds a null task and executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Simple linked list for the executions.
 */
public final class ExecutionNode {

    public static final ExecutionNode EMPTY = new ExecutionNode();

    public ExecutionNode next;

    public final Runnable task;

    public final Executor executor;

    public ExecutionNode() {
        this.task = null;
        this.executor = null;
    }

    public ExecutionNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
