/*
 * Five hash algorithm choices: SHA1, SHA224, SHA256, SHA384 and SHA512.
 */
package unnamed;

public enum HashType {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512;

    private HashType() {
    }
}
