/*
 * One class carries the arguments for nine different composable calls, chosen by kind. Each
 * constructor stores four object arguments in the shared slots source, content, extra and last,
 * plus the enabled flag, and the slot order differs from one constructor to the next.
 * invoke(composer, changed) casts the slots back to the types that constructor used and forwards
 * them to a single render function. Seven branches pass a fixed value from updateChangedFlags,
 * while branch 5 and the default branch read changed to choose between rendering and
 * skipToGroupEnd. Changing a constructor's slot assignment means changing the matching casts in
 * invoke too.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Set;

public final class ComposableLambda implements SuspendFunction2 {
   /**
    * These are generic slots whose meaning depends on kind; for example, source is a ContentConfig
    * for kind 0 but a Set of items for kind 4.
    */
   public final Object content;
   public final boolean enabled;
   public final Object extra;
   public final Object last;
   public final Object source;
   /**
    * Values 0 to 7 each have their own branch in invoke; 8, and any other value, reaches the
    * default branch.
    */
   public final byte kind;

   public ComposableLambda(boolean enabled, ContentConfig composable, Supplier content, Supplier supplier1, Supplier supplier2, int changed) {
      this.kind = 0;
      this.enabled = enabled;
      this.source = composable;
      this.content = content;
      this.extra = supplier1;
      this.last = supplier2;
   }

   public ComposableLambda(Supplier content, ModifierNode modifier, boolean enabled, ButtonColorSet colors, ContentPadding padding, int changed) {
      this.kind = 1;
      this.enabled = enabled;
      this.content = content;
      this.source = modifier;
      this.extra = colors;
      this.last = padding;
   }

   public ComposableLambda(final ItemState itemState, List targets, boolean enabled, SuspendFunction1 firstAction, SuspendFunction1 secondAction, int changed) {
      this.kind = 2;
      this.source = itemState;
      this.content = targets;
      this.enabled = enabled;
      this.extra = firstAction;
      this.last = secondAction;
   }

   /**
    * Here extra holds value as a plain Object, and invoke passes it to SelectableItem without a
    * cast.
    */
   public ComposableLambda(SelectionGroup group, Object value, boolean enabled, Supplier onSelect, ModifierNode modifier, int changed) {
      this.kind = 3;
      this.source = group;
      this.extra = value;
      this.enabled = enabled;
      this.content = onSelect;
      this.last = modifier;
   }

   public ComposableLambda(boolean enabled, Set items, String title, Supplier onDismiss, SuspendFunction1 onChange, int changed) {
      this.kind = 4;
      this.enabled = enabled;
      this.source = items;
      this.extra = title;
      this.content = onDismiss;
      this.last = onChange;
   }

   public ComposableLambda(final boolean enabled, final DetailNotificationUiState notification, final DetailTextState detailText, final ComposableLambda2 contentColor, ComposableLambda2 contentDescription) {
      this.kind = 5;
      this.enabled = enabled;
      this.source = notification;
      this.content = detailText;
      this.extra = contentColor;
      this.last = contentDescription;
   }

   /**
    * Unlike the other kinds, this constructor puts the fourth supplier into source and the first
    * into content.
    */
   public ComposableLambda(boolean enabled, Supplier first, Supplier second, Supplier third, Supplier fourth, int changed) {
      this.kind = 6;
      this.enabled = enabled;
      this.content = first;
      this.extra = second;
      this.last = third;
      this.source = fourth;
   }

   public ComposableLambda(ComposeSlotKeys slotKeys, boolean enabled, LayoutState layoutState, TextAttributes textAttributes, SurfaceShape shape, int changed) {
      this.kind = 7;
      this.source = slotKeys;
      this.enabled = enabled;
      this.content = layoutState;
      this.extra = textAttributes;
      this.last = shape;
   }


   /**
    * Kind 8 takes no changed argument; the default branch of invoke reads the changed value passed
    * to invoke instead.
    */
   public ComposableLambda(boolean enabled, SuspendFunction1 onApply, PickerState picker, Supplier content, MutableStateValue colorSelection) {
      this.kind = 8;
      this.enabled = enabled;
      this.source = onApply;
      this.extra = picker;
      this.content = content;
      this.last = colorSelection;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Object extra = this.extra;
      Unit unit = Unit.INSTANCE;
      Object last = this.last;
      Object content = this.content;
      Object source = this.source;
      switch (kind) {
         case 0: {
            ContentConfig config = (ContentConfig) source;
            Supplier primary = (Supplier) content;
            Supplier secondary = (Supplier) extra;
            Supplier tertiary = (Supplier) last;
            Composer composer = (Composer) composerArg;
            // getClass() makes a null changedArg throw NullPointerException before rendering.
            changedArg.getClass();
            int flags = ComposeInt.updateChangedFlags(1);
            NotificationContent.render(this.enabled, config, primary, secondary, tertiary, composer, flags);
            return unit;
         }
         case 1: {
            Supplier onClick = (Supplier) content;
            ModifierNode modifier = (ModifierNode) source;
            ButtonColorSet colors = (ButtonColorSet) extra;
            ContentPadding padding = (ContentPadding) last;
            Composer composer = (Composer) composerArg;
            changedArg.getClass();
            int flags = ComposeInt.updateChangedFlags(7);
            BillingUiHelpers.ThemedButton(onClick, modifier, this.enabled, colors, padding, composer, flags);
            return unit;
         }
         case 2: {
            ItemState itemState = (ItemState) source;
            List targets = (List) content;
            SuspendFunction1 firstAction = (SuspendFunction1) extra;
            SuspendFunction1 secondAction = (SuspendFunction1) last;
            Composer composer = (Composer) composerArg;
            changedArg.getClass();
            int flags = ComposeInt.updateChangedFlags(49);
            DelayHelper.ItemRow(itemState, targets, this.enabled, firstAction, secondAction, composer, flags);
            return unit;
         }
         case 3: {
            SelectionGroup group = (SelectionGroup) source;
            Supplier onSelect = (Supplier) content;
            ModifierNode modifier = (ModifierNode) last;
            Composer composer = (Composer) composerArg;
            changedArg.getClass();
            int flags = ComposeInt.updateChangedFlags(9);
            // The value arrives as the uncast Object held in extra.
            AnimateHelper.SelectableItem(group, this.extra, this.enabled, onSelect, modifier, composer, flags);
            return unit;
         }
         case 4: {
            Set items = (Set) source;
            String title = (String) extra;
            Supplier onDismiss = (Supplier) content;
            SuspendFunction1 onChange = (SuspendFunction1) last;
            Composer composer = (Composer) composerArg;
            changedArg.getClass();
            int flags = ComposeInt.updateChangedFlags(24625);
            ArrayUtils2.SelectionList(this.enabled, items, title, onDismiss, onChange, composer, flags);
            return unit;
         }
         case 5: {
            DetailNotificationUiState notification = (DetailNotificationUiState) source;
            DetailTextState detailState = (DetailTextState) content;
            ComposableLambda2 contentColor = (ComposableLambda2) extra;
            ComposableLambda2 contentDescription = (ComposableLambda2) last;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The two arguments are the low bit of changed and whether its low two bits differ
            // from 2: changed 3 passes 1 and true, changed 2 passes 0 and false. When
            // shouldExecute returns false, the whole group is skipped.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : false)) {
               // The large icon drawable is preferred; when it is null, the app icon bitmap goes
               // into the same parameter instead.
               Object entityIcon = notification.largeIconDrawable != null ? notification.largeIconDrawable : notification.appIconBitmap;
               Drawable compactProminentIcon = notification.smallIconDrawable;
               String title = notification.title;
               String detailText = detailState.text;
               String channelText = notification.channelText;
               AbstractMediaAttachment.DetailHeader(this.enabled, entityIcon, compactProminentIcon, title, detailText, channelText, detailState.expandable, detailState.expanded, contentColor, contentDescription, null, notification.isPinned, composer, 905969664);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            Supplier first = (Supplier)content;
            Supplier second = (Supplier)extra;
            Supplier third = (Supplier)last;
            Supplier fourth = (Supplier)source;
            Composer composer = (Composer)composerArg;
            changedArg.getClass();
            int flags = ComposeInt.updateChangedFlags(1);
            DebugHistoryContent.render(this.enabled, first, second, third, fourth, composer, flags);
            return unit;
         }
         case 7: {
            ComposeSlotKeys slotKeys = (ComposeSlotKeys) source;
            LayoutState layoutState = (LayoutState) content;
            TextAttributes textAttributes = (TextAttributes) extra;
            SurfaceShape shape = (SurfaceShape) last;
            Composer composer = (Composer) composerArg;
            changedArg.getClass();
            int flags = ComposeInt.updateChangedFlags(114822145);
            slotKeys.render(this.enabled, layoutState, textAttributes, shape, composer, flags);
            return unit;
         }
         default: {
            SuspendFunction1 onApply = (SuspendFunction1)source;
            PickerState picker = (PickerState)extra;
            Supplier secondAction = (Supplier)content;
            MutableStateValue colorSelection = (MutableStateValue)last;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Example: with colorSelection reading true and enabled true, applyEnabled is
               // false; it becomes true as soon as either value is false.
               boolean applyEnabled = !StateReads.readBoolean(colorSelection) || !this.enabled;
               MaterialSpacing modifierBase = MaterialSpacing.INSTANCE;
               // The same height modifier as the second button, with the "widget_color_apply" test
               // tag added on top.
               ModifierNode applyModifier = DelayHelper.withTestTag(SizeModifier.heightIn(modifierBase, 48.0F, 0.0F, 2), "widget_color_apply");

               // Reuse the remembered click handler unless its captured values changed
               boolean invalid = composer.changed(onApply) | composer.changed(picker);
               // The check above uses | rather than ||, so both changed calls run on every pass
               // even when the first one already reports a change.
               Object onApplyClick = composer.rememberedValue();
               // A new handler is built and stored when either captured value changed or nothing
               // has been remembered yet (DefaultValues.EMPTY); otherwise the stored handler is
               // reused.
               if (invalid || onApplyClick == DefaultValues.EMPTY) {
                  onApplyClick = new MultiTaskInvoker(onApply, picker, (byte) 13);
                  composer.updateRememberedValue(onApplyClick);
               }

               ArrayChecks.actionButton((Supplier)onApplyClick, applyModifier, applyEnabled, null, null, null, BillingUiHelpers.lambdaKeyFourth, composer, 805306416, 504);
               // The second button gets false in the position where the first gets applyEnabled,
               // and it has its own lambda key.
               ArrayChecks.actionButton(secondAction, SizeModifier.heightIn(modifierBase, 48.0F, 0.0F, 2), false, null, null, null, BillingUiHelpers.lambdaKeyFifth, composer, 805306416, 508);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
