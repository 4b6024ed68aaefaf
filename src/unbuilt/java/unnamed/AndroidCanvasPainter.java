/*
 * Forwards each CanvasRecorder drawing call to an android.graphics.Canvas. The canvas sits in a
 * public, non-final field that starts as a shared singleton and can be reassigned. Points and
 * sizes arrive packed into a long, with x or width in the high 32 bits and y or height in the low
 * 32 bits. drawLine and drawCircle read those halves as float bits, while drawImageRect reads them
 * as ints. Paints come from the StateSink's native paint, either directly or through a helper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasPainter implements CanvasRecorder {
    public Canvas canvas;
    /**
     * These scratch rectangles are used only by drawImageRect; they are created on its first call
     * and overwritten on each later one.
     */
    public Rect tmpDstRect;
    public Rect tmpSrcRect;

    public AndroidCanvasPainter() {
        this.canvas = CanvasSingletonKt.instance;
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void saveLayer(LayerBounds bounds, StateSink paint) {
        // Opens an offscreen layer limited to the bounds, which is blended back with this paint
        // when the matching restore runs.
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paint.nativePaint, 31);
    }

    @Override
    public final void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override
    public final void scale(float sx, float sy) {
        this.canvas.scale(sx, sy);
    }

    @Override
    public final void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // A clipOp of 0 maps to DIFFERENCE, which cuts the rectangle out of the clip; any other
        // value intersects the clip with it.
        this.canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void clipPath(PathSource path) {
        if (path instanceof PathSource) {
            this.canvas.clipPath(path.internalPath, Region.Op.INTERSECT);
        } else {
            Log2.fail("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void transform(float[] matrix) {
        // An identity matrix would leave the canvas unchanged, so the Matrix allocation and the
        // concat are skipped for it.
        if (!AndroidEffect.isIdentityMatrix(matrix)) {
            Matrix m = new Matrix();
            MatrixConversions.setFrom(m, matrix);
            this.canvas.concat(m);
        }
    }

    @Override
    public final void beginLayer() {
        MatrixUtils.setLayerEnabled(this.canvas, true);
    }

    @Override
    public final void endLayer() {
        MatrixUtils.setLayerEnabled(this.canvas, false);
    }

    @Override
    public final void drawLine(long p1, long p2, StateSink paint) {
        // Each long holds a point's x float bits in its high half and its y in the low half; for
        // example, 0x3F800000_40000000 unpacks to (1.0, 2.0).
        this.canvas.drawLine(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) (p1 & 4294967295L)),
                Float.intBitsToFloat((int) (p2 >> 32)), Float.intBitsToFloat((int) (p2 & 4294967295L)),
                (Paint) paint.nativePaint);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, StateSink paint) {
        this.canvas.drawRect(left, top, right, bottom, CertificateChainCleanerBase.getFrameworkPaint(paint));
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, StateSink paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawCircle(float radius, long center, StateSink paint) {
        this.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)),
                Float.intBitsToFloat((int) (center & 4294967295L)), radius, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, StateSink paint) {
        // Because useCenter is false, the arc is drawn as an open curve with no lines to the
        // oval's center.
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawPath(PathSource path, StateSink paint) {
        if (path instanceof PathSource) {
            this.canvas.drawPath(path.internalPath, CertificateChainCleanerBase.getFrameworkPaint(paint));
        } else {
            Log2.fail("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void drawImage(ImageSource image, StateSink paint) {
        // Draws the bitmap at its natural size, with its top-left corner at the current origin.
        this.canvas.drawBitmap(UiHelpersKt.unwrapBitmap(image), 0.0f, 0.0f, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawImageRect(ImageSource image, long srcOffset, long srcSize, long dstSize, StateSink paint) {
        if (this.tmpSrcRect == null) {
            this.tmpSrcRect = new Rect();
            this.tmpDstRect = new Rect();
        }
        Canvas canvas2 = this.canvas;
        Bitmap unwrapBitmap = UiHelpersKt.unwrapBitmap(image);
        Rect srcRect = this.tmpSrcRect;
        // Here the longs hold plain ints, not float bits: an offset of (10, 20) with a size of
        // (30, 40) gives a source rect with left 10, top 20, right 40 and bottom 60.
        int left = srcRect.left = (int) (srcOffset >> 32);
        int top = srcRect.top = (int) (srcOffset & 4294967295L);
        srcRect.right = left + (int) (srcSize >> 32);
        srcRect.bottom = top + (int) (srcSize & 4294967295L);
        Rect dstRect = this.tmpDstRect;
        // The destination always starts at the current origin and spans dstSize, so the source
        // region is scaled to fill it.
        dstRect.left = 0;
        dstRect.top = 0;
        dstRect.right = (int) (dstSize >> 32);
        dstRect.bottom = (int) (dstSize & 4294967295L);
        canvas2.drawBitmap(unwrapBitmap, srcRect, dstRect, (Paint) paint.nativePaint);
    }
}
