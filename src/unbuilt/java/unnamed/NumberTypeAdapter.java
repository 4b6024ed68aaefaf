/*
 * Reads and writes a JSON number as an int, mapping JSON null to a null value in both directions.
 */
package unnamed;

import java.io.IOException;

public class NumberTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object read(JsonValueReader in) {
        // Token 9 marks a JSON null.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        try {
            return in.nextInt();
        } catch (NumberFormatException e) {
            // A malformed number surfaces as JsonFormatException wrapping the original exception.
            throw new JsonFormatException(e);
        }
    }

    @Override
    public final void write(JsonValueWriter out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
        } else {
            // intValue truncates, so writing 2.7 emits 2.
            out.value(number.intValue());
        }
    }
}
