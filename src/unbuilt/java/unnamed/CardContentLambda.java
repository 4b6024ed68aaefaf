/*
 * Holds every argument for one card composable and replays them when a Composer invokes it,
 * passing each stored value on to AdAudioController.cardContent.
 */
package unnamed;

public final class CardContentLambda implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final int style;
    public final long durationMillis;
    public final int maxLines;
    public final float weight;
    public final ComposableContent content;
    public final Function0 onClick;
    public final ModifierChain modifier;
    /**
     * Base flags for the callee; invoke always sets the lowest bit before passing them on.
     */
    public final int flags;

    public CardContentLambda(String primaryText, String secondaryText, int style, long durationMillis, int maxLines, float weight, ComposableContent content, Function0 onClick, ModifierChain modifier, int flags) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.style = style;
        this.durationMillis = durationMillis;
        this.maxLines = maxLines;
        this.weight = weight;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        Composer composer = (Composer) firstValue;
        ((Integer) secondValue).getClass();
        // The second argument is cast and getClass is called on it, so a null or non-Integer value
        // throws. Its number is not used: the stored flags, with bit 1 set, go through
        // interleaveBits instead. For example, stored flags 0 become 1 before that call.
        int flags = this.flags;
        AdAudioController.cardContent(this.primaryText, this.secondaryText, this.style, this.durationMillis, this.maxLines, this.weight, this.content, this.onClick, this.modifier, composer, NotificationSettingsKt.interleaveBits(flags | 1));
        return Unit.EmptyStateIcon;
    }
}
