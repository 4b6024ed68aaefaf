/*
 * Animation listener that, when a view's animation ends, restores the view's alpha and translation
 * and reports one side of a change record to its owner. actionId picks the side: 0 uses field a of
 * the record, and any other value uses field b. The start callback does no work beyond touching
 * the owner.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationEndListener extends AnimatorListenerAdapter {
    public final byte actionId;
    public final zg1 owner;
    public final xg1 item;
    public final ViewPropertyAnimator animator;
    public final View view;

    public ViewAnimationEndListener(zg1 owner, xg1 change, ViewPropertyAnimator animator, View view, byte switchId) {
        super();
        this.actionId = switchId;
        this.owner = owner;
        this.item = change;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte switchId = this.actionId;
        xg1 changeInfo = this.item;
        zg1 owner = this.owner;
        View view = this.view;
        ViewPropertyAnimator oldViewAnim = this.animator;
        switch (switchId) {
            case 0:

                // A view hands out the same ViewPropertyAnimator each time, so clearing the
                // listener keeps later animations on this view from calling back into this object.
                oldViewAnim.setListener(null);
                // Alpha 1 and zero translation are the resting values, which undo whatever state
                // the animation left on the view.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                owner.c(changeInfo.a);
                // The entry leaves owner.r before owner.i() runs, so i() sees the updated
                // collection.
                owner.r.remove(changeInfo.a);
                owner.i();
                return;
            default:

                oldViewAnim.setListener(null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                // The default branch mirrors case 0 step for step, but uses the record's b side.
                owner.c(changeInfo.b);
                owner.r.remove(changeInfo.b);
                owner.i();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        byte id = this.actionId;
        switch (id) {
            case 0:

                ((zg1) this.owner).getClass();
                return;
            default:

                ((zg1) this.owner).getClass();
                return;
        }
    }
}
