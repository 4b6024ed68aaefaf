/*
 * Backs a drawing layer with a LayerView child that is added to parentView. Setters store values
 * in fields read back by the getters and pass them to that view, so the View system applies
 * transform, alpha, elevation and shadows. draw hands density, layout direction, draw block and
 * scope to the view and runs a pass through the painter with its canvas swapped out, while
 * drawLayer draws the child onto a hardware-accelerated target. Clipping state is shared by
 * setClipToOutline, setOutline, setPosition and drawLayer, and paint, blendMode and layerType
 * together choose the view's layer type through updateLayerType.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public final class GraphicsLayerImpl implements GraphicsLayerApi {
    public static final EmptyCanvas EMPTY_CANVAS = new EmptyCanvas();
    public final CanvasHolder canvasHolder;
    public Paint paint;
    public final EmptyLayoutViewGroup parentView;
    public final LayerView layerView;
    public final Resources resources;
    public final Rect clipRect;
    /**
     * True when clipping was asked for but no outline exists, so drawLayer clips to a rectangle
     * instead.
     */
    public boolean useClipBounds;
    public boolean hasOutline;
    /**
     * Set whenever the clip rectangle may be stale; drawLayer recomputes the clip bounds while it
     * is true.
     */
    public boolean needsClipUpdate;
    public int blendMode;
    public int layerType;
    public float translationX;
    public boolean pivotCentered;
    public float rotation;
    public float scaleX;
    public float scaleY;
    /**
     * Packed size: width in the high 32 bits, height in the low 32 bits.
     */
    public long size;
    public float alpha;
    public long ambientShadowColor;
    /**
     * left and top hold the last position from setPosition, so a same-size move can shift the view
     * by the difference.
     */
    public int left;
    public int top;
    public long spotShadowColor;
    public float elevation;

    public GraphicsLayerImpl(final EmptyLayoutViewGroup parentView) {
        final CanvasHolder canvasHolder = new CanvasHolder();
        final LayerParams params = new LayerParams();
        this.parentView = parentView;
        this.canvasHolder = canvasHolder;
        this.layerView = new LayerView(parentView, canvasHolder, params);
        this.resources = parentView.getResources();
        this.clipRect = new Rect();
        parentView.addView((View)this.layerView);
        this.layerView.setClipBounds((Rect)null);
        this.size = 0L;
        View.generateViewId();
        // Defaults: blend mode 3 and layer type 0 keep updateLayerType from forcing a hardware
        // layer, and alpha and both scales start at 1.
        this.blendMode = 3;
        this.layerType = 0;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.ambientShadowColor = ColorDefaults.DEFAULT;
        this.spotShadowColor = ColorDefaults.DEFAULT;
    }

    @Override
    public final float getCameraDistance() {
        // The view stores camera distance scaled by densityDpi, and this getter undoes that
        // scaling. With densityDpi 420, setCameraDistance(8) stores 3360 on the view, and this
        // returns 8.
        return this.layerView.getCameraDistance() / this.resources.getDisplayMetrics().densityDpi;
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final void setClipToOutline(final boolean b) {
        // With an outline, clipping is done by the view's outline. Without one, a rectangular clip
        // is used, and it is applied on the next drawLayer.
        this.useClipBounds = b && !this.hasOutline;
        this.needsClipUpdate = true;
        final boolean clipToOutline = b && this.hasOutline;
        this.layerView.setClipToOutline(clipToOutline);
    }

    /**
     * This getter, getPivotX and getTranslationZ return 0 regardless of any view state.
     */
    @Override
    public final float getShadowElevation() {
        return 0.0f;
    }

    @Override
    public final void draw(final Density2 density, final LayoutDirection layoutDirection, final DrawBlock drawBlock, final DrawScope drawScope) {
        final LayerView layerView = this.layerView;
        // Re-adds the view if release removed it earlier, so a layer can be drawn again after
        // release.
        if (layerView.getParent() == null) {
            this.parentView.addView((View)layerView);
        }
        layerView.density = density;
        layerView.layoutDirection = layoutDirection;
        layerView.drawScope = drawScope;
        layerView.drawBlock = drawBlock;
        // The draw pass runs only while the view is attached. The visibility goes through
        // INVISIBLE and back to VISIBLE first.
        if (layerView.isAttachedToWindow()) {
            layerView.setVisibility(4);
            layerView.setVisibility(0);
            try {
                final AndroidCanvasPainter canvasPainter = this.canvasHolder.painter;
                final EmptyCanvas emptyCanvas = GraphicsLayerImpl.EMPTY_CANVAS;
                final Canvas canvas = canvasPainter.canvas;
                // The painter's canvas is replaced by EMPTY_CANVAS for the child draw and then
                // restored. A ClassCastException from this block is swallowed and the pass ends.
                canvasPainter.canvas = (Canvas)emptyCanvas;
                this.parentView.drawChildOnCanvas((CanvasRecorder)canvasPainter, (View)layerView, layerView.getDrawingTime());
                canvasPainter.canvas = canvas;
            }
            catch (ClassCastException ex) {}
        }
    }

    @Override
    public final void setLayerType(final int layerType) {
        // The stored type alone does not choose the view's layer; updateLayerType also weighs
        // blendMode.
        this.layerType = layerType;
        this.updateLayerType();
    }

    @Override
    public final void setTranslationXValue(final float translationX) {
        this.translationX = translationX;
        this.layerView.setTranslationX(translationX);
    }

    @Override
    public final void setAmbientShadowColor(final long n) {
        // Below API 28 the color is not stored, and getAmbientShadowColor keeps returning the
        // earlier value.
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = n;
            ViewShadowKt.setAmbientShadow(ComposeUtilsKt.colorIntBits(n), (View)this.layerView);
        }
    }

    @Override
    public final Matrix getMatrix() {
        return this.layerView.getMatrix();
    }

    @Override
    public final void setCameraDistance(final float n) {
        this.layerView.setCameraDistance(n * this.resources.getDisplayMetrics().densityDpi);
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    public final void applyLayerType(final int n) {
        final Paint paint = this.paint;
        final LayerView layerView = this.layerView;
        boolean canUseCompositingLayer$ui_graphics = true;
        // Type 1 gives View.LAYER_TYPE_HARDWARE. Type 2 gives LAYER_TYPE_NONE and turns off the
        // compositing layer. Any other value gives LAYER_TYPE_NONE with the compositing layer
        // allowed. The paint's xfermode and color filter go along with setLayerType.
        if (n == 1) {
            layerView.setLayerType(2, paint);
        }
        else if (n == 2) {
            layerView.setLayerType(0, paint);
            canUseCompositingLayer$ui_graphics = false;
        }
        else {
            layerView.setLayerType(0, paint);
        }
        layerView.setCanUseCompositingLayer$ui_graphics(canUseCompositingLayer$ui_graphics);
    }

    public final void updateLayerType() {
        final int layerType = this.layerType;
        // Any blend mode other than 3 forces a hardware layer, because the paint's xfermode is
        // applied only through the layer; otherwise the stored layer type decides.
        if (layerType == 1 || this.blendMode != 3) {
            this.applyLayerType(1);
        }
        else {
            this.applyLayerType(layerType);
        }
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setElevation(final float elevation) {
        this.elevation = elevation;
        this.layerView.setElevation(elevation);
    }

    @Override
    public final void setRotation(final float rotation) {
        this.rotation = rotation;
        this.layerView.setRotation(rotation);
    }

    @Override
    public final void setOutline(final Outline outline, final long n) {
        final LayerView layerView = this.layerView;
        layerView.outline = outline;
        layerView.invalidateOutline();
        // If clipping was requested and an outline now exists, clipping moves to the outline, and
        // the rectangular clip is flagged for clearing.
        if ((this.useClipBounds || layerView.getClipToOutline()) && outline != null) {
            layerView.setClipToOutline(true);
            if (this.useClipBounds) {
                this.useClipBounds = false;
                this.needsClipUpdate = true;
            }
        }
        this.hasOutline = (outline != null);
    }

    @Override
    public final void setBlendMode(final int blendMode) {
        this.blendMode = blendMode;
        // The paint is created on first use and shared with clearColorFilter, so the blend mode
        // and color filter live on one Paint.
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setXfermode(new PorterDuffXfermode(BlendModeKt.toPorterDuffMode(blendMode)));
        this.updateLayerType();
    }

    /**
     * Detaches the view without requesting a new layout pass; a later draw adds it back.
     */
    @Override
    public final void release() {
        this.parentView.removeViewInLayout((View)this.layerView);
    }

    @Override
    public final void drawLayer(final CanvasRecorder canvasRecorder) {
        final boolean needsClipUpdate = this.needsClipUpdate;
        final LayerView layerView = this.layerView;
        if (needsClipUpdate) {
            Rect clipBounds;
            // The clip rectangle covers the view's full width and height only when clipping is
            // requested and there is no outline; otherwise the clip bounds are cleared with null.
            if ((!this.useClipBounds && !layerView.getClipToOutline()) || this.hasOutline) {
                clipBounds = null;
            }
            else {
                clipBounds = this.clipRect;
                clipBounds.left = 0;
                clipBounds.top = 0;
                clipBounds.right = layerView.getWidth();
                clipBounds.bottom = layerView.getHeight();
            }
            layerView.setClipBounds(clipBounds);
        }
        // Reads the shared canvas; the value itself is not used here.
        final Canvas sharedCanvas = CanvasSingletonKt.canvas;
        // The canvas recorder is cast to AndroidCanvasPainter, and the child is drawn only onto a
        // hardware-accelerated canvas.
        if (((AndroidCanvasPainter)canvasRecorder).canvas.isHardwareAccelerated()) {
            this.parentView.drawChildOnCanvas(canvasRecorder, (View)layerView, layerView.getDrawingTime());
        }
    }

    @Override
    public final int getLayerType() {
        return this.layerType;
    }

    @Override
    public final RenderEffect getRenderEffect() {
        return null;
    }

    @Override
    public final void setScaleY(final float scaleY) {
        this.scaleY = scaleY;
        this.layerView.setScaleY(scaleY);
    }

    @Override
    public final void setPosition(final int n, final int n2, final long size) {
        // A size change relays out the view. Example: size (100L << 32) | 50 at (10, 20) lays out
        // (10, 20, 110, 70), and with pivotCentered the pivot becomes (50, 25).
        final boolean sameSize = IntSizeKt.isSameSize(this.size, size);
        final LayerView layerView = this.layerView;
        if (!sameSize) {
            if (this.useClipBounds || layerView.getClipToOutline()) {
                this.needsClipUpdate = true;
            }
            final int n3 = (int)(size >> 32);
            final int n4 = (int)(size & 0xFFFFFFFFL);
            layerView.layout(n, n2, n + n3, n2 + n4);
            this.size = size;
            if (this.pivotCentered) {
                layerView.setPivotX(n3 / 2.0f);
                layerView.setPivotY(n4 / 2.0f);
            }
        }
        else {
            // At the same size, the view is only shifted: moving left from 10 to 15 offsets it by
            // 5.
            if (this.left != n) {
                layerView.offsetLeftAndRight(n - this.left);
            }
            if (this.top != n2) {
                layerView.offsetTopAndBottom(n2 - this.top);
            }
        }
        this.left = n;
        this.top = n2;
    }

    @Override
    public final float getPivotX() {
        return 0.0f;
    }

    @Override
    public final float getRotation() {
        return this.rotation;
    }

    @Override
    public final void setPivot(long n) {
        final LayerView layerView = this.layerView;
        // When n, with both halves' sign bits cleared, equals this constant, the pivot is reset to
        // the view's center instead of being read from n.
        if ((0x7FFFFFFF7FFFFFFFL & n) == 9205357640488583168L) {
            // On API 28 and later resetPivot is used, and pivotCentered is left as it was.
            if (Build.VERSION.SDK_INT >= 28) {
                layerView.resetPivot();
                return;
            }
            // Below API 28 the center comes from the stored size, and pivotCentered makes
            // setPosition recompute it after each resize.
            this.pivotCentered = true;
            layerView.setPivotX((int)(this.size >> 32) / 2.0f);
            layerView.setPivotY((int)(this.size & 0xFFFFFFFFL) / 2.0f);
        }
        else {
            this.pivotCentered = false;
            // Otherwise the high 32 bits of n are the float bits of pivot X, and the low 32 bits
            // are those of pivot Y.
            layerView.setPivotX(Float.intBitsToFloat((int)(n >> 32)));
            n &= 0xFFFFFFFFL;
            layerView.setPivotY(Float.intBitsToFloat((int)n));
        }
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final void resetRotationX() {
        this.layerView.setRotationX(0.0f);
    }

    @Override
    public final void setAlpha(final float alpha) {
        this.alpha = alpha;
        this.layerView.setAlpha(alpha);
    }

    @Override
    public final float getTranslationZ() {
        return 0.0f;
    }

    @Override
    public final void resetTranslationY() {
        this.layerView.setTranslationY(0.0f);
    }

    @Override
    public final void resetRotationY() {
        this.layerView.setRotationY(0.0f);
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    /**
     * Same rule as the ambient shadow color: below API 28 nothing is stored or applied.
     */
    @Override
    public final void setSpotShadowColor(final long n) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = n;
            ViewShadowKt.setSpotShadow(ComposeUtilsKt.colorIntBits(n), (View)this.layerView);
        }
    }

    @Override
    public final void clearColorFilter() {
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setColorFilter(null);
        // The layer type is reapplied so that the view picks up the changed paint.
        this.updateLayerType();
    }

    @Override
    public final void setScaleX(final float scaleX) {
        this.scaleX = scaleX;
        this.layerView.setScaleX(scaleX);
    }
}
