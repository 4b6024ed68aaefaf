/*
 * Mutable box for a nullable Integer, read and written through its public field.
 */
package unnamed;

public final class IntegerHolder {
   public Integer value;
}
