/*
 * Parses an AVC decoder configuration record into parameter-set NAL units, plus picture fields
 * taken from the first sequence parameter set. parse reads from a p85 in order: a length-field
 * size, then the SPS entries, then the PPS entries. Each entry is copied into a new array that
 * starts with the four-byte start code from e41.c. The first stored unit is then given to fm1.E,
 * whose result supplies size, bit depths, colour values, reorder depth, pixel ratio and a codecs
 * string.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    /**
     * SPS units first, then PPS units, each prefixed by the start code.
     */
    public final ArrayList nalUnits;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final int bitdepthLuma;
    public final int bitdepthChroma;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final int maxNumReorderFrames;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    public AvcConfig(ArrayList nalUnits, int nalUnitLengthFieldLength, int width, int height, int bitdepthLuma, int bitdepthChroma, int colorSpace, int colorRange, int colorTransfer, int maxNumReorderFrames, float pixelWidthHeightRatio, String codecs) {
        this.nalUnits = nalUnits;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.bitdepthLuma = bitdepthLuma;
        this.bitdepthChroma = bitdepthChroma;
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.maxNumReorderFrames = maxNumReorderFrames;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(p85 data) throws t85 {
        int width;
        int height;
        int bitdepthLuma;
        int bitdepthChroma;
        int colorSpace;
        int colorRange;
        int colorTransfer;
        int maxNumReorderFrames;
        float pixelWidthHeightRatio;
        String codecs;
        byte[] startCode = e41.c;
        try {
            data.G(4);
            // The low two bits hold the size minus one, giving 1 to 4; a byte 0xFF yields 4. A
            // size of 3 skips parsing and ends in IllegalStateException, which the catch below
            // does not convert.
            int nalUnitLengthFieldLength = (data.t() & 3) + 1;
            if (nalUnitLengthFieldLength != 3) {
                ArrayList nalUnits = new ArrayList();
                // Only the low five bits hold the SPS count, so at most 31 entries. The PPS count
                // below uses the whole value from data.t().
                int spsCount = data.t() & 31;
                for (int n = 0; n < spsCount; n++) {
                    int length = data.z();
                    // The offset is captured from data.b before data.G(length) runs, and the
                    // payload is copied from data.a at that saved offset.
                    int offset = data.b;
                    data.G(length);
                    byte[] source = data.a;
                    byte[] nalUnit = new byte[length + 4];
                    System.arraycopy(startCode, 0, nalUnit, 0, 4);
                    System.arraycopy(source, offset, nalUnit, 4, length);
                    nalUnits.add(nalUnit);
                }
                int ppsCount = data.t();
                for (int n = 0; n < ppsCount; n++) {
                    int length = data.z();
                    int offset = data.b;
                    data.G(length);
                    byte[] source = data.a;
                    byte[] nalUnit = new byte[length + 4];
                    System.arraycopy(startCode, 0, nalUnit, 0, 4);
                    System.arraycopy(source, offset, nalUnit, 4, length);
                    nalUnits.add(nalUnit);
                }
                if (spsCount > 0) {
                    // Index 0 is the first SPS because SPS units are stored before PPS units. The
                    // full array length, start code included, is passed along.
                    ol4 sps = fm1.E(nalUnitLengthFieldLength, ((byte[]) nalUnits.get(0)).length, (byte[]) nalUnits.get(0));
                    width = sps.e;
                    height = sps.f;
                    // Bit depths are stored as offsets from 8 and restored here.
                    bitdepthLuma = sps.h + 8;
                    bitdepthChroma = sps.i + 8;
                    colorSpace = sps.p;
                    colorRange = sps.q;
                    colorTransfer = sps.r;
                    maxNumReorderFrames = sps.s;
                    pixelWidthHeightRatio = sps.g;
                    // Each of the three values becomes two uppercase hex digits; 100, 0 and 40
                    // give avc1.640028.
                    codecs = String.format("avc1.%02X%02X%02X", Integer.valueOf(sps.a), Integer.valueOf(sps.b), Integer.valueOf(sps.c));
                } else {
                    // Without an SPS the picture fields fall back to -1, the reorder depth to 16,
                    // the pixel ratio to 1.0 and codecs to null.
                    width = -1;
                    height = -1;
                    bitdepthLuma = -1;
                    bitdepthChroma = -1;
                    colorSpace = -1;
                    colorRange = -1;
                    colorTransfer = -1;
                    maxNumReorderFrames = 16;
                    pixelWidthHeightRatio = 1.0f;
                    codecs = null;
                }
                return new AvcConfig(nalUnits, nalUnitLengthFieldLength, width, height, bitdepthLuma, bitdepthChroma, colorSpace, colorRange, colorTransfer, maxNumReorderFrames, pixelWidthHeightRatio, codecs);
            }
            throw new IllegalStateException();
        } catch (ArrayIndexOutOfBoundsException e) {
            // An out-of-bounds array access anywhere in the parse is rethrown as t85 with this
            // message; other exceptions pass through unchanged.
            throw t85.a(e, "Error parsing AVC config");
        }
    }
}
