/*
 * Function2 that, when called with a composer and an Integer, calls NativeInputKt.selectionList
 * again with the captured text, items, state, callback, content and action. Both kind branches
 * make the same call. changedFlags is ORed with 1 and passed through
 * NotificationSettingsKt.interleaveBits before being handed on, and the result is always Unit.
 */
package unnamed;

import java.util.List;

public final class ComposableInvoker2 implements Function2 {
    public final int kind;
    public final ZeroArgAction action;
    public final Function2 content;
    public final Function1 callback;
    public final int changedFlags;
    public final SelectionState state;
    public final List items;
    public final String text;

    public ComposableInvoker2(String str, List list, SelectionState selectionState, Function1 function1, Function2 function2, ZeroArgAction zeroArgAction, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.items = list;
        this.state = selectionState;
        this.callback = function1;
        this.content = function2;
        this.action = zeroArgAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        switch (i) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                NativeInputKt.selectionList(this.text, this.items, this.state, this.callback, this.content, this.action, composer, NotificationSettingsKt.interleaveBits(i2 | 1));
                return unit;
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                NativeInputKt.selectionList(this.text, this.items, this.state, this.callback, this.content, this.action, composer2, NotificationSettingsKt.interleaveBits(i2 | 1));
                return unit;
        }
    }
}
