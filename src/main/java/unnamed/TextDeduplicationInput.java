/*
 * Pairs a package name with a content hash as a value key, equal only when both strings match.
 */
package unnamed;

import java.util.Objects;

public final class TextDeduplicationInput {
    public final String packageName;
    public final String contentHash;

    public TextDeduplicationInput(String packageName, String contentHash) {
        // A null contentHash throws NullPointerException here; packageName must also be non-null,
        // since equals and hashCode call its methods.
        contentHash.getClass();
        this.packageName = packageName;
        this.contentHash = contentHash;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TextDeduplicationInput)) {
            return false;
        }
        return this.packageName.equals(((TextDeduplicationInput)other).packageName) ? Objects.equals(this.contentHash, ((TextDeduplicationInput)other).contentHash) : false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: packageName's hash times 31, plus contentHash's
        // hash.
        return this.contentHash.hashCode() + (this.packageName.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        return "TextDeduplicationInput(packageName=" + this.packageName + ", contentHash=" + this.contentHash + ")";
    }
}
