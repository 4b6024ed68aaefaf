/*
 * Value type for a titled group of items whose equality and hash both cover title, subtitle and
 * the item list.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TextGroup {
    public String title;
    public String subtitle;
    public List items;

    /**
     * Each field is compared with Objects.equals, so null fields match only null. Items use the
     * list's own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGroup)) {
            return false;
        }
        TextGroup other = (TextGroup) obj;
        return Objects.equals(title, other.title)
                && Objects.equals(subtitle, other.subtitle)
                && Objects.equals(items, other.items);
    }

    /**
     * The fields are mutable, so changing one after the object is placed in a hash-based
     * collection changes its hash.
     */
    public final int hashCode() {
        return Objects.hash(title, subtitle, items);
    }
}
