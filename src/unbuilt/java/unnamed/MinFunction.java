/*
 * Two-argument function object computing Math.min on ints, shared through MIN_INSTANCE.
 */
package unnamed;

public final class MinFunction extends FunctionRef implements SuspendFunction2 {
    public static final MinFunction MIN_INSTANCE = new MinFunction(2, MathFunctions.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object object, Object object2) {
        // Arguments are cut to int first, so invoke(3.9, 5) returns 3.
        return Math.min(((Number) object).intValue(), ((Number) object2).intValue());
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
