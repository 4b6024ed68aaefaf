/*
 * Draws the shadow for one straight edge, which runs from (translationX, translationY) to
 * startPoint. draw measures the edge and turns a copy of the caller's matrix to the angle from
 * getRotationDegrees. It then fills a strip shadowElevation thick just above the edge with a
 * vertical gradient whose colors and paint come from the given EdgeShadowPainter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class EdgeShadowOperation extends DrawingLayer {
  public final PathPoint startPoint;
  public final float translationX;
  public final float translationY;

  public EdgeShadowOperation(PathPoint startPoint, float translationX, float translationY) {
    this.startPoint = startPoint;
    this.translationX = translationX;
    this.translationY = translationY;
  }

  @Override
  public final void draw(Matrix matrix, EdgeShadowPainter shadowRenderer, int shadowElevation, Canvas canvas) {
    // The length is the hypot of the y and x offsets; for example, offsets of 4 and 3 give 5.
    final float edgeLength =
        (float)
            Math.hypot(
                startPoint.y - translationY,
                startPoint.x - translationX);

    final RectF bounds = new RectF(0, 0, edgeLength, 0);

    final Matrix shadowMatrix = new Matrix(matrix);
    // The matrix pre-translates and then pre-rotates, so the rect, laid along the x axis from the
    // origin, is rotated to the edge angle before it is moved to the translation point.
    shadowMatrix.preTranslate(translationX, translationY);
    shadowMatrix.preRotate(getRotationDegrees());

    // Grow the rect by the elevation and move it up so the shadow sits above the edge
    bounds.bottom += shadowElevation;
    bounds.offset(0, -shadowElevation);

    // edgeColors is static, so every call rewrites the same array: index 0 is the top color and
    // index 2 the bottom color.
    int[] colors = EdgeShadowPainter.edgeColors;
    colors[0] = shadowRenderer.endColor;
    colors[1] = shadowRenderer.middleColor;
    colors[2] = shadowRenderer.startColor;
    Paint edgePaint = shadowRenderer.edgePaint;
    edgePaint.setShader(
        new LinearGradient(
            bounds.left,
            bounds.top,
            bounds.left,
            bounds.bottom,
            colors,
            EdgeShadowPainter.edgePositions,
            Shader.TileMode.CLAMP));

    // save and restore keep the concatenated matrix out of later drawing on this canvas.
    canvas.save();
    canvas.concat(shadowMatrix);
    canvas.drawRect(bounds, edgePaint);
    canvas.restore();
  }

  public final float getRotationDegrees() {
    return (float)
        Math.toDegrees(Math.atan((startPoint.y - translationY) / (startPoint.x - translationX)));
  }
}
