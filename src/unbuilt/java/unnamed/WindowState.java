/*
 * Holds a window's owner, position, offset and count, and decides from packed 64-bit positions
 * whether a window is finished. computeNextWindow reads the fields and compares the given position
 * against an anchor. It may then retry once, with both shifted by the stored count, extra and
 * offset.
 */
package unnamed;

public final class WindowState {
    public Object owner;
    public long position;
    public int offset;
    public int count;

    /**
     * Only checks initialLevel for null; every field keeps its default value.
     */
    public WindowState(ExtensionRegistryHolder2 initialLevel) {
        initialLevel.getClass();
    }

    public WindowState(WindowOwner children, long position, int offset, int count) {
        this.owner = children;
        this.position = position;
        this.offset = offset;
        this.count = count;
    }

    /**
     * Returns null for any input; the owner cast and null check run only when meta.complete is
     * set.
     */
    public AdAudioController resolveSpan(WindowResult meta, boolean trace, int partStart, int overflowCutoff, int extent, int measuredWidth) {
        if (meta.complete) {
            ((WindowOwner) this.owner).getClass();
        }
        return null;
    }

    public WindowResult computeNextWindow(boolean next, int limit, long position, SpanPosition anchor, int depth,
                                          int consumed, int extra, boolean isRetry, boolean trailing) {
        int offset = this.offset;
        int count = this.count;
        long pos = this.position;
        WindowOwner owner = (WindowOwner) this.owner;
        int total = consumed + extra;
        if (anchor == null) {
            return new WindowResult(true, true);
        }
        long packed = anchor.packed;
        owner.getClass();
        // The low 32 bits hold the second component, the high 32 bits the first.
        if (depth >= Integer.MAX_VALUE || (int) (position & 0xffffffffL) - (int) (packed & 0xffffffffL) < 0) {
            return new WindowResult(true, true);
        }
        // Limit 0 always ends here with both flags false unless an earlier check returned first;
        // the retry call below passes limit 0, so recursion never goes deeper than one level.
        if (limit == 0 || limit < Integer.MAX_VALUE && (int) (position >> 32) - (int) (packed >> 32) >= 0) {
            Math.max(extra, (int) (packed & 0xffffffffL));
            return new WindowResult(false, false);
        }
        if (isRetry) {
            return new WindowResult(true, true);
        }
        // Example: a position with low part 20, count 5 and extra 3 gives a retry low part of 12;
        // the anchor's high part drops by offset while its low part stays.
        long nextPosition = SpanPosition.pack(PositionMath.unpack(pos), (int) (position & 0xffffffffL) - count - extra);
        long nextAnchor = SpanPosition.pack((int) (packed >> 32) - offset, (int) (packed & 0xffffffffL));
        WindowResult result = this.computeNextWindow(next, 0, nextPosition, new SpanPosition(nextAnchor), depth + 1, total, 0, true, false);
        // The first flag is set true here whatever the retry returns; only complete is taken from
        // it.
        return new WindowResult(true, result.complete);
    }

    public WindowState() {

    }
}
