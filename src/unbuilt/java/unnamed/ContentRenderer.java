/*
 * Captures every argument for one notification item at construction. When invoked with a composer,
 * it forwards them all to TraceUtil.drawItem to draw that item. The second invoke argument is
 * ignored, and the flags come from interleaveBits(1) instead.
 */
package unnamed;

public final class ContentRenderer implements BinaryFunction {
    public final boolean enabled;
    public final float elevation;
    public final ItemColors colors;
    public final String label;
    public final TernaryFunction onClick;
    public final NotificationRecord notification;
    public final boolean expanded;
    public final BinaryFunction content;
    public final int count;
    public final UiModifier modifier;

    public ContentRenderer(NotificationRecord notification, boolean z, String str, UiModifier description, ItemColors colors, BinaryFunction content, TernaryFunction function3, int i, float f, boolean z2, int flags) {
        this.notification = notification;
        this.expanded = z;
        this.label = str;
        this.modifier = description;
        this.colors = colors;
        this.content = content;
        this.onClick = function3;
        this.count = i;
        this.elevation = f;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Recomputes the flags on every call instead of reading them from obj2, so drawItem always
        // receives the same value.
        int updatedFlags = NotificationSettingsKt.interleaveBits(1);
        TraceUtil.drawItem(this.notification, this.expanded, this.label, this.modifier, this.colors, this.content, this.onClick, this.count, this.elevation, this.enabled, composer, updatedFlags);
        return UnitResult.INSTANCE;
    }
}
