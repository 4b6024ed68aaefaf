/*
 * One class serves as several composable content lambdas and picks its body by the index it was
 * built with. Each body skips work when the composer allows it; otherwise it wraps the stored
 * content either in a box layout with a chosen modifier or in a provided body text style. emitBox
 * creates or reuses a layout node, sets its measure policy, locals, key hash and modifier,
 * composes the content inside it, and closes the node group.
 */
package unnamed;

public final class ContentLambda3 implements TwoArgLambda {
   /**
    * Selects the body in invoke: 0 gives a centered padded box, 1 a weighted start-aligned box, 2
    * to 5 a plain box, 6 a body text style, and any other value a tagged box that propagates
    * minimum constraints.
    */
   public final int index;
   public final TwoArgLambda content;

   public ContentLambda3(int i, TwoArgLambda content) {
      this.index = i;
      this.content = content;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      int i = this.index;
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      UnitValue unit = UnitValue.INSTANCE;
      TwoArgLambda content = this.content;
      switch (i) {
         case 0: {
            UiComposer composer = (UiComposer) p0;
            int changed = ((Number) p1).intValue();
            // The second argument is false only when the low two bits equal 2; for example,
            // changed 2 gives false and 3 gives true. When shouldExecute returns false, the group
            // is skipped to its end.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ModifierChain padded = ModifierPadding.padded(companion, ContentPadding.DEFAULT);
               HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
               ModifierChain aligned = padded.then(new HorizontalAlignModifier(alignment));
               emitBox(composer, aligned, false, content);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            UiComposer composer = (UiComposer) p0;
            int changed = ((Number) p1).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ModifierChain padded = ModifierPadding.padded(new WeightModifier(1.0F, false), ContentPadding.WEIGHTED);
               HorizontalAlignment alignment = Alignments.START;
               ModifierChain aligned = padded.then(new HorizontalAlignModifier(alignment));
               emitBox(composer, aligned, false, content);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2:
         case 3:
         case 4:
         case 5: {
            UiComposer composer = (UiComposer) p0;
            int changed = ((Number) p1).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               emitBox(composer, companion, false, content);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            UiComposer composer = (UiComposer) p0;
            int changed = ((Number) p1).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Copies the body typography resolved from the composer and provides it as the
               // style under which the content is composed.
               TextStyleProvider.provide(
                     TextStyles.copy(TypographyResolver.resolve(TypographyToken.BODY, composer), 0L, 0L, null, null, 0L, 0L,
                           null, null, 0, 16744447),
                     content, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            UiComposer composer = (UiComposer) p0;
            int changed = ((Number) p1).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Tags the empty modifier with "Container" and passes true so that the box
               // propagates minimum constraints.
               ModifierChain tagged = ComposeNodes.withTag(companion, "Container");
               emitBox(composer, tagged, true, content);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   // Emits a box layout node with the given modifier and composes the content inside it.
   private static void emitBox(UiComposer composer, ModifierChain modifier, boolean propagateMinConstraints,
         TwoArgLambda content) {
      LayoutMeasurePolicy policy = BoxLayout.measurePolicy(Alignments.TOP_START, propagateMinConstraints);
      // The key hash and the current locals are captured before startNode and written into the
      // node below.
      int keyHash = ComposeNodes.keyHash(composer);
      LocalValues locals = composer.currentLocals();
      ModifierChain materialized = ModifierFactory.materialize(composer, modifier);
      UiNode.Companion.getClass();
      NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
      composer.startNode();
      // A new node is built with the factory only while inserting; on recomposition the existing
      // node is reused.
      if (composer.inserting) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }
      Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, policy);
      Updaters.set(UiNodeSetters.SET_LOCALS, composer, locals);
      KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
      // The key hash is written on insertion or when it differs from the remembered value, so an
      // unchanged hash is not rewritten.
      if (composer.inserting || !ValueChecks.isEqual(composer.rememberedValue(), keyHash)) {
         NodeUpdates.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
      }
      Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
      // The content is composed with changed 0 between startNode and endGroup, so its nodes become
      // children of this box.
      content.invoke(composer, 0);
      composer.endGroup(true);
   }
}
