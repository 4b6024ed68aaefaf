/*
 * Abstract RandomAccess base on e2 holding an int array b and two int hooks.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ye3 extends e2 implements RandomAccess {
    public int[] b;

    public abstract void b(int i);

    public abstract int c(int i);
}
