/*
 * Captures every argument of a screen render call so the composer can run it again. invoke casts
 * its first argument to Composer, recomputes both change masks and passes all captured values back
 * to ArrayChecks.render. The captured values are final and reused unchanged on every call; only
 * the composer and the adjusted masks vary. The second invoke argument is ignored.
 */
package unnamed;

public final class ScreenContentLambda implements SuspendFunction2 {
    public final ModifierNode navState;

    public final ItemState settings;

    public final ColorScheme colors;

    public final Theme theme;

    public final IntCombiner owner;

    public final StringTable strings;

    public final boolean enabled;

    public final ShapeSet shapes;

    public final Typography typography;

    public final DispatcherProvider content;

    public final int modifierFlags;

    public final int changedFlags;

    public final short flags;

    public ScreenContentLambda(ModifierNode navState, ItemState settings, ColorScheme colors, Theme theme, IntCombiner owner, StringTable strings, boolean enabled, ShapeSet shapes, Typography typography, DispatcherProvider content, int modifierFlags, int changedFlags, int flags) {
        this.navState = navState;
        this.settings = settings;
        this.colors = colors;
        this.theme = theme;
        this.owner = owner;
        this.strings = strings;
        this.enabled = enabled;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // The low bit is forced on in modifierFlags before updateChangedFlags, while changedFlags
        // goes in as stored. For example, a stored 0x10 becomes 0x11 before the update.
        int updatedModifierFlags = ComposeInt.updateChangedFlags(this.modifierFlags | 1);
        int updatedChangedFlags = ComposeInt.updateChangedFlags(this.changedFlags);
        ArrayChecks.render(this.navState, this.settings, this.colors, this.theme, this.owner, this.strings, this.enabled, this.shapes, this.typography, this.content, currentComposer, updatedModifierFlags, updatedChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
