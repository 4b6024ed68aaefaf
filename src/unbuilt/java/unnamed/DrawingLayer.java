/*
 * Abstract canvas layer drawn with a matrix and a shadow painter; it holds one shared scratch
 * matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class DrawingLayer {
    public static final Matrix scratchMatrix = new Matrix();

    public abstract void draw(Matrix matrix, EdgeShadowPainter shadowRenderer, int size, Canvas canvas);
}
