/*
 * Handles a boolean toggle: each invoke plays the click sound on the view and launches a
 * WidgetRefreshCoroutine in the stored scope. The coroutine gets the callback, the new value, the
 * context and an index taken from kind. The kind also selects the updateEnabled signature text
 * passed to CallableReferenceBase. Kinds 0 through 4 give the coroutine their own index, and every
 * other kind gives 5.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ToggleEnabledLambda extends CallableReferenceBase implements Function1 {

    public final int kind;

    public final View view;

    public final ScopeProvider2 scope;

    public final Function2 onToggled;

    public final Context context;

    public ToggleEnabledLambda(View view, ScopeProvider2 scope, Function2 onToggled, Context context, int kind) {
        // The signature is computed in a static helper because instance fields cannot be read
        // before the super call.
        super(1, PreferenceToggles.class, "updateEnabled",
                updateEnabledSignature(kind), 0);
        this.kind = kind;
        this.view = view;
        this.scope = scope;
        this.onToggled = onToggled;
        this.context = context;
    }

    /**
     * Kinds 1 to 5 each name their own preference class; kind 0 and any value outside 1 to 5 fall
     * to the IconTapPinPref signature.
     */
    private static String updateEnabledSignature(int kind) {
        switch (kind) {
            case 1:
                return "SettingShortcutEnabledPref$updateEnabled(Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function2;Landroid/content/Context;Z)V";
            case 2:
                return "ShowAllReadButton$updateEnabled(Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function2;Landroid/content/Context;Z)V";
            case 3:
                return "ShowNotificationIndexPref$updateEnabled(Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function2;Landroid/content/Context;Z)V";
            case 4:
                return "ShowNotificationListDividerPref$updateEnabled(Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function2;Landroid/content/Context;Z)V";
            case 5:
                return "IconSettingShortcutPref$updateEnabled(Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function2;Landroid/content/Context;Z)V";
            default:
                return "IconTapPinPref$updateEnabled(Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function2;Landroid/content/Context;Z)V";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ScopeProvider2 coroutineScope = this.scope;

        switch (kind) {
            case 0: {
                // The argument must be a Boolean: unboxing throws NullPointerException for null
                // and ClassCastException for other types.
                boolean enabled = (boolean) obj;
                View view = this.view;
                // Effect 0 is the platform click sound, SoundEffectConstants.CLICK.
                view.playSoundEffect(0);
                // The coroutine's final argument repeats the kind, here 0, and invoke returns Unit
                // once launch returns.
                CoroutineLauncher.launch(coroutineScope, null, null, new WidgetRefreshCoroutine(this.onToggled, enabled, this.context, null, 0), 3);
                return unit;
            }
            case 1: {
                boolean enabled = (boolean) obj;
                this.view.playSoundEffect(0);
                // Same steps as kind 0 with index 1; this and the cases below read the fields
                // directly.
                CoroutineLauncher.launch(this.scope, null, null, new WidgetRefreshCoroutine(this.onToggled, enabled, this.context, null, 1), 3);
                return unit;
            }
            case 2: {
                boolean enabled = (boolean) obj;
                this.view.playSoundEffect(0);
                CoroutineLauncher.launch(this.scope, null, null, new WidgetRefreshCoroutine(this.onToggled, enabled, this.context, null, 2), 3);
                return unit;
            }
            case 3: {
                boolean enabled = (boolean) obj;
                this.view.playSoundEffect(0);
                CoroutineLauncher.launch(this.scope, null, null, new WidgetRefreshCoroutine(this.onToggled, enabled, this.context, null, 3), 3);
                return unit;
            }
            case 4: {
                boolean enabled = (boolean) obj;
                this.view.playSoundEffect(0);
                CoroutineLauncher.launch(this.scope, null, null, new WidgetRefreshCoroutine(this.onToggled, enabled, this.context, null, 4), 3);
                return unit;
            }
            // Kind 5 and any larger or negative kind land here, so all of them pass index 5; for
            // example, kind 7 behaves as kind 5.
            default: {
                boolean enabled = (boolean) obj;
                this.view.playSoundEffect(0);
                CoroutineLauncher.launch(this.scope, null, null, new WidgetRefreshCoroutine(this.onToggled, enabled, this.context, null, 5), 3);
                return unit;
            }
        }
    }
}
