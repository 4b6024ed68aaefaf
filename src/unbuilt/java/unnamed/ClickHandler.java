/*
 * Click listener that passes the clicked view and its owner to one of two static methods on the
 * owner's class, chosen by the action code given at construction.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    public final int action;
    public final com.inmobi.media.oe owner;

    public ClickHandler(com.inmobi.media.oe owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = action;
        com.inmobi.media.oe target = owner;
        // Only 0 selects a; any other value, including negatives, goes to b.
        switch (i) {
            case 0:
                com.inmobi.media.oe.a(target, view);
                return;
            default:
                com.inmobi.media.oe.b(target, view);
                return;
        }
    }
}
