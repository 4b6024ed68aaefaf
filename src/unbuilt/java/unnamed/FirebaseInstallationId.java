/*
 * Immutable value that pairs an installation id string with an auth token string, either of which
 * may be null. Equality, hashing and the text form all use both fields, fid first.
 */
package unnamed;

public final class FirebaseInstallationId {
    public final String fid;
    public final String authToken;

    public FirebaseInstallationId(String str, String str2) {
        this.fid = str;
        this.authToken = str2;
    }

    @Override
    public final boolean equals(Object object) {
        FirebaseInstallationId firebaseInstallationId;
        if (this == object) {
            return true;
        }
        if (!(object instanceof FirebaseInstallationId)) {
            return false;
        }
        firebaseInstallationId = (FirebaseInstallationId) object;
        // Compares field by field through safeEquals, fid first; a mismatch in either field
        // returns false.
        if (!ComposeUtilsKt.safeEquals(this.fid, firebaseInstallationId.fid)) {
            return false;
        }
        if (!ComposeUtilsKt.safeEquals(this.authToken, firebaseInstallationId.authToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        String str = this.fid;
        // Combines as 31 * hash(fid) + hash(authToken), with a null field counting as 0. For
        // example, both fields null gives 0, and a null fid leaves just the token's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.authToken;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Builds the text up to the authToken label here, then hands the token and the closing
        // parenthesis to appendWithSuffix to finish it.
        return StringBuilderKt.appendWithSuffix(new StringBuilder("FirebaseInstallationId(fid=").append(this.fid).append(", authToken="), this.authToken, ')');
    }
}
