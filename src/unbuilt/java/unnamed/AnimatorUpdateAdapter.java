/*
 * One animator update listener serves two uses, chosen by kind. Kind 0 copies the animated float
 * into a bottom sheet's shape-drawable interpolation. Any other kind fades two layers to the same
 * alpha and redraws their view.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 selects the bottom-sheet case; every other value selects the alpha fade.
     */
    public final int kind;
    /**
     * A BottomSheetBehavior for kind 0 and an AlphaTargets otherwise; a mismatch makes the cast in
     * onAnimationUpdate throw.
     */
    public final Object target;

    public AnimatorUpdateAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The animator must produce Float values, or this cast throws.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                MaterialShapeDrawable materialShapeDrawable = bottomSheetBehavior.materialShapeDrawable;
                if (materialShapeDrawable != null) {
                    ShapeState shapeState = materialShapeDrawable.drawableState;
                    // Only a changed value marks the path dirty and invalidates, so repeated
                    // frames with the same value cause no redraw.
                    if (shapeState.interpolation != floatValue) {
                        shapeState.interpolation = floatValue;
                        materialShapeDrawable.pathDirty = true;
                        materialShapeDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            default:
                // The animated fraction 0..1 maps to alpha 0..255, truncated; for example 0.5
                // gives 127.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                AlphaTargets alphaTargets = (AlphaTargets) obj;
                alphaTargets.firstLayer.setAlpha(alpha);
                alphaTargets.secondLayer.setAlpha(alpha);
                alphaTargets.targetView.invalidate();
                return;
        }
    }
}
