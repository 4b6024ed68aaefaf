/*
 * Wraps an InputConnection so that a callback sees each commitContent call first; the wrapped
 * connection gets the call only when the callback returns false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitInputConnection extends InputConnectionWrapper {
  public final EventTask callback;

  public ContentCommitInputConnection(
      InputConnection inputConnection, EventTask callback) {
    // Passing false makes the wrapper non-mutable, so its target stays fixed for its lifetime.
    super(inputConnection, false);
    this.callback = callback;
  }

  @Override
  public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
    // The callback gets null both when no content is given and below API 25 (N_MR1), so it must
    // handle null.
    ContentInfoHolder inputContentInfoCompat =
        (inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
            ? new ContentInfoHolder(3, new InputContentInfoWrapper(inputContentInfo))
            : null;
    if (callback.onCommitContent(inputContentInfoCompat, flags, opts)) {
      return true;
    }
    return super.commitContent(inputContentInfo, flags, opts);
  }
}
