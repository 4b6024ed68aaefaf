/*
 * Converts packed colors between two RGB color spaces. The constructor precomputes one 3x3 matrix.
 * When the white points differ, it adapts each side to the D50 white with the Bradford matrix
 * before composing. convert reads the channels, applies the source transfer function, multiplies
 * by the matrix, applies the target inverse transfer function and packs the result with the
 * original alpha.
 */
package unnamed;

public final class ChromaticAdaptationConnector extends ColorTransformBase {
    public final float[] transform;
    public final RgbColorSpaceSpec source;
    public final RgbColorSpaceSpec target;

    public ChromaticAdaptationConnector(RgbColorSpaceSpec source, RgbColorSpaceSpec destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.target = destination;

        float[] chromaticAdaptationMatrix = (float[]) AdaptationMatrices.bradford.matrix;
        WhitePoint srcWhitePoint = source.whitePoint;
        float[] srcTransform = source.transform;
        WhitePoint dstWhitePoint = destination.whitePoint;
        float[] dstInverseTransform = destination.inverseTransform;

        float[] result;
        // With equal white points, no adaptation is needed: the destination's inverse transform
        // times the source transform maps source RGB straight to destination RGB.
        if (BitmapUtils.isSameWhitePoint(srcWhitePoint, dstWhitePoint)) {
            result = BitmapUtils.multiply(dstInverseTransform, srcTransform);
        } else {
            float[] srcXyz = srcWhitePoint.toXyz();
            float[] dstXyz = dstWhitePoint.toXyz();
            WhitePoint d50 = Illuminants.D50;
            // {0.964212, 1.0, 0.825188} is the D50 reference white in XYZ
            float[] srcToAdaptation = !BitmapUtils.isSameWhitePoint(srcWhitePoint, d50)
                    ? BitmapUtils.multiply(
                            BitmapUtils.chromaticAdaptation(chromaticAdaptationMatrix, srcXyz, new float[]{0.964212f, 1.0f, 0.825188f}),
                            srcTransform)
                    : srcTransform;
            // The destination's adaptation is composed with its forward transform and then
            // inverted, so this matrix maps the D50 side back to destination RGB; a destination
            // that is already D50 reuses its stored inverse.
            float[] adaptationToDst = !BitmapUtils.isSameWhitePoint(dstWhitePoint, d50)
                    ? BitmapUtils.inverse3x3(BitmapUtils.multiply(
                            BitmapUtils.chromaticAdaptation(chromaticAdaptationMatrix, dstXyz, new float[]{0.964212f, 1.0f, 0.825188f}),
                            destination.transform))
                    : dstInverseTransform;
            // The right-hand matrix acts first, so the source side is applied before the
            // destination side.
            result = BitmapUtils.multiply(adaptationToDst, srcToAdaptation);
        }

        this.transform = result;
    }

    @Override
    public long convert(long color) {
        float v0 = ArgbColor.red(color);
        float v1 = ArgbColor.green(color);
        float v2 = ArgbColor.blue(color);
        // Alpha bypasses both transfer functions and the matrix and is packed unchanged.
        float alpha = ArgbColor.alpha(color);

        // The matrix works on values after the source's transfer function, matching how the
        // matrices were built from the source and destination transforms.
        TransferFunction transferFunction = this.source.transferFunction;
        v0 = (float) transferFunction.apply(v0);
        v1 = (float) transferFunction.apply(v1);
        v2 = (float) transferFunction.apply(v2);

        float[] rgb = this.transform;

        // The matrix is read column-major: each output channel takes elements 0, 3 and 6 (or 1, 4,
        // 7 and 2, 5, 8) against red, green and blue.
        float f0 = rgb[0] * v0 + rgb[3] * v1 + rgb[6] * v2;
        float f1 = rgb[1] * v0 + rgb[4] * v1 + rgb[7] * v2;
        float f2 = rgb[2] * v0 + rgb[5] * v1 + rgb[8] * v2;

        TransferFunction inverse = this.target.inverseTransferFunction;
        return ComposeUtilsKt.packColorFromFloats(
                (float) inverse.apply(f0),
                (float) inverse.apply(f1),
                (float) inverse.apply(f2),
                alpha,
                this.target
        );
    }
}
