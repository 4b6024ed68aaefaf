/*
 * Measure policy that, in mode 0, sizes its layout from its children and, in any other mode,
 * throws. The shared INSTANCE uses mode 0 and passes the intrinsics message to hc3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedIntrinsicsMeasurePolicy extends hc3 {

  public static final UndefinedIntrinsicsMeasurePolicy INSTANCE;

  @Override
  public final os3 b(rs3 scope, List measurables, long constraints) {
    switch (this.mode) {
      case 0:
        int size = measurables.size();
        tx1 emptyMap = tx1.a;
        // With no children, width and height come straight from c51.k and c51.j of the
        // constraints.
        if (size == 0) {
          return scope.G(c51.k(constraints), c51.j(constraints), emptyMap, new s15((byte)18));
        }
        if (size == 1) {
          // A single child is measured once and its size passed through d51.g and d51.f against
          // the constraints.
          final nt4 placeable = ((js3) measurables.get(0)).A(constraints);
          int width = placeable.a;
          int constrainedWidth = d51.g(width, constraints);
          int height = placeable.b;
          return scope.G(constrainedWidth, d51.f(height, constraints), emptyMap, new c0(placeable, (byte)13));
        }

        // Size to the largest child in each dimension
        ArrayList arrayList = new ArrayList(measurables.size());
        int size2 = measurables.size();
        int max = 0;
        int max2 = 0;
        // For example, children sized 10×40 and 30×20 give max 30 and max2 40 before the d51
        // calls.
        for (int i2 = 0; i2 < size2; i2++) {
          nt4 placeable = ((js3) measurables.get(i2)).A(constraints);
          max = Math.max(placeable.a, max);
          max2 = Math.max(placeable.b, max2);
          arrayList.add(placeable);
        }
        return scope.G(d51.g(max, constraints), d51.f(max2, constraints), emptyMap, new tm(arrayList, (byte)4));

      // Only reached for a nonzero mode, so INSTANCE never gets here.
      default:
        throw new IllegalStateException(
          "Undefined measure and it is required");

    }
  }

  public final byte mode;

  static {
    UndefinedIntrinsicsMeasurePolicy policy = new UndefinedIntrinsicsMeasurePolicy("Undefined intrinsics block and it is required", (byte)0);
    INSTANCE = policy;
  }

  public UndefinedIntrinsicsMeasurePolicy(String message, byte mode) {
    super(message);
    this.mode = mode;
  }
}
