/*
 * Declares how a holder exposes and replaces its current LinkedNode, plus a merge hook that
 * returns null unless overridden.
 */
package unnamed;

public interface TransitionCallback {
    LinkedNode getCurrent();

    default LinkedNode merge(LinkedNode current, LinkedNode other, LinkedNode output) {
        return null;
    }

    void setCurrent(LinkedNode currentNode);
}
