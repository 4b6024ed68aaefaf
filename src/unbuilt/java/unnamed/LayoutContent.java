/*
 * Composes one swipeable notification row inside a list scope. It remembers a screen state and
 * runs an effect with the stored content and record while either swipe direction is active. It
 * then decides which swipe directions are allowed from the enabled flag, the listed ids and an
 * animated offset, and binds the swipe state to a remembered lambda that draws the item with the
 * stored configuration.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LayoutContent implements TriArgLambda {
    public final TwoArgLambda content;
    public final NotificationRecord item;
    public final boolean enabled;
    public final List items;
    public final Map positionMap;
    public final Long itemId;
    public final String key;
    public final String contentType;
    public final Map extras;
    public final LayoutConfig config;
    public final TwoArgLambda footer;
    public final TriArgLambda nested;
    public final int maxCount;
    public final float weight;
    
    public LayoutContent(TwoArgLambda content, NotificationRecord item, boolean enabled, List items, Map positionMap, Long itemId, String key, String contentType, Map extras, LayoutConfig config, TwoArgLambda footer, TriArgLambda nested, int maxCount, float weight) {
        this.content = content;
        this.item = item;
        this.enabled = enabled;
        this.items = items;
        this.positionMap = positionMap;
        this.itemId = itemId;
        this.key = key;
        this.contentType = contentType;
        this.extras = extras;
        this.config = config;
        this.footer = footer;
        this.nested = nested;
        this.maxCount = maxCount;
        this.weight = weight;
    }
    
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        final ListScope listScope = (ListScope)scopeArg;
        final UiComposer composer = (UiComposer)composerArg;
        final int intValue = (Integer)changedArg;
        // Calling getClass on listScope acts as a null check, throwing before any composition
        // work.
        listScope.getClass();
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            Object rememberedValue = composer.rememberedValue();
            final ComposeKey empty = ComposeRuntime.EMPTY;
            // The EMPTY key marks a slot with nothing remembered, so the SwitchFunction2 is
            // created on first composition and reused afterwards.
            if (rememberedValue == empty) {
                rememberedValue = new SwitchFunction2(0);
                composer.updateRememberedValue(rememberedValue);
            }
            final ScreenState rememberScreenState = CertificateChainCleanerBase.rememberScreenState((OneArgLambda)rememberedValue, composer);
            final SwipeDirection startToEnd = SwipeDirection.StartToEnd;
            final boolean on = rememberScreenState.isOn(startToEnd);
            final SwipeDirection endToStart = SwipeDirection.EndToStart;
            final NotificationRecord record = this.item;
            // The two group keys let the composer tell apart the branch with no active direction,
            // which emits an empty group, from the branch that runs the effect.
            if (!on && !rememberScreenState.isOn(endToStart)) {
                composer.startReplaceableGroup(2057783227);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(2057596793);
                final TwoArgLambda composable = this.content;
                // A new ItemEffect replaces the remembered one only when the content lambda or the
                // record has changed, or when nothing is remembered yet.
                final boolean changed = composer.changedInstance(composable) | composer.changed(record);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new ItemEffect(composable, record, null, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Effect.run((TwoArgLambda)rememberedValue2, composer, UnitValue.INSTANCE);
                composer.endGroup(false);
            }
            final boolean enabled = this.enabled;
            final List items = this.items;
            // Swiping is allowed only when enabled is false and the record id is absent from
            // items; if enabled is true or the id is present, the result is false.
            final boolean swipeAllowed = !enabled && !items.contains(record.id);
            final Integer groupKey = record.groupKey;
            // A missing groupKey entry yields null, which makes the first argument of
            // animatedOffset false, as a null itemId also does.
            final Long position = (Long)this.positionMap.get(groupKey);
            final Long itemId = this.itemId;
            final OffsetValue animatedOffset = SettingsUiHelpers.animatedOffset(itemId != null && position != null, position, itemId, this.key, this.contentType, composer, 0);
            Set set;
            // Both directions are offered only if swiping is allowed and the offset is not
            // visible; otherwise the shared EMPTY set is passed.
            if (swipeAllowed && !animatedOffset.visible) {
                set = ArraySets.setOf(new SwipeDirection[] { startToEnd, endToStart });
            }
            else {
                set = InitialTimestamp.EMPTY;
            }
            CertificateChainCleanerBase.bindSwipeState(rememberScreenState, ModifierFactory.base, ComposeLambdas.rememberLambda(4761740, new NotificationItemLambda(items, record, this.extras, animatedOffset, this.config, this.footer, this.nested, this.maxCount, this.weight, this.enabled, 1), composer), null, set, composer, 432);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
