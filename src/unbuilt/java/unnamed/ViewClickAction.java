/*
 * A click handler that plays the view's click sound and then sends the search view model an
 * intent. Kind 0 sends a primary click intent, and any other kind sends a secondary click intent.
 */
package unnamed;

import android.view.View;

public final class ViewClickAction implements Function0 {
    public final int kind;
    public final View view;
    public final SearchViewModel viewModel;

    public ViewClickAction(View view, SearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SearchViewModel viewModel = this.viewModel;
        View view = this.view;
        switch (kind) {
            case 0:
                // Sound effect 0 is SoundEffectConstants.CLICK, played before the intent is sent.
                view.playSoundEffect(0);
                viewModel.handleIntent(PrimaryClickIntent.INSTANCE);
                return unit;
            default:
                view.playSoundEffect(0);
                viewModel.handleIntent(SecondaryClickIntent.INSTANCE);
                return unit;
        }
    }
}
