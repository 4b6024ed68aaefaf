/*
 * Contract for a list target that can be emptied and then filled by inserting elements at given
 * positions.
 */
package unnamed;

public interface ListSink {
    void clear();

    void insertAt(int index, Object element);
}
