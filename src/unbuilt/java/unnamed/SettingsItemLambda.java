/*
 * Captures the six arguments of a CoroutineUtils.key call plus flags so that the call can be
 * replayed when invoked with a composer; case 0 and default run identical code, so kind does not
 * change the result.
 */
package unnamed;

import java.util.List;

public final class SettingsItemLambda implements si2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        no6 unit = no6.a;
        int flags = this.flags;
        switch (kind) {
            case 0: {
                sj2 composer = (sj2) p1;
                ((Integer) p2).getClass();
                // Bit 0 is forced on in the saved flags before they pass through lj4.O and on to
                // the call.
                int changed = lj4.O(flags | 1);
                CoroutineUtils.key(title, this.items, state, onClick, content, onDismiss, composer, changed);
                return unit;
            }
            default: {
                sj2 composer = (sj2) p1;
                ((Integer) p2).getClass();
                int changed = lj4.O(flags | 1);
                CoroutineUtils.key(title, this.items, state, onClick, content, onDismiss, composer, changed);
                return unit;
            }
        }
    }

    public final String title;
    public final List items;
    public final ReportDetail state;
    public final ei2 onClick;
    public final si2 content;
    public final ci2 onDismiss;
    public final int flags;
    public final byte kind;

    public SettingsItemLambda(final String s, List list, final ReportDetail ue, final ei2 ei, final si2 si, final ci2 ci, final int n, final byte kind) {
        this.kind = kind;
        this.title = s;
        this.items = list;
        this.state = ue;
        this.onClick = ei;
        this.content = si;
        this.onDismiss = ci;
        this.flags = n;
    }
}
