/*
 * Wraps an Android KeyEvent as a value type whose equality, hash code and string form come from
 * the wrapped event, so wrappers around equal events behave as equal keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another wrapper can match; Intrinsics.areEqual compares the two events with equals
        // and treats two nulls as equal.
        if (obj instanceof KeyEventWrapper) {
            KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
            KeyEvent keyEvent2 = this.nativeKeyEvent;
            if (Intrinsics.areEqual(keyEvent2, keyEvent)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
