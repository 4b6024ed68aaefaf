/*
 * Holds one identifier string, stored exactly as passed, null included.
 */
package unnamed;

public final class IdentifierWrapper {
    public final String identifier;

    public IdentifierWrapper(String str) {
        this.identifier = str;
    }
}
