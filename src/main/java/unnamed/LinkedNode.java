/*
 * Abstract singly linked node with a long id; subclasses define assign and create(long).
 */
package unnamed;

public abstract class LinkedNode {
    public LinkedNode next;
    public long id;

    public LinkedNode(long j) {
        this.id = j;
    }

    public abstract void assign(LinkedNode linkedNode);

    public abstract LinkedNode create(long j);
}
