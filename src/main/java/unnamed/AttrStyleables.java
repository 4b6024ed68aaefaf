/*
 * Holds constant int arrays of ids, each a named set whose entries run in ascending order. Several
 * sets overlap with others: ATTRS_SINGLE repeats the first id of ATTRS_PAIR, ATTRS_B repeats the
 * second id of ATTRS_A, and ATTRS_D repeats the last two ids of ATTRS_E.
 */
package unnamed;

public abstract class AttrStyleables {
    public static final int[] DEFAULT_ATTRS = new int[]{16843840, 2130968652, 2130968660, 2130968661, 2130968662, 2130968663, 2130968665, 2130968666, 2130968667, 2130969172, 2130969175};
    public static final int[] ATTRS_PAIR = new int[]{2130968658, 2130968659};
    public static final int[] ATTRS_SINGLE = new int[]{2130968658};
    /**
     * The largest set, with twenty ids. It shares 2130968652 with DEFAULT_ATTRS, and 2130969172
     * and 2130969175 with both DEFAULT_ATTRS and ATTRS_C.
     */
    public static final int[] LAYOUT_ATTRS = new int[]{16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968796, 2130968869, 2130968959, 2130968961, 2130968962, 2130968963, 2130968966, 2130968967, 2130969155, 2130969172, 2130969175, 2130969225, 2130969226};
    public static final int[] ATTRS_A = new int[]{2130968696, 2130969337};
    public static final int[] ATTRS_B = new int[]{2130969337};
    public static final int[] ATTRS_C = new int[]{2130969172, 2130969175};
    public static final int[] ATTRS_D = new int[]{16844159, 2130969024};
    public static final int[] ATTRS_E = new int[]{16842804, 16844159, 2130969024};
    public static final int[] ATTRS_F = new int[]{2130968664};
    public static final int[] ATTRS_G = new int[]{2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801};
    public static final int[] ATTRS_H = new int[]{16842804, 2130968884, 2130968885};
}
