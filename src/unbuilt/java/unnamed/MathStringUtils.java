/*
 * Static helpers for small integer mappings, hash combining and string building. The index maps
 * shift values between fixed ranges and raise NullPointerException through throw null for most
 * inputs outside them. The hash helpers fold one value into a running hash as (seed + hash) *
 * multiplier. The string helpers either build a new StringBuilder or append to one passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods for math, string formatting, and hashing helpers.
 */
public abstract class MathStringUtils {

    /**
     * Maps 0 through 12 to the next integer. 13, negatives and anything larger fall to default and
     * give 0, so 12 gives 13 while 13 gives 0.
     */
    public static int incrementIndex(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            default:
                return 0;
        }
    }

    /**
     * Maps 1 through 7 to one less. 8 is caught before the switch: it calls dramerex.rk1.a() and
     * then throw null. Any other value raises NullPointerException from the default branch.
     */
    public static final int getNumber(int number) {
        if (number == 8) {
            dramerex.rk1.a();
            throw null;
        }
        switch (number) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return -1;
            default:
                throw null;
        }
    }

    /**
     * Maps an integer to a result code: 1 -> 0, 2 -> 1, 3 -> 2, 4 -> -1.
     */
    public static int toResultCode(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        // Values outside 1 to 4 end here and raise NullPointerException.
                        throw null;
                    }
                    return -1;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Maps 1-13 to a byte index (0-12).
     */
    public static byte toByteIndex(int length) {
        switch (length) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            case 9:
                return 8;
            case 10:
                return 9;
            case 11:
                return 10;
            case 12:
                return 11;
            case 13:
                return 12;
            default:
                // Anything outside 1 to 13 raises NullPointerException.
                throw null;
        }
    }

    /**
     * Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f hash differently. The sum and
     * product wrap on int overflow.
     */
    public static int hashFloat(float v, int seed, int multiplier) {
        int h1 = Float.hashCode(v);
        return (seed + h1) * multiplier;
    }

    /**
     * Integer.hashCode is the value itself, so hashInt(5, 1, 31) = (1 + 5) * 31 = 186.
     */
    public static int hashInt(int value, int seed, int multiplier) {
        return (seed + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Long.hashCode folds the high word into the low one with XOR, so 1L << 32 hashes to 1.
     */
    public static int hashLong(int seed, int multiplier, long value) {
        return (seed + Long.hashCode(value)) * multiplier;
    }

    /**
     * Uses the list's own hashCode, which depends on every element in order; a null list raises
     * NullPointerException.
     */
    public static int hashArrayList(ArrayList key, int seed, int multiplier) {
        return (seed + key.hashCode()) * multiplier;
    }

    public static int hashList(List hashCode, int seed, int multiplier) {
        return (seed + hashCode.hashCode()) * multiplier;
    }

    /**
     * Calls dramerex.p24.a(), passes the exception to a() on what it returns, and returns the
     * result of e() on that same object.
     */
    public static dramerex.dn2 buildFailure(Exception throwable) {
        dramerex.z14 initializeWithoutLimits = dramerex.p24.a();
        initializeWithoutLimits.a(throwable);
        return initializeWithoutLimits.e();
    }

    /**
     * getClass forces a NullPointerException for a null argument. The new exception has no message
     * and is returned, not thrown, so the caller must throw it.
     */
    public static java.lang.ClassCastException classCastOf(Object draft) {
        draft.getClass();
        java.lang.ClassCastException throwable = new ClassCastException();
        return throwable;
    }

    /**
     * Output order differs from parameter order: concatWithInt(3, "a", "b") gives "a3b".
     */
    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Uses the runtime class name, so an Integer argument with suffix "x" gives
     * "java.lang.Integerx".
     */
    public static String concatClassName(Number number, String suffix) {
        return number.getClass().getName().concat(suffix);
    }

    public static String concatTwo(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Appends in place and returns the builder's whole contents, not only the part just appended.
     */
    public static String appendIntString(StringBuilder sb, int value, String s) {
        sb.append(value);
        sb.append(s);
        return sb.toString();
    }

    public static String appendStringInt(StringBuilder sb, String s, int value) {
        sb.append(s);
        sb.append(value);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder without calling toString; (1, "x", "-", 2, ")") yields "x1-2)".
     */
    public static StringBuilder buildIntStringIntString(int first, String base, String separator, int second, String suffix) {
        return new StringBuilder(base)
                .append(first)
                .append(separator)
                .append(second)
                .append(suffix);
    }

    /**
     * inner is appended after first and second despite its parameter position: ("b", 5, "c", "d",
     * "e") yields "bcd5e".
     */
    public static StringBuilder buildStringIntStrings(String base, int inner, String first, String second, String suffix) {
        return new StringBuilder(base)
                .append(first)
                .append(second)
                .append(inner)
                .append(suffix);
    }

    /**
     * value comes before suffix: ("id=", ";", 7L) yields "id=7;".
     */
    public static StringBuilder buildStringLong(String base, String suffix, long value) {
        return new StringBuilder(base)
                .append(value)
                .append(suffix);
    }

    /**
     * Mutates sb in place and returns nothing, unlike the append helpers above that return a
     * String.
     */
    public static void appendIntStringIntString(StringBuilder sb, int first, String separator, int second, String suffix) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    public static void appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * Integer.numberOfLeadingZeros returns 32 for 0 and 31 for 1, so computeBitOffset(1, 1, 32) =
     * 32 - 1*31 = 1.
     */
    public static int computeBitOffset(int a, int b, int c) {
        return c - (b * Integer.numberOfLeadingZeros(a));
    }
}
