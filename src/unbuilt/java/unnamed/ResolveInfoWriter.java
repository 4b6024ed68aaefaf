/*
 * When invoked with a session, writes one resolved component's entry (context, ResolveInfo, flag,
 * label, timestamp) to ProductRepository's resolve info store, then closes the session.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoWriter implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean flag;
    public final CharSequence label;
    public final long timestamp;

    public ResolveInfoWriter(Context context, ResolveInfo resolveInfo, boolean flag, CharSequence label, long timestamp) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.flag = flag;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        ClosableSession session = (ClosableSession) obj;
        ResolveInfoStore store = ProductRepository.resolveInfoStore;
        Boolean valueOf = Boolean.valueOf(this.flag);
        // The flag is boxed and the timestamp wrapped in TimeMillis to match the store's write
        // signature.
        TimeMillis time = new TimeMillis(this.timestamp);
        store.write(this.context, this.resolveInfo, valueOf, this.label, time);
        // The close comes after write, so the store writes while the session is still open.
        session.close();
        return Unit.INSTANCE;
    }
}
