/*
 * A brush that paints with one fixed Shader, caching a holder for it along with the last drawing
 * size. applyTo refreshes the holder when the size changes and drops it for an empty size. It then
 * updates the sink's color, shader and alpha only where they differ from the current paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class ShaderBrush extends AbstractBrush {
    public long cachedSize;
    public final Shader shader;
    public ShaderHolder shaderHolder;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
        // The same constant is restored whenever an empty size clears the holder.
        this.cachedSize = 9205357640488583168L;
    }

    @Override // unnamed.AbstractBrush
    public final void applyTo(float f, long size, StateSink sink) {
        Paint paint = (Paint) sink.paint;
        ShaderHolder shaderHolder = this.shaderHolder;
        // Rebuild the cached shader holder only when the size changed
        if (shaderHolder == null || !Size3.areEqual(this.cachedSize, size)) {
            if (Size3.isEmpty(size)) {
                shaderHolder = null;
                this.shaderHolder = null;
                this.cachedSize = 9205357640488583168L;
            } else {
                shaderHolder = this.shaderHolder;
                if (shaderHolder == null) {
                    shaderHolder = new ShaderHolder();
                    this.shaderHolder = shaderHolder;
                }
                shaderHolder.value = this.shader;
                this.shaderHolder = shaderHolder;
                this.cachedSize = size;
            }
        }
        long packIntColor = ComposeUtilsKt.packIntColor(paint.getColor());
        long j = ArgbColor.BLACK;
        if (!PackedColor.isEqualTo(packIntColor, j)) {
            sink.setColor(j);
        }
        Shader shader = (Shader) sink.shader;
        // With an empty size the holder is null, so the sink's shader is cleared to null.
        if (!ComposeUtilsKt.areEqual(shader, shaderHolder != null ? (Shader) shaderHolder.value : null)) {
            sink.setShader(shaderHolder != null ? (Shader) shaderHolder.value : null);
        }
        // Alpha is compared on a 0 to 1 scale: paint alpha 255 gives 1.0, so f equal to 1.0 skips
        // setAlpha.
        if (paint.getAlpha() / 255.0f == f) {
            return;
        }
        sink.setAlpha(f);
    }
}
