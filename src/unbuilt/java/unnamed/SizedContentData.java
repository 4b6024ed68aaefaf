/*
 * Plain holder of a width, a height, an extras map and a content callback, returned as-is through
 * the SizedContent getters.
 */
package unnamed;

import java.util.Map;

public final class SizedContentData implements SizedContent {
    public final OneArgFunction content;
    public final int height;
    public final int width;
    public final Map extras;

    /**
     * The constructor takes width before height, with the map third and the content last, so
     * callers must keep that order.
     */
    public SizedContentData(int i, int i2, Map map, OneArgFunction oneArgFunction) {
        this.width = i;
        this.height = i2;
        this.extras = map;
        this.content = oneArgFunction;
    }

    /**
     * release is empty, so calling it any number of times has no effect.
     */
    @Override
    public final void release() {
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final OneArgFunction getContent() {
        return this.content;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
