/*
 * Defines named hash algorithm constants for SHA-256, SHA-384 and SHA-512. Each instance only
 * carries its name, and toString returns that name, so a constant prints as SHA256, SHA384 or
 * SHA512.
 */
package unnamed;

public final class HashAlgorithm {
    public static final HashAlgorithm SHA256;
    public static final HashAlgorithm SHA384;
    public static final HashAlgorithm SHA512;
    public final String name;

    public HashAlgorithm(String str) {
        this.name = str;
    }


    static {
        HashAlgorithm sha256 = new HashAlgorithm("SHA256");
        HashAlgorithm sha384 = new HashAlgorithm("SHA384");
        HashAlgorithm sha512 = new HashAlgorithm("SHA512");

        SHA256 = sha256;
        SHA384 = sha384;
        SHA512 = sha512;
    }

    public String toString() {
        return this.name;
    }
}
