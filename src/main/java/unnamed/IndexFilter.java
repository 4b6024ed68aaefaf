package unnamed;

/**
 * Its single abstract method lets a lambda or method reference implement it.
 */
public interface IndexFilter {
    // Returns whether the given index is accepted
    boolean accept(int index);
}
