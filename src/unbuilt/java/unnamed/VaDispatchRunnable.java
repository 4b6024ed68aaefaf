/*
 * Runnable that calls one of four static methods of the va class on target: actions 0, 1 and 2
 * select a, b and c.
 */
package unnamed;

public final class VaDispatchRunnable implements Runnable {
    public final int action;
    public final com.inmobi.media.va target;

    public VaDispatchRunnable(com.inmobi.media.va target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                com.inmobi.media.va.a(this.target);
                break;
            }
            case 1: {
                com.inmobi.media.va.b(this.target);
                break;
            }
            case 2: {
                com.inmobi.media.va.c(this.target);
                break;
            }
            // Any other action value, e.g. 3 or -1, runs e.
            default: {
                com.inmobi.media.va.e(this.target);
                break;
            }
        }
    }
}
