/*
 * Enumerates four user kinds: USER, SYSTEM, NORG and UNKNOWN.
 */
package unnamed;

public enum UserType {
    USER,
    SYSTEM,
    NORG,
    UNKNOWN,
}
