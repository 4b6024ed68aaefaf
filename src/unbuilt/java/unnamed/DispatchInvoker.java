/*
 * Deferred composable call shared by five screens. The constructor captures a key, a flag, two
 * callbacks, the caller's flags and a kind. invoke uses the kind to pick which Content function
 * receives them, together with the composer.
 */
package unnamed;

public final class DispatchInvoker implements Callback2 {
    public final EntryKey key;
    public final boolean flag;
    public final Callback2 inner;
    public final int flags;
    public final Callback1 outer;
    public final byte kind;

    public DispatchInvoker(EntryKey key, boolean flag, Callback2 inner, Callback1 outer, int flags, byte kind) {
        this.kind = kind;
        this.key = key;
        this.flag = flag;
        this.inner = inner;
        this.outer = outer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int flags = this.flags;

        // Kind 0 routes to ComposeSettingsContent, 1 to ComposeFilterContent, 2 to
        // ComposeNotificationTab and 3 to AppFilterComposables. Every other value, including
        // negatives, goes to ImportantToggle.
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) o1;
                ((Integer) o2).intValue();
                // Each branch sets bit 0 of the stored flags before updateFlags: stored 6 becomes
                // 7, while 7 stays 7. The unboxed second argument is discarded, but it must be an
                // Integer.
                int updated = ComposeInt.updateFlags(flags | 1);
                ComposeSettingsContent.Content(key, flag, inner, outer, composer, updated);
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) o1;
                ((Integer) o2).intValue();
                int updated = ComposeInt.updateFlags(flags | 1);
                ComposeFilterContent.Content(key, flag, inner, outer, composer, updated);
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) o1;
                ((Integer) o2).intValue();
                int updated = ComposeInt.updateFlags(flags | 1);
                ComposeNotificationTab.Content(key, flag, inner, outer, composer, updated);
                return unit;
            }
            case 3: {
                UiComposer composer = (UiComposer) o1;
                ((Integer) o2).intValue();
                int updated = ComposeInt.updateFlags(flags | 1);
                AppFilterComposables.Content(key, flag, inner, outer, composer, updated);
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) o1;
                ((Integer) o2).intValue();
                int updated = ComposeInt.updateFlags(flags | 1);
                ImportantToggle.Content(key, flag, inner, outer, composer, updated);
                return unit;
            }
        }
    }
}
