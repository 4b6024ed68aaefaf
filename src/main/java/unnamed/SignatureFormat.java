/*
 * Two encodings for a signature: IEEE P1363 or DER.
 */
package unnamed;

public enum SignatureFormat {
    IEEE_P1363,
    DER;
}
