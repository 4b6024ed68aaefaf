/*
 * Behaviorless mutable holder for a block, its context, result channel and progress flags.
 */
package unnamed;

public final class SuspendHolder {
    public Object value;
    public BinaryFunction block;
    public ScopeContext context;
    public boolean completed;
    public boolean started;
    public ResultChannel result;
    public StartHandle startHandle;
    public boolean finished;
}
