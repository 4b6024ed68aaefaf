/*
 * A Function0 that returns, as a boxed Boolean, whether the size from its SizeProvider is
 * specified, by masking the packed long and comparing it with a fixed constant.
 */
package unnamed;

public final class SizeSpecifiedCheck implements Function0 {
    public final int kind;
    public final SizeProvider constraints;

    public SizeSpecifiedCheck(SizeProvider constraints,  int kind){
        this.kind = kind;
        this.constraints = constraints;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SizeProvider constraints = this.constraints;
        boolean specified = false;
        // The packed size is unspecified when both halves hold the unspecified marker
        switch (i) {
            case 0:
                // Both branches apply this same mask and constant; the constant equals the value
                // ShaderBrush resets its cached size to.
                if ((9223372034707292159L & constraints.getPackedSize()) != 9205357640488583168L) {
                    specified = true;
                }
                return specified;
            default:
                if ((9223372034707292159L & constraints.getPackedSize()) != 9205357640488583168L) {
                    specified = true;
                }
                return specified;
        }
    }
}
