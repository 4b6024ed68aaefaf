/*
 * Layout node with a fixed size given at construction. It reports Integer.MIN_VALUE for every
 * alignment line, and its k0 placement does nothing for any kind.
 */
package unnamed;

public final class TaggedLayoutNode extends nt4
{
    public final byte kind;
    public TaggedLayoutNode(int width, int height, byte kind)
    {
        // Masking the height keeps a negative height from sign-extending into the width bits;
        // width 3 and height 4 pack to 0x0000000300000004.
        this.kind = kind;
        // Width goes into the upper 32 bits, height into the lower 32 bits.
        this.n0(height & 0xffffffffL | (long) width << 32);
    }
    @Override
    public final int a0(sb alignmentLine)
    {
        switch(this.kind)
        {
            case 0:
            {
                return 0x80000000;
            }
            case 1:
            {
                return 0x80000000;
            }
            default:
            {
                return 0x80000000;
            }
        }
    }
    private final void placeAtIgnored(long position, float zIndex, ei2 layerBlock)
    {
    }
    @Override
    public final void k0(long position, float zIndex, ei2 layerBlock)
    {
        switch(this.kind)
        {
        }
    }
    private final void placeAtDiscarded(long position, float zIndex, ei2 layerBlock)
    {
    }
    private final void placeAtSkipped(long position, float zIndex, ei2 layerBlock)
    {
    }
}
