/*
 * Turns a Boolean setting change into background work: invoke reads the Boolean, plays a click
 * sound on the held view and launches a WidgetRefreshCoroutine in the held scope with the
 * callback, the value and the Context. The type byte does two jobs, choosing the signature string
 * passed to FunctionRef and the variant byte given to the coroutine. invoke returns UnitValue at
 * once and does not wait for the launched work.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class SettingToggleHandler extends FunctionRef implements SuspendFunction1 {
    public final byte type;
    public final View view;
    public final CoroutineScope2 scope;
    public final SuspendFunction2 callback;
    public final Context context;

    public SettingToggleHandler(View view, CoroutineScope2 scope, SuspendFunction2 callback, Context context, byte type) {
        // Signature by type: 1 SettingShortcutEnabledPref, 2 ShowAllReadButton, 3
        // ShowNotificationIndexPref, 4 ShowNotificationListDividerPref, 5 IconSettingShortcutPref,
        // and any other value, 0 included, IconTapPinPref; arity is 1 and flags 0.
        super(1, PrefUpdater.class, "updateEnabled", type == 1 ? "SettingShortcutEnabledPref$updateEnabled(Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function2;Landroid/content/Context;Z)V" : type == 2 ? "ShowAllReadButton$updateEnabled(Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function2;Landroid/content/Context;Z)V" : type == 3 ? "ShowNotificationIndexPref$updateEnabled(Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function2;Landroid/content/Context;Z)V" : type == 4 ? "ShowNotificationListDividerPref$updateEnabled(Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function2;Landroid/content/Context;Z)V" : type == 5 ? "IconSettingShortcutPref$updateEnabled(Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function2;Landroid/content/Context;Z)V" : "IconTapPinPref$updateEnabled(Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function2;Landroid/content/Context;Z)V", 0);
        this.type = type;
        this.view = view;
        this.scope = scope;
        this.callback = callback;
        this.context = context;
    }

    /**
     * The argument must be a Boolean, else the cast throws before any sound plays. Cases 0 to 4
     * pass their own type to the coroutine, and every other type, 5 and above or negative, passes
     * 5, so types 5 and 6 launch the same variant. launch gets null as its second and third
     * arguments and 3 as its last.
     */
    @Override
    public final Object invoke(Object object) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope2 scope = this.scope;
        View view = this.view;
        switch (this.type) {
            case 0: {
                boolean checked = ((Boolean) object).booleanValue();
                // The sound plays synchronously before launch, so this feedback never waits on the
                // coroutine.
                view.playSoundEffect(0);
                CoroutineLauncher.launch(scope, null, null, new WidgetRefreshCoroutine(callback, checked, context, null, (byte) 0), 3);
                return unit;
            }
            case 1: {
                boolean checked = ((Boolean) object).booleanValue();
                view.playSoundEffect(0);
                CoroutineLauncher.launch(scope, null, null, new WidgetRefreshCoroutine(callback, checked, context, null, (byte) 1), 3);
                return unit;
            }
            case 2: {
                boolean checked = ((Boolean) object).booleanValue();
                view.playSoundEffect(0);
                CoroutineLauncher.launch(scope, null, null, new WidgetRefreshCoroutine(callback, checked, context, null, (byte) 2), 3);
                return unit;
            }
            case 3: {
                boolean checked = ((Boolean) object).booleanValue();
                view.playSoundEffect(0);
                CoroutineLauncher.launch(scope, null, null, new WidgetRefreshCoroutine(callback, checked, context, null, (byte) 3), 3);
                return unit;
            }
            case 4: {
                boolean checked = ((Boolean) object).booleanValue();
                view.playSoundEffect(0);
                CoroutineLauncher.launch(scope, null, null, new WidgetRefreshCoroutine(callback, checked, context, null, (byte) 4), 3);
                return unit;
            }
            default: {
                boolean checked = ((Boolean) object).booleanValue();
                view.playSoundEffect(0);
                CoroutineLauncher.launch(scope, null, null, new WidgetRefreshCoroutine(callback, checked, context, null, (byte) 5), 3);
                return unit;
            }
        }
    }
}
