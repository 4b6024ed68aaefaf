/*
 * An immutable snapshot of a back gesture, holding its touch position, progress, swipe edge and
 * frame time, copied field by field from a BackEventInfo when it is constructed.
 */
package unnamed;

public final class BackEventData {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventData(BackEventInfo backEventInfo) {
        // Fails with a NullPointerException on a null argument before any field is read.
        backEventInfo.getClass();
        float touchX = backEventInfo.touchX;
        float touchY = backEventInfo.touchY;
        float progress = backEventInfo.progress;
        int swipeEdge = backEventInfo.swipeEdge;
        long frameTimeMillis = backEventInfo.frameTimeMillis;
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat(touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        sb.append(this.swipeEdge);
        sb.append(", frameTimeMillis=");
        // The helper is handed the frame time and the closing ')' to finish the string, so the
        // output label reads BackEventCompat rather than this class's name.
        return IllegalStateHelper.appendTail(sb, this.frameTimeMillis, ')');
    }
}
