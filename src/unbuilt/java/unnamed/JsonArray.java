/*
 * A JSON array node backed by an ArrayList of elements, where null additions are stored as the
 * JSON null singleton. The scalar getters treat a one-element array as its single element and fail
 * for any other size. deepCopy recursively copies every element. Equality and hashing depend only
 * on the list contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable {
    public final ArrayList<JsonElement> values;

    public JsonArray() {
        this.values = new ArrayList<>();
    }

    /**
     * The int sets only the list's initial capacity; the new array is still empty.
     */
    public JsonArray(int i) {
        this.values = new ArrayList<>(i);
    }

    @Override
    public final JsonElement deepCopy() {
        // An empty source yields a fresh default-capacity array; otherwise the copy is presized to
        // the source length.
        if (!this.values.isEmpty()) {
            JsonArray jsonArray = new JsonArray(this.values.size());
            Iterator it = this.values.iterator();
            while (it.hasNext()) {
                jsonArray.addElement(((JsonElement) it.next()).deepCopy());
            }
            return jsonArray;
        }
        return new JsonArray();
    }

    @Override
    public final String getAsString() {
        return getSingleElement().getAsString();
    }

    @Override
    public final Number getAsNumber() {
        return getSingleElement().getAsNumber();
    }

    @Override
    public final float getAsFloat() {
        return getSingleElement().getAsFloat();
    }

    @Override
    public final double getAsDouble() {
        return getSingleElement().getAsDouble();
    }

    @Override
    public final long getAsLong() {
        return getSingleElement().getAsLong();
    }

    @Override
    public final int getAsInt() {
        return getSingleElement().getAsInt();
    }

    @Override
    public final boolean getAsBoolean() {
        return getSingleElement().getAsBoolean();
    }

    public final JsonElement getSingleElement() {
        int size = this.values.size();
        // For example, [5] returns the element 5, while [] or [1, 2] fail with a message giving
        // the actual size.
        if (size == 1) {
            return this.values.get(0);
        }
        CoroutineErrors.fail(StringConcat.formatWithPrefix(size, "Array must have size 1, but has size "));
        // This is reached only if the failure call returns normally.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonArray) && ((JsonArray) obj).values.equals(this.values));
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final void addString(String str) {
        // A null string is stored as JSON null rather than wrapped in a primitive.
        this.values.add(str == null ? JsonNull.INSTANCE : new JsonPrimitive(str));
    }

    public final void addElement(JsonElement jsonElement) {
        if (jsonElement == null) {
            jsonElement = JsonNull.INSTANCE;
        }
        this.values.add(jsonElement);
    }

    @Override
    public final Iterator iterator() {
        return this.values.iterator();
    }

    public final int size() {
        return this.values.size();
    }
}
