/*
 * A final NullPointerException subtype that adds no members or behavior.
 */
package unnamed;

public final class SafeNullPointerException extends NullPointerException {
}
