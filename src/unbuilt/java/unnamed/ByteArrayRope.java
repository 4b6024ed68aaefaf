/*
 * Presents a window of a byte array, given by offset and length, as a BytesBaseAdapter; the
 * constructor keeps the caller's array itself, so later writes to that array show through every
 * view on it. Reads, copies, output and hashing all add offset to the position they are given, and
 * slicing with d returns another view on the same array with a shifted offset. Equality through n
 * compares raw bytes directly only against a ConcatenatedRope or another ByteArrayRope; for any
 * other type it hands the comparison to the other object.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;
import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzaed;

import java.io.IOException;

public final class ByteArrayRope extends BytesBaseAdapter {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteArrayRope(byte[] bytes, int offset, int length) {
        super();
        // The end passed for the range check is offset + length; for example, offset 3 and length
        // 5 give 8, which is checked against bytes.length.
        int end = offset + length;
        zzacr.u(offset, end, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte b(int index) {
        // The index is relative to the window: with offset 10, index 2 reads bytes[12]. Only the
        // array's own bounds are enforced here, so callers keep index below length.
        return this.bytes[this.offset + index];
    }

    @Override
    public final int c() {
        return this.length;
    }

    @Override
    public final BytesBaseAdapter d(int startIndex, int endIndex) {
        int effectiveLen = zzacr.u(startIndex, endIndex, this.length);
        // The slice starts startIndex past this view's offset in the same array: offset 4 and
        // startIndex 2 give newOffset 6.
        int newOffset = this.offset + startIndex;
        // An empty slice returns the static zzacr.b rather than allocating a new view.
        return effectiveLen == 0 ? zzacr.b : new ByteArrayRope(this.bytes, newOffset, effectiveLen);
    }

    @Override
    public final void e(int count, byte[] target) {
        // Copies the first count bytes of the window into target from index 0, so target needs at
        // least count slots.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final void m(zzada output) throws IOException {
        output.a(this.offset, this.length, this.bytes);
    }

    @Override
    public final boolean n(zzacr other) {
        boolean isConcrete;
        // Only these two types expose a backing array here; any other zzacr gets the comparison
        // reversed through its own n.
        if (other instanceof ConcatenatedRope || other instanceof ByteArrayRope) {
            isConcrete = true;
        } else {
            isConcrete = false;
        }
        if (!isConcrete) {
            return other.n(this);
        }
        // A view longer than other throws here instead of reading past the other's end in the byte
        // comparison below.
        if (this.length > other.c()) {
            int thisLen = this.length;
            int thisLenDigits = String.valueOf(thisLen).length();
            int totalLen = thisLenDigits + 18 + thisLenDigits;
            StringBuilder sb = new StringBuilder(totalLen);
            sb.append("Length too large: ");
            sb.append(thisLen);
            sb.append(thisLen);
            String msg = sb.toString();
            throw new IllegalArgumentException(msg);
        }
        if (this.length > other.c()) {
            int thisLenDigits = String.valueOf(this.length).length();
            int otherLen = other.c();
            int otherLenDigits = String.valueOf(otherLen).length();
            int totalLen = thisLenDigits + 27 + otherLenDigits;
            StringBuilder sb = new StringBuilder(totalLen);
            sb.append("Ran off end of other: ");
            sb.append(0);
            sb.append(", ");
            sb.append(this.length);
            sb.append(", ");
            sb.append(otherLen);
            String msg = sb.toString();
            throw new IllegalArgumentException(msg);
        }
        byte[] thisBytes = this.bytes;
        int thisOffset = this.offset;
        // A ConcatenatedRope's bytes are compared from index 0 and a ByteArrayRope's from its own
        // offset; both comparisons cover this.length bytes.
        if (other instanceof ConcatenatedRope) {
            ConcatenatedRope otherRope = (ConcatenatedRope) other;
            return zzacr.x(thisBytes, thisOffset, otherRope.bytes, 0, this.length);
        } else {
            if (other instanceof ByteArrayRope) {
                ByteArrayRope otherRope = (ByteArrayRope) other;
                int otherOffset = otherRope.offset;
                return zzacr.x(thisBytes, thisOffset, otherRope.bytes, otherOffset, this.length);
            } else {
                int endIndex = thisOffset + this.length;
                zzacr otherSub = other.d(0, this.length);
                BytesBaseAdapter thisSub = d(thisOffset, endIndex);
                return otherSub.equals(thisSub);
            }
        }
    }

    @Override
    public final int o(int seed, int length) {
        byte[] hashBytes = this.bytes;
        int hashStart = this.offset;
        // The hash starts at this view's offset rather than at index 0 of the shared array, and
        // covers the caller's length.
        return zzaed.a(seed, hashStart, length, hashBytes);
    }
}
