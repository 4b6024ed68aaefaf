/*
 * A value holder that pairs a task name with the dispatcher it runs on and the two-argument block
 * to run. All three fields take part in equality, hashing and the printed form.
 */
package unnamed;

public final class PostLaunchTask {

    public final String name;
    public final TaskDispatcher2 dispatcher;
    public final Func2 block;


    public PostLaunchTask(String name, TaskDispatcher2 dispatcher, Func2 block) {
        this.name = name;
        this.dispatcher = dispatcher;
        this.block = block;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = true;
        if(this != object) {
            if(object instanceof PostLaunchTask) {
                PostLaunchTask other = (PostLaunchTask)object;
                // All three fields must be equal by equals, so two tasks with the same name and
                // dispatcher but distinct block instances differ unless the block type defines its
                // own equality.
                if(this.name.equals(other.name) && this.dispatcher.equals(other.dispatcher) && this.block.equals(other.block))
                    return result;
            }

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination: for field hashes n, d and b the result is (n *
        // 31 + d) * 31 + b, wrapping on int overflow.
        int hash = this.name.hashCode();
        int prime = 31;
        hash *= prime;
        int dispatcherHash = this.dispatcher.hashCode();
        hash = (hash + dispatcherHash) * prime;
        return hash + this.block.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PostLaunchTask(name=");
        builder.append(this.name);
        builder.append(", dispatcher=");
        builder.append(this.dispatcher);
        builder.append(", block=");
        builder.append(this.block);
        builder.append(")");
        return builder.toString();
    }
}
