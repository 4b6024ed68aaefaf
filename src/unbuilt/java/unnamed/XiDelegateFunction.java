/*
 * Zero-argument function that calls a static method on its xi target, b for kind 0 and c for any
 * other kind, and returns that method's result.
 */
package unnamed;

public final class XiDelegateFunction implements Function0 {
    public final int kind;
    public final com.inmobi.media.xi target;

    public XiDelegateFunction(int kind, com.inmobi.media.xi target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        com.inmobi.media.xi target = this.target;
        switch (kind) {
            case 0:
                return com.inmobi.media.xi.b(target);
            default:
                return com.inmobi.media.xi.c(target);
        }
    }
}
