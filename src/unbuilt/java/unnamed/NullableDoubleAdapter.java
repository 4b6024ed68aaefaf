/*
 * JSON adapter that maps a Number to a JSON double, and JSON null to Java null, in both
 * directions.
 */
package unnamed;

import java.io.IOException;

public class NullableDoubleAdapter extends JsonValueAdapter {
    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
        } else {
            // Any Number is written through its doubleValue, so an Integer 3 goes out as the
            // double 3.0.
            out.value(number.doubleValue());
        }
    }

    @Override
    public final Object read(JsonInput in) {
        // token 9 marks a JSON null
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        } else {
            return in.nextDouble();
        }
    }
}
