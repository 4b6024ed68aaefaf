/*
 * Illegal-argument error whose message gives the index of the unpaired surrogate and the input
 * size.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(StringConcat.format(index, size, "Unpaired surrogate at index ", " of "));
    }
}
