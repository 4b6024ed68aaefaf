/*
 * Function reference to min over two ints. Arguments are unboxed with intValue, so invoke(3.9, 7)
 * truncates 3.9 to 3 and returns 3.
 */
package unnamed;

public final class MinIntFunction extends CallableReferenceBase implements Function2 {
    public static final MinIntFunction MIN = new MinIntFunction(2, BlendModeKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object a, Object b) {
        int av = ((Number) a).intValue();
        int bv = ((Number) b).intValue();
        return Math.min(av, bv);
    }

    public MinIntFunction(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }
}
