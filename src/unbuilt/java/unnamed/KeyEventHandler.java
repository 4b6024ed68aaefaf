/*
 * Forwards each KeyEvent to the captured KeyDispatcher and returns its boolean result unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements KeyHandler {
    public final KeyDispatcher handler;

    public KeyEventHandler(KeyDispatcher keyEventHandler) {
        this.handler = keyEventHandler;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return this.handler.dispatchKeyEvent(keyEvent);
    }
}
