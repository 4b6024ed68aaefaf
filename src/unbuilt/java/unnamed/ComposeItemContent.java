/*
 * Renders one item from eleven captured values when invoked with a padding, a composer and an int
 * of change flags, and returns UnitValue.INSTANCE. It nests three nodes: a full-size box padded by
 * the incoming padding and aligned bottom-center, a column inside it, and a weighted box that
 * holds a lazy list. Between the column and the list, a rounded row built from title and
 * leadingIcon appears only when header and footer are both null. Lambdas handed to child calls are
 * cached in composer slots and rebuilt only when their inputs change, and the whole body is
 * skipped when shouldCompose returns false.
 */
package unnamed;

import java.util.List;

public final class ComposeItemContent implements ComposableContent {
    public final HelpEntry header;
    public final HelpCategory footer;
    public final NoArgFunction onClick;
    public final String title;
    public final OneArgFunction leadingIcon;
    public final ItemState modifierState;
    public final List items;
    public final OneArgFunction trailingIcon;
    public final OneArgFunction subtitleIcon;
    public final List actions;
    public final OneArgFunction badgeIcon;

    public ComposeItemContent(HelpEntry header, HelpCategory footer, NoArgFunction onClick, String title, OneArgFunction leadingIcon, ItemState modifierState, List items, OneArgFunction trailingIcon, OneArgFunction subtitleIcon, List actions, OneArgFunction badgeIcon) {
        this.header = header;
        this.footer = footer;
        this.onClick = onClick;
        this.title = title;
        this.leadingIcon = leadingIcon;
        this.modifierState = modifierState;
        this.items = items;
        this.trailingIcon = trailingIcon;
        this.subtitleIcon = subtitleIcon;
        this.actions = actions;
        this.badgeIcon = badgeIcon;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        InnerPadding padding = (InnerPadding) o;
        UiComposer composer = (UiComposer) o1;
        int flags = (Integer) o2;
        // Throws NullPointerException here if padding is null, before any composition work starts.
        padding.getClass();
        // When the caller set neither padding bit (mask 6), the composer decides: 4 if padding
        // changed since the last composition, 2 if it did not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }

        // Bit 1 and a masked test go to shouldCompose; for example, flags 2 gives 2 & 0x13 = 2,
        // which is not 18, so the second argument is true. A false result sends control to
        // skipToGroupEnd instead.
        if (composer.shouldCompose(flags & 1, (flags & 0x13) != 18)) {
            FillMode fill = SizeModifier.FULL;
            UiModifier boxModifier = RectConverter.combine(ModifierFactory.paddedWith(fill, padding), RectConverter.DEFAULT);
            LayoutPolicy boxPolicy = AlignmentFactory.create(SettingsWidgetHelper.ALIGN_BOTTOM_CENTER, false);
            // The 64-bit composition key is folded to an int by Long.hashCode and later stored
            // under hashKey.
            int boxKey = Long.hashCode(composer.compositionKey);
            WindowInfoMap boxInfo = composer.getWindowInfo();
            UiModifier boxGroup = BillingUiHelpers.composeModifierGroup(composer, boxModifier);
            NodeCompanion.INSTANCE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = TopAlignment.CONSTRUCTOR;
            // The node is created with TopAlignment.CONSTRUCTOR while the composer is inserting
            // and reused otherwise; all three nodes use this same constructor.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // Policy, window info and key hash go into the node's slots, then sync runs, then the
            // modifier is written; the two later nodes use KeyHashWriter.write for the hash step.
            SlotKey policyKey = ComposeSlotKeys.policyKey;
            ComposeSlotWriter.set(policyKey, composer, boxPolicy);
            SlotKey windowInfoKey = ComposeSlotKeys.windowInfoKey;
            ComposeSlotWriter.set(windowInfoKey, composer, boxInfo);
            Integer boxKeyValue = boxKey;
            SlotKey hashKey = ComposeSlotKeys.hashKey;
            ComposeSlotWriter.set(hashKey, composer, boxKeyValue);
            ComposeSlotWriter.sync(composer);
            SlotKey modifierKey = ComposeSlotKeys.modifierKey;
            ComposeSlotWriter.set(modifierKey, composer, boxGroup);

            MaterialSpacing base = MaterialSpacing.INSTANCE;
            UiModifier columnModifier = SizeModifier.sizeBetween(base, 0.0F, 640.0F, 1).apply(fill);
            ColumnPolicy columnPolicy = Alignments.compute(CompositionLocals.localCheck, SettingsWidgetHelper.HORIZONTAL_START, composer, 0);
            int columnKey = Long.hashCode(composer.compositionKey);
            WindowInfoMap columnInfo = composer.getWindowInfo();
            UiModifier columnGroup = BillingUiHelpers.composeModifierGroup(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeSlotWriter.set(policyKey, composer, columnPolicy);
            ComposeSlotWriter.set(windowInfoKey, composer, columnInfo);
            KeyHashWriter.write(columnKey, composer, hashKey, composer);
            ComposeSlotWriter.set(modifierKey, composer, columnGroup);

            HelpEntry header = this.header;
            HelpCategory footer = this.footer;
            String title = this.title;
            EmptySlot empty = SlotDefaults.EMPTY;
            // The row is shown only when header and footer are both null; otherwise an empty group
            // under a different key is opened and closed, so each branch emits exactly one replace
            // group.
            if (header == null && footer == null) {
                composer.startReplaceGroup(897498388);
                ShapeSize shape = CornerShapes.rounded(28.0F);
                PaddingInfo paddingInfo = new PaddingInfo(3, 119);
                NoArgFunction onClick = this.onClick;
                boolean clickChanged = composer.changed(onClick);
                Object cached = composer.nextSlot();
                // The click adapter is rebuilt when onClick changed or the slot is still empty;
                // otherwise the stored adapter is reused, keeping one instance across
                // recompositions.
                if (clickChanged || cached == empty) {
                    cached = new InvokeAdapter(onClick, (byte) 5);
                    composer.updateValue(cached);
                }
                OneArgFunction onAction = (OneArgFunction) cached;
                LabelContent label = new LabelContent(null, onAction, 47);
                UiModifier fieldModifier = ModifierFactory.paddedBy(ModifierFactory.paddedStart(SizeModifier.weight(base, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                ComposableLambda2 firstSlot = NotificationContent.firstSlot;
                ComposableLambda2 secondSlot = NotificationContent.secondSlot;
                OneArgFunction leadingIcon = this.leadingIcon;
                ComposableLambda2 content = RectConverter.lambda(-1159052460, new LambdaCapture(title, leadingIcon, (byte) 23), composer);
                AnimateHelper.render(title, leadingIcon, fieldModifier, false, null, firstSlot, secondSlot, content, null, false, null, paddingInfo, label, true, 0, 0, shape, null, composer, 907542912, 6061240);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(898477244);
                composer.endReplaceGroup(false);
            }

            WeightSpec weight = new WeightSpec(1.0F, true);
            LayoutPolicy listPolicy = AlignmentFactory.create(SettingsWidgetHelper.ALIGN_BOTTOM_START, false);
            int listKey = Long.hashCode(composer.compositionKey);
            WindowInfoMap listInfo = composer.getWindowInfo();
            UiModifier listGroup = BillingUiHelpers.composeModifierGroup(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeSlotWriter.set(policyKey, composer, listPolicy);
            ComposeSlotWriter.set(windowInfoKey, composer, listInfo);
            KeyHashWriter.write(listKey, composer, hashKey, composer);
            ComposeSlotWriter.set(modifierKey, composer, listGroup);

            ContentPadding contentPadding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            ArrangementSpec arrangement = new ArrangementSpec(0.0F, true, new CoroutineErrors((byte) 8));
            // Every input the list builder captures is compared, with footer compared by ordinal
            // and -1 standing for null; the non-short-circuit | makes each changed check run every
            // time.
            boolean headerChanged = composer.changedInstance(header);
            List items = this.items;
            boolean itemsChanged = headerChanged | composer.changedInstance(items);
            OneArgFunction trailingIcon = this.trailingIcon;
            boolean trailingChanged = itemsChanged | composer.changed(trailingIcon);
            OneArgFunction subtitleIcon = this.subtitleIcon;
            boolean textChanged = trailingChanged | composer.changed(subtitleIcon) | composer.changedInt(footer == null ? -1 : footer.ordinal()) | composer.changed(title);
            List actions = this.actions;
            boolean actionsChanged = textChanged | composer.changedInstance(actions);
            OneArgFunction badgeIcon = this.badgeIcon;
            boolean anyChanged = actionsChanged | composer.changed(badgeIcon);
            Object listContent = composer.nextSlot();
            // A change in any of those eight inputs, or an empty slot, stores a new
            // ListContentBuilder; otherwise the cached builder is cast and reused as the list
            // body.
            if (anyChanged || listContent == empty) {
                ListContentBuilder builder = new ListContentBuilder(header, items, trailingIcon, subtitleIcon, footer, title, actions, badgeIcon);
                composer.updateValue(builder);
                listContent = builder;
            }
            OneArgFunction listBody = (OneArgFunction) listContent;
            ItemState state = this.modifierState;
            // The same modifierState object feeds both the lazy list and showState.
            LazyLists.show(fill, state, contentPadding, arrangement, null, null, false, null, null, listBody, composer, 24966, 0, 1000);
            StringUtils2.showState(null, state, composer, 6);
            // Three closing calls, one for each of the three startNode calls above.
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
