/*
 * Draws one of several small header controls, chosen by variant, inside a composable lambda that
 * receives a composer and an integer of change bits. Variants 0, 2 and the default draw a 32-unit
 * rounded box holding a help or expand icon. Variant 5 draws a 48-unit box with an importance
 * icon, 1 and 6 show a loading indicator when expanded, and 3 and 4 call AdAudioController.show.
 * Every case casts its two arguments the same way, checks shouldRender first and returns the
 * shared unit result.
 */
package unnamed;

import com.cylano.app.notification_organizer.R;

public final class ExpandableHelpButton implements BinaryFunction {
    /**
     * Selects the switch case; any value other than 0 to 6 falls through to the default branch.
     */
    public final int variant;
    /**
     * Chooses, per case, the icon, label and tint, whether the loading indicator appears, and
     * which importance string is shown.
     */
    public final boolean $expanded;

    public ExpandableHelpButton(int i, boolean z) {
        this.variant = i;
        this.$expanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Default description; only case 2 overwrites it, while the other cases build their own
        // label locals.
        String str = "More";
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // obj2 carries change bits: the low bit, and whether the low two bits equal 2, go
                // to shouldRender, which decides if this pass may be skipped. When it returns
                // false, the branch calls skipRendering and emits nothing.
                if (composer3.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier modifier = SizeModifiers.size(companion, 32.0f);
                    StaticProvider staticProvider = LocalElevation.LOCAL;
                    // The box background is the local elevation's backgroundTint copied with 0.4
                    // as its first value (case 2 and the default pass 0.28), drawn behind an
                    // 8-unit rounded corner.
                    UiModifier modifierA = UiHelpersKt.backgroundWith(modifier, ArgbColor.copy(((ElevationValue) composer3.readLocal(staticProvider)).backgroundTint, 0.4f, 0.0f, 0.0f, 0.0f, 14), CornerShapes.rounded(8.0f));
                    // The same centred policy call is made in every case that draws a box.
                    ThemeValues colors = ThemeProvider.forAlignment(NotificationStore.CENTER, false);
                    // Folds the composer's current 64-bit group key into an int so it can be
                    // stored on the node through SET_KEY.
                    int keyHash = Long.hashCode(composer3.groupKeyHash);
                    SavedState currentCompositionLocalMap = composer3.currentLocalMap();
                    UiModifier modifierD = ModifierFactory.materialize(composer3, modifierA);
                    NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    // Opens the node. While the composer is inserting, a new node is built from
                    // CONSTRUCTOR; otherwise the current node is used, and the updates below run
                    // against it.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    // Policy, locals, key, attach hook and modifier are pushed in this order; the
                    // modifier was already materialized against the composer before startNode.
                    NodeUpdater.update(NodeOps.SET_POLICY, composer3, colors);
                    NodeUpdater.update(NodeOps.SET_LOCALS, composer3, currentCompositionLocalMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.update(NodeOps.SET_KEY, composer3, keyHashValue);
                    NodeUpdater.applyTo(NodeOps.ON_ATTACH, composer3);
                    NodeUpdater.update(NodeOps.SET_MODIFIER, composer3, modifierD);
                    // When expanded, shows the help drawable labelled Help; when collapsed, shows
                    // the expand drawable labelled More.
                    IconPainter painter = DrawableLoader.painterOf(this.$expanded ? R.drawable.ic_help : R.drawable.ic_expand, 0, composer3);
                    String str2 = this.$expanded ? "Help" : "More";
                    UiModifier modifier2 = SizeModifiers.size(companion, 24.0f);
                    long j;
                    // Each branch reads its tint inside its own keyed group, so the two states
                    // occupy separate groups. Expanded uses accentTint; collapsed uses primaryTint
                    // here but secondaryTint in case 2 and the default.
                    if (this.$expanded) {
                        composer3.startGroup(-694183733);
                        j = ((ElevationValue) composer3.readLocal(staticProvider)).accentTint;
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(-694075481);
                        j = ((ElevationValue) composer3.readLocal(staticProvider)).primaryTint;
                        composer3.endGroup(false);
                    }
                    // Draws the chosen 24-unit icon inside the box opened above.
                    IconView.draw(painter, str2, modifier2, j, composer3, 392, 0);
                    // Closes the node group opened by startNode, passing true, unlike the false
                    // used for the tint groups.
                    composer3.endGroup(true);
                } else {
                    composer3.skipRendering();
                }
                return unit;
            }
            // Renders LoadingIndicator only while expanded. The collapsed branch still opens and
            // closes an empty group under its own key, so each state occupies its own keyed group.
            case 1: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    if (this.$expanded) {
                        composer3.startGroup(1460791218);
                        LoadingIndicator.render(null, 0.0f, 0L, composer3, 0, 7);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(1460840229);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipRendering();
                }
                return unit;
            }
            // Same box as case 0, except the background uses 0.28 and the collapsed tint is
            // secondaryTint.
            case 2: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier modifier3 = SizeModifiers.size(companion, 32.0f);
                    StaticProvider staticProvider2 = LocalElevation.LOCAL;
                    UiModifier modifierA2 = UiHelpersKt.backgroundWith(modifier3, ArgbColor.copy(((ElevationValue) composer3.readLocal(staticProvider2)).backgroundTint, 0.28f, 0.0f, 0.0f, 0.0f, 14), CornerShapes.rounded(8.0f));
                    ThemeValues colors2 = ThemeProvider.forAlignment(NotificationStore.CENTER, false);
                    int keyHash = Long.hashCode(composer3.groupKeyHash);
                    SavedState currentCompositionLocalMap2 = composer3.currentLocalMap();
                    UiModifier modifierD2 = ModifierFactory.materialize(composer3, modifierA2);
                    NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.update(NodeOps.SET_POLICY, composer3, colors2);
                    NodeUpdater.update(NodeOps.SET_LOCALS, composer3, currentCompositionLocalMap2);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.update(NodeOps.SET_KEY, composer3, keyHashValue);
                    NodeUpdater.applyTo(NodeOps.ON_ATTACH, composer3);
                    NodeUpdater.update(NodeOps.SET_MODIFIER, composer3, modifierD2);
                    IconPainter painter = DrawableLoader.painterOf(this.$expanded ? R.drawable.ic_help : R.drawable.ic_expand, 0, composer3);
                    // Mutates the shared str local instead of declaring a new label; the result is
                    // the same Help or More choice as in case 0.
                    if (this.$expanded) {
                        str = "Help";
                    }
                    UiModifier modifier4 = SizeModifiers.size(companion, 24.0f);
                    long j2;
                    if (this.$expanded) {
                        composer3.startGroup(87117938);
                        j2 = ((ElevationValue) composer3.readLocal(staticProvider2)).accentTint;
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(87226407);
                        j2 = ((ElevationValue) composer3.readLocal(staticProvider2)).secondaryTint;
                        composer3.endGroup(false);
                    }
                    IconView.draw(painter, str, modifier4, j2, composer3, 392, 0);
                    composer3.endGroup(true);
                } else {
                    composer3.skipRendering();
                }
                return unit;
            }
            // Cases 3 and 4 are identical: they call show with the expanded flag and a 12-unit
            // padding modifier built by paddingDefaults.
            case 3: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier modifierCombinedWith = UiHelpersKt.paddingDefaults(companion, 12.0f, 0.0f, 2);
                    AdAudioController.show(this.$expanded, null, modifierCombinedWith, true, null, composer3, 3504, 48);
                } else {
                    composer3.skipRendering();
                }
                return unit;
            }
            case 4: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier modifierCombinedWith2 = UiHelpersKt.paddingDefaults(companion, 12.0f, 0.0f, 2);
                    AdAudioController.show(this.$expanded, null, modifierCombinedWith2, true, null, composer3, 3504, 48);
                } else {
                    composer3.skipRendering();
                }
                return unit;
            }
            // Importance toggle: a 48-unit box with no background that holds the ic_important
            // icon.
            case 5: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier modifier5 = SizeModifiers.size(companion, 48.0f);
                    ThemeValues colors3 = ThemeProvider.forAlignment(NotificationStore.CENTER, false);
                    int keyHash = Long.hashCode(composer3.groupKeyHash);
                    SavedState currentCompositionLocalMap3 = composer3.currentLocalMap();
                    UiModifier modifierD3 = ModifierFactory.materialize(composer3, modifier5);
                    NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.update(NodeOps.SET_POLICY, composer3, colors3);
                    NodeUpdater.update(NodeOps.SET_LOCALS, composer3, currentCompositionLocalMap3);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.update(NodeOps.SET_KEY, composer3, keyHashValue);
                    NodeUpdater.applyTo(NodeOps.ON_ATTACH, composer3);
                    NodeUpdater.update(NodeOps.SET_MODIFIER, composer3, modifierD3);
                    // The description is the clear string when expanded and the toggle string
                    // otherwise. The tint passed is 0L, not a theme read as in the other icon
                    // cases.
                    IconView.draw(DrawableLoader.painterOf(R.drawable.ic_important, 0, composer3),
                            StringResourcesKt.stringOf(this.$expanded ? R.string.unread_importance_filter_clear
                            : R.string.unread_importance_filter_toggle, composer3), SizeModifiers.size(companion, 24.0f), 0L, composer3, 392, 8);
                    composer3.endGroup(true);
                } else {
                    composer3.skipRendering();
                }
                return unit;
            }
            // Same as case 1, with different group keys.
            case 6: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    if (this.$expanded) {
                        composer3.startGroup(-1517664680);
                        LoadingIndicator.render(null, 0.0f, 0L, composer3, 0, 7);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(-1517615669);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipRendering();
                }
                return unit;
            }
            // Any variant not listed, including negatives, lands here. It matches case 2 but keeps
            // its label in a fresh local.
            default: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier modifier6 = SizeModifiers.size(companion, 32.0f);
                    StaticProvider staticProvider3 = LocalElevation.LOCAL;
                    UiModifier modifierA3 = UiHelpersKt.backgroundWith(modifier6, ArgbColor.copy(((ElevationValue) composer3.readLocal(staticProvider3)).backgroundTint, 0.28f, 0.0f, 0.0f, 0.0f, 14), CornerShapes.rounded(8.0f));
                    ThemeValues colors4 = ThemeProvider.forAlignment(NotificationStore.CENTER, false);
                    int keyHash = Long.hashCode(composer3.groupKeyHash);
                    SavedState currentCompositionLocalMap4 = composer3.currentLocalMap();
                    UiModifier modifierD4 = ModifierFactory.materialize(composer3, modifierA3);
                    NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.update(NodeOps.SET_POLICY, composer3, colors4);
                    NodeUpdater.update(NodeOps.SET_LOCALS, composer3, currentCompositionLocalMap4);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.update(NodeOps.SET_KEY, composer3, keyHashValue);
                    NodeUpdater.applyTo(NodeOps.ON_ATTACH, composer3);
                    NodeUpdater.update(NodeOps.SET_MODIFIER, composer3, modifierD4);
                    IconPainter painter = DrawableLoader.painterOf(this.$expanded ? R.drawable.ic_help : R.drawable.ic_expand, 0, composer3);
                    String str3 = this.$expanded ? "Help" : "More";
                    UiModifier modifier7 = SizeModifiers.size(companion, 24.0f);
                    long j3;
                    if (this.$expanded) {
                        composer3.startGroup(-1235387550);
                        j3 = ((ElevationValue) composer3.readLocal(staticProvider3)).accentTint;
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(-1235279081);
                        j3 = ((ElevationValue) composer3.readLocal(staticProvider3)).secondaryTint;
                        composer3.endGroup(false);
                    }
                    IconView.draw(painter, str3, modifier7, j3, composer3, 392, 0);
                    composer3.endGroup(true);
                } else {
                    composer3.skipRendering();
                }
                return unit;
            }
        }
    }
}
