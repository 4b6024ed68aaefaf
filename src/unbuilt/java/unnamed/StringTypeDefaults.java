/*
 * One shared constant built from the STRING wire type, passed twice.
 */
package unnamed;

public abstract class StringTypeDefaults {
    public static final dramerex.ek1 EmptyStringValue;

    static {
        WireType type = dramerex.tn3.STRING;
        EmptyStringValue = new dramerex.ek1(type, type, "");
    }
}
