/*
 * Builds a string from a list, putting a separator between elements and a prefix and postfix
 * around them. Elements go through an optional transform, or are appended by type when there is
 * none. Two helpers throw fixed exception types with a caller's message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionTextKt {
    /**
     * Joins the elements of [list] with [separator] between them; the bits of [i] select the default
     * separator, an empty prefix, an empty postfix and dropping the [transform].
     */
    public static final String joinToString(List list, String separator, ElementTransform transform, int i) {
        try {
            if ((i & 1) != 0) {
                separator = ", ";
            }
            String str2;
            if ((i & 2) != 0) {
                str2 = "";
            } else {
                // With bit 2 clear the prefix is "[\n\t", and with bit 4 clear the postfix is
                // "\n]". For example, ["a","b"] with i = 7 gives "a, b", while separator ";" with
                // i = 0 gives "[\n\ta;b\n]".
                str2 = "[\n\t";
            }
            String str3;
            if ((i & 4) != 0) {
                str3 = "";
            } else {
                str3 = "\n]";
            }
            // Bits 8 and 16 of i are not read by this method.
            if ((i & 32) != 0) {
                transform = null;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append((CharSequence) str2);
            int size = list.size();
            int i2 = 0;
            for (int index = 0; index < size; index++) {
                Object next = list.get(index);
                // i3 is the 1-based position of the current element, so the separator goes before
                // every element except the first. A one-element list therefore gets no separator.
                int i3 = i2 + 1;
                if (i3 > 1) {
                    stringBuilder.append((CharSequence) separator);
                }
                if (transform != null) {
                    stringBuilder.append((CharSequence) transform.invoke(next));
                } else {
                    // A null element reaches StringBuilder.append(CharSequence), which writes the
                    // text "null". A Character is appended as a single char, and any other object
                    // through toString.
                    if (next == null || next instanceof CharSequence) {
                        stringBuilder.append((CharSequence) next);
                    } else if (next instanceof Character) {
                        stringBuilder.append(((Character) next).charValue());
                    } else {
                        stringBuilder.append((CharSequence) next.toString());
                    }
                }
                i2 = i3;
            }
            stringBuilder.append((CharSequence) str3);
            return stringBuilder.toString();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Never returns normally; the Void return type lets a call stand where a value is expected.
     */
    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    /**
     * Rethrows any Throwable unchecked, keeping the original exception object.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
