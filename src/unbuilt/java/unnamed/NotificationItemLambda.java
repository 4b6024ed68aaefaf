/*
 * Composable content lambda for one notification list item, with mode selecting what it draws.
 * Modes 0 and 1 draw a full-width notification row from a record, its animation values, the list's
 * marked ids and its app labels. Mode 2 is built by the second constructor from a product variant
 * and wraps that row in a swipe-to-dismiss box. It remembers a dismiss state, runs the action once
 * the item is dismissed, animates alpha and offset from the variant's state change, and supplies a
 * mode 0 instance of this class as the box content. itemData and itemExtra hold different types
 * per mode and are cast in invoke.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationItemLambda implements SuspendFunction3 {
   /**
    * 0 or 1 for a plain row; any other value, set to 2 by the second constructor, takes the
    * swipeable wrapper path.
    */
   public final int mode;
   public final List markedIds;
   /**
    * A NotificationRecord in modes 0 and 1, a ProductVariant in mode 2.
    */
   public final Object itemData;
   public final Map appLabels;
   /**
    * An ItemAnimation in modes 0 and 1; in mode 2 the secondary Function2, which becomes the row
    * action of the nested mode 0 lambda.
    */
   public final Object itemExtra;
   public final RowStyle style;
   /**
    * The row action in modes 0 and 1; in mode 2 it is passed with the variant to the effect block
    * launched after dismissal.
    */
   public final Function2 action;
   public final SuspendFunction3 trailingContent;
   public final int rowFlags;
   public final float rowFraction;
   public final boolean swipeLocked;

   public NotificationItemLambda(final List markedIds, final NotificationRecord record, final Map appLabels, final ItemAnimation animation, final RowStyle style, final Function2 action, final SuspendFunction3 trailingContent, final int rowFlags, final float rowFraction, final boolean swipeLocked, final int mode) {
      super();
      this.mode = mode;
      this.markedIds = markedIds;
      this.itemData = record;
      this.appLabels = appLabels;
      this.itemExtra = animation;
      this.style = style;
      this.action = action;
      this.trailingContent = trailingContent;
      this.rowFlags = rowFlags;
      this.rowFraction = rowFraction;
      this.swipeLocked = swipeLocked;
   }

   /**
    * Always builds mode 2: secondaryAction goes into itemExtra, while action keeps the function
    * used on dismissal.
    */
   public NotificationItemLambda(final Function2 action, final ProductVariant variant, final boolean swipeLocked, final List markedIds, final Map appLabels, final RowStyle style, final Function2 secondaryAction, final SuspendFunction3 trailingContent, final int rowFlags, final float rowFraction) {
      super();
      this.mode = 2;
      this.action = action;
      this.itemData = variant;
      this.swipeLocked = swipeLocked;
      this.markedIds = markedIds;
      this.appLabels = appLabels;
      this.style = style;
      this.itemExtra = secondaryAction;
      this.trailingContent = trailingContent;
      this.rowFlags = rowFlags;
      this.rowFraction = rowFraction;
   }

   @Override
   public final Object invoke(final Object scope, final Object composerArg, final Object changedArg) {
      int mode = this.mode;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Map labels = this.appLabels;
      List ids = this.markedIds;
      Unit unit = Unit.INSTANCE;
      Object extra = this.itemExtra;
      Object data = this.itemData;
      switch (mode) {
         case 0: {
            NotificationRecord record = (NotificationRecord) data;
            ItemAnimation animation = (ItemAnimation) extra;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The boolean passed is (changed & 0x11) != 16, so changed 16 gives false and changed
            // 17 gives true. When shouldExecute declines, skipToGroupEnd keeps the earlier output.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               boolean marked = ids.contains(record.id);
               // An app key with no entry in appLabels gets an empty label instead of null.
               String label = (String) labels.get(record.appKey);
               NotificationRows.notificationRow(record, marked, label != null ? label : "",
                       LayerModifiers.layer(UiHelpersKt.paddingWithDefaults(SizeModifiers.fillWidth(modifier, 1.0F), 8.0F, 0.0F, 2), animation.alpha, animation.offset, 0.0F, null, 524275), this.style, this.action,
                       this.trailingContent, this.rowFlags, this.rowFraction, this.swipeLocked, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Draws the same row as mode 0.
         case 1: {
            NotificationRecord record = (NotificationRecord) data;
            ItemAnimation animation = (ItemAnimation) extra;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               boolean marked = ids.contains(record.id);
               String label = (String) labels.get(record.appKey);
               NotificationRows.notificationRow(record, marked, label == null ? "" : label,
                       LayerModifiers.layer(UiHelpersKt.paddingWithDefaults(SizeModifiers.fillWidth(modifier, 1.0F), 8.0F, 0.0F, 2), animation.alpha, animation.offset, 0.0F, null, 524275), this.style, this.action,
                       this.trailingContent, this.rowFlags, this.rowFraction, this.swipeLocked, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            ProductVariant variant = (ProductVariant) data;
            Function2 secondaryAction = (Function2) extra;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The first composition finds EMPTY in this slot, so the Function1 given to
               // rememberDismissState is created once and reused on later recompositions.
               Object remembered = composer.rememberedValue();
               EmptyMarker empty = ComposeRuntime.EMPTY;
               if (remembered == empty) {
                  remembered = new SwitchFunction3(27);
                  composer.updateRememberedValue(remembered);
               }

               ScreenState dismissState = CertificateChainCleanerBase.rememberDismissState((Function1) remembered, composer);
               SwipeDirection startToEnd = SwipeDirection.StartToEnd;
               boolean dismissedToEnd = dismissState.isDismissed(startToEnd);
               SwipeDirection endToStart = SwipeDirection.EndToStart;
               // Each branch opens a replace group with its own key, so the effect's remembered
               // slots exist only while the item is dismissed in one of the two directions.
               if (!dismissedToEnd && !dismissState.isDismissed(endToStart)) {
                  composer.startReplaceGroup(1167194342);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1166981961);
                  Function2 dismissAction = this.action;
                  // The effect block is rebuilt when the action instance or the variant changes,
                  // or when its slot still holds EMPTY.
                  boolean invalid = composer.changedInstance(dismissAction) | composer.changed(variant);
                  Object effect = composer.rememberedValue();
                  if (invalid || effect == empty) {
                     effect = new SuspendBlock(dismissAction, variant, null, 29);
                     composer.updateRememberedValue(effect);
                  }

                  AnimationScopeProvider.launchedEffect((Function2) effect, composer, unit);
                  composer.endGroup(false);
               }

               NotificationRecord record = variant.record;
               boolean locked = this.swipeLocked;
               // A marked record disables swiping just as a lock does: locked false with an
               // unmarked id gives 1, and any marked id gives 0.
               int swipeEnabled = locked || ids.contains(Long.valueOf(record.id)) ? 0 : 1;
               // alpha, offset and isRunning come from the transition between previousState and
               // state, with separate labels for the alpha and offset animations.
               ItemAnimation animation = NotificationUtils3.animatedOffset(variant.state, variant.previousState, variant.state, "notification_alpha", "notification_offset", composer, 27648);
               // Swiping is only offered while the item is not locked and not animating.
               Set directions = swipeEnabled != 0 && !animation.isRunning ? StringUtils.setOf(new SwipeDirection[]{startToEnd, endToStart}) : InitialTimestamp.EMPTY;
               // The box content is a fresh mode 0 lambda for the same record with the computed
               // animation, given secondaryAction as its row action and the same lock flag.
               CertificateChainCleanerBase.swipeToDismissBox(dismissState, NotificationUtils2.dismissBackground,
                       AdAudioController.composableLambda(499089975, new NotificationItemLambda(ids, record, this.appLabels, animation, this.style, secondaryAction, this.trailingContent, this.rowFlags, this.rowFraction, locked, 0), composer),
                       null, directions, composer, 432);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
