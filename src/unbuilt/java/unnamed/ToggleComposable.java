/*
 * Composable list-item body that launches a startup effect, then renders content with a Boolean
 * state and a toggle callback. It reads the Android Context from the composition. It remembers an
 * effect lambda keyed on needDialog, the clipboardManager holder and the context, and a toggle
 * lambda keyed on the importJsonLauncher holder. Each lambda is rebuilt only when a key changes or
 * no value has been stored yet. The current Boolean from importJsonLauncher and the toggle are
 * then passed to contentGetter.
 */
package unnamed;

import android.content.Context;

public final class ToggleComposable implements ComposableFunction {
   public final boolean needDialog;
   public final ValueSetter2 clipboardManager;
   public final ComposableContent contentGetter;
   public final ValueSetter2 importJsonLauncher;

   public ToggleComposable(boolean needDialog, ValueSetter2 clipboardManager, ComposableContent contentGetter, ValueSetter2 importJsonLauncher) {
      this.needDialog = needDialog;
      this.clipboardManager = clipboardManager;
      this.contentGetter = contentGetter;
      this.importJsonLauncher = importJsonLauncher;
   }

   @Override
   public final Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
      ItemScope scope = (ItemScope) scopeArg;
      ListItem item = (ListItem) itemArg;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      scope.getClass();
      item.getClass();
      Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
      boolean needDialog = this.needDialog;
      boolean dialogChanged = composer.changedBoolean(needDialog);
      ValueSetter2 clipboardManager = this.clipboardManager;
      // The bitwise OR, unlike ||, evaluates every operand, so all three changed checks run even
      // when an earlier one already reports a change.
      boolean invalid = dialogChanged | composer.changed(clipboardManager) | composer.changedInstance(context);
      Object effect = composer.rememberedValue();
      ComposeKey empty = ComposeRuntime.EMPTY;
      if (invalid || effect == empty) {
         effect = new StartupSuspendLambda(needDialog, context, clipboardManager, null);
         composer.updateRememberedValue(effect);
      }

      Function2 block = (Function2) effect;
      Unit unit = Unit.INSTANCE;
      AnimationScopeProvider.launchEffect(block, composer, unit);
      ValueSetter2 importJsonLauncher = this.importJsonLauncher;
      Boolean value = (Boolean) importJsonLauncher.getValue();
      value.getClass();
      boolean stateChanged = composer.changed(importJsonLauncher);
      // Remembered values are read back in call order, so the effect lambda must stay before the
      // toggle lambda.
      Object onToggle = composer.rememberedValue();
      if (stateChanged || onToggle == empty) {
         onToggle = new StateLambda(importJsonLauncher, 17);
         composer.updateRememberedValue(onToggle);
      }

      Function0 toggle = (Function0) onToggle;
      Integer zero = 0;
      // The trailing 0 is passed to contentGetter as its changed flags.
      this.contentGetter.invoke(value, toggle, composer, zero);
      return unit;
   }
}
