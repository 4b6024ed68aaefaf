/*
 * Power-law transform that clamps negative input to 0, then raises it to 1 / exponent for kind 0
 * or to exponent for any other kind. E.g. exponent 2 and input 0.25 give 0.5 for kind 0 and 0.0625
 * otherwise.
 */
package unnamed;

public final class PowerCurve implements DoubleTransform {
    public final int kind;
    public final double exponent;

    public PowerCurve(double d, int i) {
        this.kind = i;
        this.exponent = d;
    }

    @Override
    public final double transform(double d) {
        switch (this.kind) {
            case 0:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / this.exponent);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.exponent);
        }
    }
}
