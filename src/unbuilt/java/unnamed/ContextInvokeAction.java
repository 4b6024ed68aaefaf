/*
 * Function1 that starts background work on the captured coroutine scope, using the captured
 * Context. Kind 0 takes a String and launches an ImportDataExtractor for it. Any other kind takes
 * a Uri and launches a UriTask on IoContext.DISPATCHER. Both return Unit right away without
 * waiting for the launched work.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ContextInvokeAction implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final Context context;

    public ContextInvokeAction(CoroutineScope coroutineScope, Context context, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                String str = (String) obj;
                // A null String fails here before anything is launched.
                str.getClass();
                Coroutines.launch(coroutineScope, null, null, new ImportDataExtractor(1, null, context, str), 3);
                return unit;
            default:
                Uri uri2 = (Uri) obj;
                // A null Uri launches nothing.
                if (uri2 != null) {
                    DispatcherSet dispatchers = DispatcherProvider.DEFAULT;
                    Coroutines.launch(coroutineScope, IoContext.DISPATCHER, null, new UriTask(context, uri2, null, 24), 2);
                }
                return unit;
        }
    }
}
