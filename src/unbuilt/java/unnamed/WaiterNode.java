/*
 * A queue node for a waiting thread: the no-argument constructor enqueues itself with the current
 * thread, while SENTINEL is built without enqueuing.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode(int i) {
    }

    public WaiterNode() {
        Thread currentThread = Thread.currentThread();
        WaiterQueue.QUEUE.enqueue(this, currentThread);
    }
}
