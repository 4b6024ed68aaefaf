/*
 * Acts as a ListenerHolder notifier that carries a byte array; only the array is kept as state.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;

public final class ByteArrayNotifier implements ListenerHolder.Notifier {
    public final byte[] bytes;

    public ByteArrayNotifier(ListenerBuilder listener, byte[] bytes) {
        this.bytes = bytes;
    }
}
