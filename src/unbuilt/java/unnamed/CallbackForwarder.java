package unnamed;

public final class CallbackForwarder extends InsetsModifierNode {
    /**
     * Set after construction; transformInsets calls it without a null check.
     */
    public hw2 callback;

    // reports the insets to the callback and passes them on unchanged
    @Override
    public final InsetsValues transformInsets(InsetsValues insets) {
        callback.invoke(insets);
        return insets;
    }
}
