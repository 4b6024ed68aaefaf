/*
 * Views a window of a byte array, offset plus length, as a byte sequence, keeping the array
 * reference instead of copying it. Reads, hashing, copying and writing all add offset to their
 * positions. substring returns another window over the same array. Equality checks against other
 * kinds of sequence are handed to that sequence.
 */
package unnamed;

public final class SliceByteString extends ByteSequence {
    public final byte[] data;
    public final int offset;
    public final int length;

    public SliceByteString(int offset, int length, byte[] bytes) {
        super();
        // Rejects a window that does not fit in the array before any field is set.
        ByteSequence.checkRange(offset, offset + length, bytes.length);
        this.data = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override // unnamed.ByteSequence
    public final byte byteAt(int i) {
        return this.data[this.offset + i];
    }

    @Override // unnamed.ByteSequence
    public final int partialHashCode(int i, int i2) {
        byte[] bytes = this.data;
        int start = this.offset;
        return ByteHashing.partialHash(i, bytes, start, i2);
    }

    @Override // unnamed.ByteSequence
    public final int size() {
        return this.length;
    }

    @Override // unnamed.ByteSequence
    public final ByteSequence substring(int i, int i2) {
        // checkRange yields the new length. substring(2, 5) on a window at offset 10 gives a
        // window at offset 12 with length 3, and an empty range gives the shared EMPTY.
        int newLength = ByteSequence.checkRange(i, i2, this.length);
        return newLength == 0 ? ByteSequence.EMPTY : new SliceByteString(this.offset + i, newLength, this.data);
    }

    @Override // unnamed.ByteSequence
    public final void copyTo(int i, byte[] bytes) {
        // Copies the first i bytes of the window to the start of the destination.
        System.arraycopy(this.data, this.offset, bytes, 0, i);
    }

    @Override // unnamed.ByteSequence
    public final void writeTo(ByteSink sink) {
        sink.write(this.offset, this.length, this.data);
    }

    @Override // unnamed.ByteSequence
    public final boolean equalsFragment(ByteSequence other) {
        if (!(other instanceof ArrayByteSequence) && !(other instanceof SliceByteString)) {
            return other.equalsFragment(this);
        }
        // A shorter other sequence cannot hold this window and ends in Crasher.failLength.
        if (this.length > other.size()) {
            Crasher.failLength(this.length);
            return false;
        }
        if (this.length > other.size()) {
            CoroutineChecks.fail(ErrorFormatter.format(this.length, other.size(), "Ran off end of other: 0, ", ", "));
            return false;
        }
        if (other instanceof ArrayByteSequence) {
            // Only the first length bytes of other are compared, so a longer other with a matching
            // prefix also passes.
            return ByteSequence.rangeEquals(this.data, this.offset, ((ArrayByteSequence) other).bytes, 0, this.length);
        }
        if (!(other instanceof SliceByteString)) {
            return other.substring(0, this.length).equals(substring(this.offset, this.length + this.offset));
        }
        SliceByteString slice = (SliceByteString) other;
        return ByteSequence.rangeEquals(this.data, this.offset, slice.data, slice.offset, this.length);
    }
}
