/*
 * Lazy-list layout node that decides whether items lie beyond the current range in a requested
 * direction, using orientation q, the item count from o and the layout direction.
 */
package unnamed;

public final class se3 extends zv3 implements cc3 {
    public static final qe3 r = new qe3();
    public te3 o;
    public be4 p;
    public kl4 q;

    // Whether there are more items beyond the current range in the given direction.
    public final boolean V0(oe3 oe, int i) {
        // Directions 5 and 6 yield false under a horizontal q, and 3 and 4 under a vertical q; 1
        // and 2 are checked for either orientation.
        if (i == 5 || i == 6) {
            if (q == kl4.Horizontal) {
                return false;
            }
        } else if (i == 3 || i == 4) {
            if (q == kl4.Vertical) {
                return false;
            }
        } else if (i != 1 && i != 2) {
            ma.o("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Towards the end, items remain while oe.b is below o.a() - 1; otherwise while oe.a is
        // above 0. For example, an o.a() of 10 and an oe.b of 9 give false towards the end.
        if (W0(i) ? oe.b < o.a() - 1 : oe.a > 0) {
            return true;
        }
        return false;
    }

    // Whether the direction points towards the end of the list, taking the layout direction into account.
    public final boolean W0(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        if (i == 3) {
            // Directions 3 and 4 give opposite answers for the same layout-direction ordinal from
            // i08.Z(this).
            int ordinal = i08.Z(this).z.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
            je7.p();
        } else if (i == 4) {
            int ordinal = i08.Z(this).z.ordinal();
            if (ordinal == 0) {
                return true;
            }
            if (ordinal == 1) {
                return false;
            }
            je7.p();
        } else {
            ma.o("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return false;
    }

    @Override
    public final os3 c(rs3 rs, js3 js, long l) {
        // The child's measured width and height become this node's reported size.
        nt4 nt = js.A(l);
        int width = nt.a;
        int height = nt.b;
        c0 placement = new c0(nt, (byte) 11);
        return rs.G(width, height, tx1.a, placement);
    }
}
