/*
 * Contract for laid-out text: line ranges, bounding boxes, path, style, width and release; attach,
 * detach and focus hooks default to no-ops.
 */
package unnamed;

public interface TextLayout {
    ru2 getBoundingBox(int i);

    int getLineCount();

    int getLineEnd(int i);

    int getLineStart(int i);

    ru2 getPath();

    l37 getStyle();

    void invalidate();

    int length();

    default void onAttach() {
    }

    default void onDetach() {
    }

    default void onFocusChanged(boolean z) {
    }

    void release();

    void setWidth(float f);
}
