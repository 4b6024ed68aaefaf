/*
 * Holds one shared default CardStyle, built once when the class loads, and a composable helper
 * that returns a Card through ComposerUtils.cachedCall with Card.TAG as the key.
 */
package unnamed;

public abstract class ComposeDefaults2 {
    public static final CardStyle defaultStyle;

    static {
        StrokeSpec stroke = new StrokeSpec(1);
        ContextTaskScope scope = ScopeFactory.create(EmptyContext.INSTANCE);
        LayoutHandle layout = StyleDefaults.defaultLayout();
        long packed = PackedValues.pack(0, 0, 0, 0, 15);
        defaultStyle = new CardStyle(
                null,
                0,
                false,
                0.0F,
                stroke,
                0.0F,
                false,
                scope,
                layout,
                packed,
                EmptyEntries.INSTANCE,
                0,
                0,
                0,
                LayoutOrientation.Vertical,
                0,
                0
                );
    }

    public static final Card card(UiComposer composer){
        Object[] args = new Object[0];
        CardTag key$iv = Card.TAG;
        boolean invalid$iv = composer.changed(0) | composer.changed(0);
        Object value$iv = composer.rememberedValue();
        // The factory is stored in the composer's remembered slot; a new RememberFactory(18) is
        // created only when the slot is empty or changed reports a change, so recompositions reuse
        // the same factory instance.
        if (invalid$iv || value$iv == RememberUtilsKt.EMPTY) {
            value$iv = new RememberFactory(18);
            composer.updateRememberedValue(value$iv);
        }
        return (Card) ComposerUtils.cachedCall(args, key$iv, (Invokable0) value$iv, composer, 0);
    }
}
