/*
 * Zero-argument function whose three captured objects mean different things per variant. Variant 0
 * cleans a provider's certificate chain for a host. Any other variant detaches listeners from a
 * compose host view.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class CapturedLambda extends Lambda implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public CapturedLambda(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                // Variant 0 expects first as CertificateChainCleanerBase, second as Provider and
                // third as Holder, and returns the cleaned list for the holder's url host.
                ChainCleaner chainCleaner = ((CertificateChainCleanerBase) obj3).chainCleaner;
                // getClass() throws NullPointerException when the base has no chain cleaner.
                chainCleaner.getClass();
                List list = ((Provider) obj2).certificates();
                return chainCleaner.clean(((Holder) obj).url.host, list);
            default:
                // The view loses its attach-state listener first, then the third object is removed
                // from the view's listener set; Unit is returned.
                View view = (ComposeHostView) obj3;
                view.removeOnAttachStateChangeListener((AttachListener) obj2);
                Preconditions2 preconditions2 = (Preconditions2) obj;
                FlowKtAwait.listenersOf(view).listeners.remove(preconditions2);
                return Unit.INSTANCE;
        }
    }
}
