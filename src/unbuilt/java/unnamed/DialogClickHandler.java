/*
 * Dialog button listener that forwards each click, together with three strings and three stored
 * objects, to one of two static handlers. The constructor that builds the instance sets classId,
 * and classId in turn decides which handler runs and what types sit in the untyped fields source,
 * extra and callback.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Set to 1 by the constructor that takes two Longs and to 0 by the one that takes an ip1 and
     * an Activity. onClick casts the Object fields according to this value.
     */
    public final int classId;
    public final Object source;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Object extra;
    public final Object callback;

    public DialogClickHandler(String str, String str2, String str3, Long l, Long l2, dramerex.ln1 listener) {
        this.classId = 1;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.source = l;
        this.extra = l2;
        this.callback = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int variant = this.classId;
        Object callbackValue = this.callback;
        Object extraValue = this.extra;
        Object sourceValue = this.source;
        // Each branch's casts match what the matching constructor stored, so classId and the field
        // types must stay in step or a ClassCastException follows.
        switch (variant) {
            case 0:
                dramerex.fp1.a((dramerex.ip1) sourceValue, this.firstText, this.secondText, this.thirdText, (Activity) extraValue, (dramerex.lw0) callbackValue, dialogInterface, i);
                break;
            default:
                // This branch passes the strings first and the two Longs after them, an order that
                // differs from case 0's argument list.
                dramerex.kn1.a(this.firstText, this.secondText, this.thirdText, (Long) sourceValue, (Long) extraValue, (dramerex.ln1) callbackValue, dialogInterface, i);
                break;
        }
    }

    /**
     * Variant 0 keeps the ip1 in source, the Activity in extra and the lw0 in callback.
     */
    public DialogClickHandler(dramerex.ip1 ad, String str, String str2, String str3, Activity activity, dramerex.lw0 listener) {
        this.classId = 0;
        this.source = ad;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.extra = activity;
        this.callback = listener;
    }
}
