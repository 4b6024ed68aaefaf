/*
 * Mutable JSON object that stores its members in a JsonMemberMap keyed by name. Every add path
 * goes through add, which replaces a null value with JsonNull.INSTANCE, so values stored this way
 * are never null. The typed getters just cast whatever the map returns, and deepCopy rebuilds the
 * tree by recursing into each member.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class JsonObject extends JsonElement {
    public final JsonMemberMap map;

    public JsonObject() {
        NaturalComparator naturalOrder = JsonMemberMap.NATURAL_ORDER;
        this.map = new JsonMemberMap(false);
    }

    @Override // unnamed.JsonElement
    public final JsonObject deepCopy() {
        JsonObject jsonObject = new JsonObject();
        Iterator it = ((JsonMemberEntrySet) this.map.entrySet()).iterator();
        while (((JsonMemberIterator) it).hasNext()) {
            Map.Entry entry = ((JsonMemberIterator) it).nextEntry();
            jsonObject.add((String) entry.getKey(), ((JsonElement) entry.getValue()).deepCopy());
        }
        return jsonObject;
    }

    public final JsonMemberEntrySet entries() {
        return (JsonMemberEntrySet) this.map.entrySet();
    }

    public final JsonElement getMember(String memberName) {
        return (JsonElement) this.map.get(memberName);
    }

    public final JsonArray getArray(String memberName) {
        // Casts the stored element without converting it, so a member of another element type
        // raises ClassCastException.
        return (JsonArray) this.map.get(memberName);
    }

    public final JsonObject getObject(String memberName) {
        return (JsonObject) this.map.get(memberName);
    }

    public final boolean hasPingStrategy() {
        // True for any member stored under ping_strategy, including one added with a null value,
        // because add stores JsonNull for it.
        return this.map.containsKey("ping_strategy");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two objects are equal when their member maps are equal; hashCode uses the same map, so
        // the two stay consistent.
        return obj == this || (obj instanceof JsonObject && ((JsonObject) obj).map.equals(this.map));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.map.hashCode();
    }

    public final void add(String str, JsonElement jsonElement) {
        if (jsonElement == null) {
            jsonElement = JsonNull.INSTANCE;
        }
        this.map.put(str, jsonElement);
    }

    public final void addNumber(Number number, String str) {
        // Takes the value before the name, the reverse of the order in addBoolean and addString.
        add(str, new JsonPrimitive(number));
    }

    public final void addBoolean(String str, Boolean bool) {
        add(str, bool == null ? JsonNull.INSTANCE : new JsonPrimitive(bool));
    }

    public final void addString(String str, String str2) {
        add(str, str2 == null ? JsonNull.INSTANCE : new JsonPrimitive(str2));
    }
}
