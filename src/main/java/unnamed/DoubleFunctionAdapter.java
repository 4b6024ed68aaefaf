/*
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator by boxing the input as a Double and
 * reading the result as a Number.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int mode;
    public final Function1 function;

    public DoubleFunctionAdapter(int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (this.mode) {
            case 0:
                // A result that is not a Number fails with ClassCastException, and a null result
                // fails with NullPointerException.
                return ((Number) function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) function.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
