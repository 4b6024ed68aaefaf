/*
 * Composable content lambda for one notification list entry that combines swipe-to-dismiss, a
 * launched effect and an offset animation. Each pass obtains a remembered swipe state. When that
 * state allows either direction, it launches a remembered effect keyed on the item and the two
 * transition callbacks. It then looks up the item's stored offset, animates toward the target
 * offset, and works out which swipe directions to enable. Finally it hands the state and a
 * SwipeItemContent body to a dismissible container.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContentTransitionSpec implements SuspendFunction3 {
    public final NotificationListItem item;
    public final Function2 enterTransition;
    public final Function2 exitTransition;
    /**
     * Offsets keyed by item key. A missing entry, or a null targetOffset, makes the first argument
     * of the offset animation false.
     */
    public final Map offsets;
    public final Long targetOffset;
    /**
     * Supplies two animation specs: groupFirst and groupSecond for PageGroup items, itemFirst and
     * itemSecond for all other items.
     */
    public final UnreadGroupedAnimationLabels sizeSpec;
    public final boolean animateOnLaunch;
    /**
     * Notification ids that are compared against the item; any match makes the directions
     * InitialTimestamp.INSTANCE.
     */
    public final List sizeItems;
    public final ContentAlignment contentAlignment;
    public final Function2 contentBackground;
    public final SuspendFunction3 contentInner;
    public final int columns;
    public final float spacing;
    public final int count;
    public final Function1 contentPadding;

    public ContentTransitionSpec(NotificationListItem item,
                          Function2 enterTransition,
                          Function2 exitTransition,
                          Map offsets,
                          Long targetOffset,
                          UnreadGroupedAnimationLabels sizeSpec,
                          boolean animateOnLaunch,
                          List sizeItems,
                          ContentAlignment contentAlignment,
                          Function2 contentBackground,
                          SuspendFunction3 contentInner,
                          int columns,
                          float spacing,
                          int count,
                          Function1 contentPadding) {
        this.item = item;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.offsets = offsets;
        this.targetOffset = targetOffset;
        this.sizeSpec = sizeSpec;
        this.animateOnLaunch = animateOnLaunch;
        this.sizeItems = sizeItems;
        this.contentAlignment = contentAlignment;
        this.contentBackground = contentBackground;
        this.contentInner = contentInner;
        this.columns = columns;
        this.spacing = spacing;
        this.count = count;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object stackEntry, Object composer, Object unused) {
        ItemScope stackEntry2 = (ItemScope)stackEntry;
        Composer composer2 = (Composer)composer;
        int flags = (Integer)unused;

        stackEntry2.getClass();

        // Passes bit 0 of flags, and whether flags & 17 differs from 16. With flags 16 the second
        // argument is false; with flags 0 or 17 it is true.
        boolean shouldCompose = composer2.shouldCompose(flags & 1, (flags & 17) != 16);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            // On the first pass the composer returns the EMPTY sentinel, so a new
            // SwitchFunction2(3) is stored. Later passes reuse that same instance, and
            // rememberState always receives one function object.
            Object remembered = composer2.rememberedValue();
            ComposeKey key = ComposeRuntime.EMPTY;
            if (remembered == key) {
                remembered = new SwitchFunction2(3);
                composer2.updateRememberedValue(remembered);
            }

            ScreenState forward = CertificateChainCleanerBase.rememberState((Function1)remembered, composer2);
            SwipeDirection startToEnd = SwipeDirection.StartToEnd;
            boolean canStartToEnd = forward.allows(startToEnd);
            SwipeDirection endToStart = SwipeDirection.EndToStart;
            NotificationListItem item = this.item;
            // When neither direction is allowed, only an empty group with its own key is emitted
            // and no effect is launched.
            if (!canStartToEnd && !forward.allows(endToStart)) {
                composer2.startGroup(874563819);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(874028542);
                // The effect lambda is rebuilt when the item or either transition callback has
                // changed, or when nothing has been remembered yet. The non-short-circuit | makes
                // sure changed() is called for all three inputs on every pass.
                boolean itemChanged = composer2.changed(item);
                Function2 enterTransition = this.enterTransition;
                boolean enterChanged = itemChanged | composer2.changed(enterTransition);
                Function2 exitTransition = this.exitTransition;
                boolean anyChanged = enterChanged | composer2.changed(exitTransition);
                Object result = composer2.rememberedValue();
                if (anyChanged || result == key) {
                    MultiStateSuspendLambda lambda = new MultiStateSuspendLambda(item, enterTransition, exitTransition, null, 10);
                    composer2.updateRememberedValue(lambda);
                    result = lambda;
                }

                AnimationScopeProvider.launchEffect((Function2)result, composer2, unit);
                composer2.endGroup(false);
            }

            // hasOffsets is true only when both the item's stored offset and the target are
            // non-null. For example, an item missing from offsets yields null, so hasOffsets is
            // false.
            Object itemKey = item.getKey();
            Long offset = (Long)this.offsets.get(itemKey);
            Long target = this.targetOffset;
            boolean hasOffsets = target != null && offset != null;
            boolean isGroup = item instanceof PageGroup;
            UnreadGroupedAnimationLabels spec = this.sizeSpec;
            // Group items use the spec's group pair and single items use the item pair. The
            // result's animating flag is checked later when choosing swipe directions.
            OffsetAnimation offsetXLabel = SettingsUiHelpers.animatedOffset(hasOffsets, offset, target,
                    isGroup ? spec.groupFirst : spec.itemFirst, isGroup ? spec.groupSecond : spec.itemSecond, composer2, 0);
            boolean animateOnLaunch = this.animateOnLaunch;
            List sizeItems = this.sizeItems;
            Set directions;
            // Resolves the swipe directions. InitialTimestamp.INSTANCE is chosen in three cases:
            // when animateOnLaunch is set, when the item's id or any grouped id is in sizeItems,
            // and while the offset animation runs. Otherwise both directions are used.
            resolved: {
                if (!animateOnLaunch) {
                    notListed: {
                        // A single item matches when its own notification id appears in sizeItems.
                        if (item instanceof SingleNotificationItem) {
                            if (sizeItems.contains(((SingleNotificationItem)item).notification.id)) {
                                directions = InitialTimestamp.INSTANCE;
                                break resolved;
                            }
                        } else {
                            // An item that is neither a SingleNotificationItem nor a PageGroup
                            // reaches the unreachable helper and returns null.
                            if (!isGroup) {
                                CollectionsKtHelper.unreachable();
                                return null;
                            }
                            Iterable notifications = (Iterable)((PageGroup)item).notifications;
                            // An empty Collection skips the scan and falls through to the
                            // animation check. A non-Collection iterable is always scanned.
                            if (!(notifications instanceof Collection) || !((Collection)notifications).isEmpty()) {
                                Iterator iterator = notifications.iterator();
                                // Advances until a notification's id is in sizeItems. If the
                                // iterator runs out first, control breaks out to the animation
                                // check instead.
                                do {
                                    if (!iterator.hasNext()) {
                                        break notListed;
                                    }
                                } while (!sizeItems.contains(((NotificationRecord)iterator.next()).id));
                                directions = InitialTimestamp.INSTANCE;
                                break resolved;
                            }
                        }
                    }
                    // Swiping is only offered while no offset animation is running
                    if (!offsetXLabel.animating) {
                        directions = StringUtils.toSet(new SwipeDirection[]{startToEnd, endToStart});
                    } else {
                        directions = InitialTimestamp.INSTANCE;
                    }
                } else {
                    // With animateOnLaunch set, neither sizeItems nor the animation state is
                    // consulted.
                    directions = InitialTimestamp.INSTANCE;
                }
            }

            // Passes the swipe state and the resolved directions to dismissibleContent. The body
            // is a SwipeItemContent built from this spec's layout fields, wrapped by
            // composableLambda under the fixed key -359484100.
            CertificateChainCleanerBase.dismissibleContent(forward, AdAudioController.emptyBackground, AdAudioController.composableLambda(-359484100, new SwipeItemContent(item, sizeItems, offsetXLabel, this.contentAlignment, this.contentBackground, this.contentInner, this.columns, this.spacing, animateOnLaunch, this.count, this.contentPadding), composer2), null, directions, composer2, 432);
            return unit;
        }

        // When the composer declines to compose, it skips to the end of this group and Unit is
        // returned.
        composer2.skipToGroupEnd();
        return unit;
    }
}
