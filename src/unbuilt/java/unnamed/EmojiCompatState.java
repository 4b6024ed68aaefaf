/*
 * Tracks whether emoji compatibility is usable. On failure, or when the metadata check leaves no
 * version key in an EditorInfo's extras, stateHolder becomes DelayHelper.NONE. Otherwise loaded
 * turns true and stateHolder gets a FlagState(true).
 */
package unnamed;

import android.os.BaseBundle;
import android.view.inputmethod.EditorInfo;

public final class EmojiCompatState extends ActionRow {
    public final ObservableValue loaded;

    public final StateRef stateHolder;
    public final EmojiSupport metadataChecker;

    public EmojiCompatState(StateRef stateHolder, EmojiSupport metadataChecker, ObservableValue loaded) {
        this.stateHolder = stateHolder;
        this.metadataChecker = metadataChecker;
        this.loaded = loaded;
    }

    @Override
    public final void onFailed() {
        this.stateHolder.value = DelayHelper.NONE;
    }

    @Override
    public final void onInitialized() {
        // A fresh EditorInfo serves only as a probe for fillEditorInfo; a null extras bundle
        // counts the same as a missing key.
        EditorInfo editorInfo = new EditorInfo();
        metadataChecker.fillEditorInfo(editorInfo);

        BaseBundle extras = editorInfo.extras;
        boolean hasEmojiCompat = extras != null && extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion");
        if (!hasEmojiCompat) {
            stateHolder.value = DelayHelper.NONE;
        } else {
            loaded.setValue(Boolean.TRUE);
            stateHolder.value = new FlagState(true);
        }
    }
}
