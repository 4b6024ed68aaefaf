/*
 * Value type wrapping one identifier string: equality and hashing follow that string, and toString
 * gives User{identifier=...}.
 */
package unnamed;

public final class UserIdentifier extends Identifier {
    public final String identifier;

    public UserIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Objects that are not a UserIdentifier are never equal.
        if (!(o instanceof UserIdentifier)) {
            return false;
        }
        return this.identifier.equals(((UserIdentifier) o).identifier);
    }

    @Override
    public final int hashCode() {
        // Equal identifiers give equal hashes, as equals requires; two instances wrapping the same
        // string XOR that string's hash with the same 1000003.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
