/*
 * Adapts the platform InputContentInfo to the InputContentInfoSource interface. It either builds a
 * new instance from a content URI, description and link URI, or wraps an existing instance passed
 * in as Object. Every accessor forwards to the wrapped instance.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentInfoSource {
    public final InputContentInfo info;

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    public InputContentInfoWrapper(Object inputContentInfo) {
        // Throws ClassCastException if the argument is not an InputContentInfo.
        this.info = (InputContentInfo) inputContentInfo;
    }

    @Override // unnamed.InputContentInfoSource
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override // unnamed.InputContentInfoSource
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override // unnamed.InputContentInfoSource
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override // unnamed.InputContentInfoSource
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override // unnamed.InputContentInfoSource
    public final Object getInputContentInfo() {
        // Returns the wrapped platform object itself, typed as Object.
        return this.info;
    }
}
