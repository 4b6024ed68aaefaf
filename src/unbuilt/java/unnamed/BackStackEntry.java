/*
 * Holds one of two shapes chosen by constructor and recorded in kind. The Context form (kind 1)
 * keeps the im callback as payload, starts index at 0 and owns a GestureDetector whose listener is
 * an mc3 over this entry. The t37 form (kind 0) starts with an empty list, index -1, and keeps the
 * manager as owner.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

import java.io.Serializable;
import java.util.ArrayList;

public final class BackStackEntry {
    public boolean dirty;
    public final int kind;
    public final Serializable payload;
    public int index;
    public final Object owner;

    public BackStackEntry(Context context, im callback) {
        this.kind = 1;
        this.payload = callback;
        this.index = 0;
        this.owner = new GestureDetector(context, new mc3(this));
    }

    public BackStackEntry(t37 manager) {
        this.kind = 0;
        // A null manager throws NullPointerException here.
        manager.getClass();
        this.payload = new ArrayList();
        this.index = -1;
        this.owner = manager;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder(128);
                sb.append("BackStackEntry{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                // Kind 0 shows the identity hash in hex, and #index only once index is
                // non-negative, e.g. BackStackEntry{1b6d3586 #2}.
                if (this.index >= 0) {
                    sb.append(" #");
                    sb.append(this.index);
                }
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
