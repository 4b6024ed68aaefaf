/*
 * Presents a byte array as an immutable byte sequence covering indexes getOffset() to
 * getOffset()+size(), which for this class is the whole array. Reads, hashing, UTF-8 checks,
 * buffer views, slicing, decoding and writing all work directly on that same array without copying
 * it. Equality against another instance compares the bytes in that range, first rejecting on
 * differing cached hashes, while other ImmutableBytes kinds are handed to their own equals.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Objects;

public class ByteArrayString extends ImmutableBytes {
    /**
     * Holds the caller's array itself, so writes made to it after construction show through every
     * method here.
     */
    public final byte[] bytes;

    public ByteArrayString(byte[] byteArray) {
        // A hash of 0 is what equals reads as not yet computed, so a new instance never skips the
        // byte comparison.
        this.hash = 0;
        // A null array fails here with NullPointerException before any field refers to it.
        Objects.requireNonNull(byteArray);
        this.bytes = byteArray;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte byteAtUnchecked(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object other) {
        boolean equalsResult;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImmutableBytes)) {
            equalsResult = false;
        }
        else if (this.size() != ((ImmutableBytes)other).size()) {
            equalsResult = false;
        }
        else if (this.size() == 0) {
            equalsResult = true;
        }
        else if (!(other instanceof ByteArrayString)) {
            // Lets the other kind's own equals decide the comparison.
            equalsResult = other.equals(this);
        }
        else {
            ByteArrayString otherString = (ByteArrayString) other;
            int hash = this.hash;
            int hash2 = otherString.hash;
            // Cached hashes that differ mean the contents differ
            if (hash == 0 || hash2 == 0 || hash == hash2) {
                int size1 = this.size();
                if (size1 <= otherString.size()) {
                    if (size1 > otherString.size()) {
                        StringBuilder sb = ErrorFormatter.format(size1, "Ran off end of other: 0, ", ", ");
                        Crasher.appendTo(otherString.size(), sb);
                        equalsResult = false;
                    }
                    else  {
                        byte[] otherBytes = otherString.bytes;
                        // i marks the end of this range, while j and n step through this array and
                        // the other together until a byte differs. For {1,2,3} against {1,2,4}, j
                        // stops at 2, short of i = 3, so the result is false.
                        int i = this.getOffset() + size1;
                        int j = this.getOffset();
                        int n = otherString.getOffset();
                        while (j < i) {
                            if (this.bytes[j] == otherBytes[n]) {
                                ++j;
                                ++n;
                                continue;
                            }
                            else {
                                break;
                            }
                        }
                        equalsResult = (j == i);
                    }
                }
                else {
                    Crasher.fail(size1, this.size());
                    equalsResult = false;
                }
            }
            else {
                equalsResult = false;
            }
        }

        return equalsResult;
    }

    @Override
    public final boolean isValidUtf8() {
        boolean valid;
        int idx = this.getOffset();
        valid = Utf8Validator.INSTANCE.validate(idx, this.size() + idx, this.bytes);
        return valid;
    }

    @Override
    public final Iterator iterator() {
        return new BytesIterator(this);
    }

    @Override
    public final ReadOnlyBuffer toReadOnlyByteBuffer() {
        return ReadOnlyBuffer.wrap(this.bytes, this.getOffset(), this.size(), true);
    }

    @Override
    public final int partialHash(int initialHash, int length) {
        int i;
        int hash = initialHash;
        i = this.getOffset();
        int end = i + length;
        Charset charset = CharsetHolder.CHARSET;
        while(i < end) {
            hash = this.bytes[i] + (hash * 31);
            ++i;
        }
        return hash;
    }

    @Override
    public final ImmutableBytes substring(int endIndex) {
        // checkRange gives the slice length for indexes 0 to endIndex. A zero length yields the
        // shared EMPTY value; otherwise the slice shares this array rather than copying it.
        int length = ImmutableBytes.checkRange(0, endIndex, this.size());
        if (length == 0) {
            return ImmutableBytes.EMPTY;
        }
        return new BytesSlice(this.getOffset(), length, this.bytes);
    }

    @Override
    public final String toStringInternal(Charset charset) {
        return new String(this.bytes, this.getOffset(), this.size(), charset);
    }

    @Override
    public final void writeTo(BytesWriter output) {
        output.write(this.getOffset(), this.size(), this.bytes);
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
