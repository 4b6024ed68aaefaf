/*
 * Immutable search record pairing an id with a title, body and keywords, compared and hashed field
 * by field so equal records collapse in hash-based collections, with a toString that prints all
 * four fields.
 */
package unnamed;

public final class HelpSearchEntry {
    public final String body;
    public final String id;
    public final String keywords;
    public final String title;

    public HelpSearchEntry(String id, String title, String body, String keywords) {
        // Throws NullPointerException at construction when id is null; the other three strings are
        // stored without any check.
        id.getClass();
        this.id = id;
        this.title = title;
        this.body = body;
        this.keywords = keywords;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HelpSearchEntry) && java.util.Objects.equals(this.id, ((HelpSearchEntry) obj).id) && this.title.equals(((HelpSearchEntry) obj).title) && this.body.equals(((HelpSearchEntry) obj).body) && this.keywords.equals(((HelpSearchEntry) obj).keywords);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields in the same order equals compares them: ((id*31 + title)*31 + body)*31 +
        // keywords.
        return this.keywords.hashCode() + ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.body.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "HelpSearchEntry(id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", keywords=" + this.keywords + ")";
    }
}
