/*
 * Draws the list, dialog, button-style surface, filter-settings and sheet UI of a notification
 * organizer, and adds helpers for database transactions, clipboard span encoding, text-range
 * adjustment and a binary search over offsets. Each composable that takes a changed argument
 * follows the same protocol. It opens a restart group, folds each argument's change state into a
 * dirty bitmask with three bits per argument, and runs or skips its body. It then registers a
 * restart block that calls itself again with the same arguments. Inside a body, callbacks and
 * effects are cached through rememberedValue and updateRememberedValue, and rebuilt only when a
 * value they capture reads as changed or the slot is still empty. The transaction helpers share
 * createTransactionContext to pick their coroutine context.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.view.View
import com.cylano.app.data.database.NotificationDatabase_Impl
import com.cylano.app.notification_organizer.R
import com.cylano.app.notification_organizer.compose.ui.NotificationReportActivity
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KFunction

val iconSize: Float = 24f

val iconBoxSize: Float = 24f
/**
 * Ready-made composable blocks for other screens; each pairs one entry of a lambda holder with a
 * fixed integer key.
 */
val headerContent = ComposableBlock(SectionLambdas(14), false, 816889681)
val footerContent = ComposableBlock(SectionLambdas(15), false, -1350948206)
val leadingContent = ComposableBlock(ListItemLambdas(1), false, 1309450917)
val trailingContent = ComposableBlock(ListItemLambdas(2), false, 465607822)
val supportingContent = ComposableBlock(ListItemLambdas(3), false, 333884760)
val dialogContent = ComposableBlock(DialogLambdas(10), false, 2061759830)
/**
 * Colour roles and alpha levels used as theme tokens; containerTokenLocal and iconTokenLocal alias
 * the Primary and OnSurfaceVariant values held by the vals above them.
 */
val primaryTokenLocal = ColorRole.Primary
val secondaryTokenLocal = ColorRole.OnSurface
val disabledAlpha: Float = 0.1f
val surfaceTokenLocal = ColorRole.OnSurfaceVariant
val mediumAlpha: Float = 0.38f
val fullAlpha: Float = 1f
val errorTokenLocal = ColorRole.OnPrimary
val lock = Any()
val containerTokenLocal = primaryTokenLocal
val secondaryContainerToken = ColorRole.SecondaryContainer
val iconTokenLocal = surfaceTokenLocal
val disabledContentAlpha: Float = 0.38f
val defaultSpacing = SpacingSpec(8)
val layoutDefaults = LayoutDefaults()
/**
 * Holds the plus icon after getAddIcon first builds it, and is null until then.
 */
var cachedAddIcon: VectorIcon? = null

/**
 * Draws one notification as a clickable card with its title, subtitle, badge count, posted time, a
 * loaded image and the posting app's icon. A null title is replaced by a string resource. Click
 * and long click go through ViewClickAction and ViewLongClickAction, which also receive the View
 * from the composition locals. The card colour switches between the selected and the plain card
 * colour on enabled.
 */
fun NotificationItem(
    item: ListItemModel,
    modifier: Modifier,
    index: Int,
    alpha: Float,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onLongClick: (Any?) -> Any?,
    composer: ComposerHandle,
    changed: Int,
) {
    composer.startRestartGroup(2099320408)
    // Builds the dirty mask with one 3-bit slot per argument, where the slot's changed value is 4
    // and its unchanged value is 2, shifted by three bits per slot. For example, index unchanged
    // and item changed contribute 128 and 4. The modifier's slot (16 or 32) is not tested here, so
    // it comes only from changed.
    val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changedInt(index)) 256 else 128) or
        (if (composer.changedFloat(alpha)) 2048 else 1024) or (if (composer.changedBoolean(selected)) 16384 else 8192) or
        (if (composer.changedBoolean(enabled)) 131072 else 65536) or (if (composer.changedInstance(onClick)) 1048576 else 524288) or
        (if (composer.changedInstance(onLongClick)) 8388608 else 4194304)
    // The mask 0x492493 keeps bit 0 and the unchanged bit of each slot; the comparison is false
    // only when the result equals 0x492492, meaning every slot is unchanged and no run is forced.
    // When shouldExecute returns false, the else branch skips the whole group.
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        composer.startDefaults()
        // Bit 0 of changed, together with valid defaults, marks a restart that may keep earlier
        // defaults. This function has no default arguments, so the startDefaults and endDefaults
        // pair only keeps the group structure.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val view = composer.consume(AndroidLocals.localView) as View
        val context = composer.consume(AndroidLocals.localContext) as Context
        val pkgName = item.packageName
        val rawTitle = item.title
        val title: String
        // A null title shows the notification_title_none resource; the other branch opens and
        // closes an empty replace group at this spot.
        if (rawTitle == null) {
            title = ResourceStrings.stringResourceInGroup(composer, -1187696760, R.string.notification_title_none, composer, false)
        } else {
            composer.startReplaceGroup(-1187697039)
            composer.endGroup(false)
            title = rawTitle
        }
        // A null subtitle or image key becomes an empty string, so the text and the image state
        // always get a non-null value.
        val subText = item.subtitle ?: ""
        val badgeCount = item.badgeCount
        val imageKey = item.imageKey ?: ""
        val postedTime = item.postedTime
        // The formatted time string is cached in the slot and recomputed only when postedTime
        // changes, so recompositions caused by other arguments reuse it.
        val timeChanged = composer.changedLong(postedTime)
        var timeValue = composer.rememberedValue()
        val empty = ComposerSlots.empty
        if (timeChanged || timeValue === empty) {
            timeValue = TimeTexts.formatPostedTime(context, postedTime)
            composer.updateRememberedValue(timeValue)
        }
        val timeText = timeValue as String
        // Both image states are requested at size 44, keyed on the image key and the package name
        // respectively.
        val imageState = IconStates.rememberImageState(imageKey, 44f, composer)
        val appIconState = IconStates.rememberAppIconState(pkgName, 44f, composer)
        val bgColor: Long
        // enabled selects selectedCardColor, otherwise cardColor; each branch has its own replace
        // group key, so switching branches swaps the group.
        if (enabled) {
            composer.startReplaceGroup(1836724866)
            bgColor = ThemeValues.colors(composer).selectedCardColor
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1836802025)
            bgColor = ThemeValues.colors(composer).cardColor
            composer.endGroup(false)
        }
        val cardColors = ComposeUtils.cardColors(bgColor, 0L, composer, 14)
        val shape = ThemeValues.shapes(composer).medium
        val clipped = ComposeHelpers.clip(modifier, ThemeValues.shapes(composer).medium)
        // The click action is rebuilt when the View instance changes or when onClick's slot reads
        // 1048576, the changed value of slot 6.
        val viewChanged = composer.changedInstance(view)
        val clickBits = 0x380000 and dirty
        val clickChanged = viewChanged or (clickBits == 1048576)
        var clickValue = composer.rememberedValue()
        if (clickChanged || clickValue === empty) {
            clickValue = ViewClickAction(view, onClick, 3)
            composer.updateRememberedValue(clickValue)
        }
        val itemClick = clickValue as () -> Unit
        // The long-click action captures view, selected, onClick, onLongClick and item, so it is
        // rebuilt when any of their slots reads changed. These values are 16384 for selected,
        // 1048576 for onClick, 8388608 for onLongClick and 4 for item.
        val longClickChanged = ((dirty and 0xe000) == 16384) or composer.changedInstance(view) or (clickBits == 1048576) or
            ((dirty and 0x1c00000) == 8388608) or ((dirty and 0xe) == 4)
        var longClickValue = composer.rememberedValue()
        if (longClickChanged || longClickValue === empty) {
            val longClickAction = ViewLongClickAction(view, selected, onClick, onLongClick, item, 1)
            composer.updateRememberedValue(longClickAction)
            longClickValue = longClickAction
        }
        // The card body lambda captures the resolved title, time, subtitle, badge, states, alpha
        // and index. 196608 (0x30000) sets both bits of the sixth slot, the slot of the content
        // lambda.
        Cards.card(
            ClickModifiers.combinedClickable(clipped, itemClick, longClickValue as () -> Unit, 239),
            shape,
            cardColors,
            null,
            null,
            ComposableLambdas.rememberComposableLambda(
                -756296502,
                NotificationCardContent(imageState, appIconState, badgeCount, subText, alpha, index, title, timeText),
                composer,
            ),
            composer,
            196608,
            24,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // When a scope is returned, its update block calls this item again with the same arguments and
    // the original changed value.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = NotificationItemRestart(item, modifier, index, alpha, selected, enabled, onClick, onLongClick, changed, 1)
    }
}

/**
 * Button-style surface that resolves defaulted shape, colours, border and padding, and picks
 * container and content colours by enabled. When a border is given, it animates an elevation that
 * rises to the border's pressedElevation while the latest interaction is a press start. In
 * defaults, the bits 4, 8, 0x10, 0x20 and 0x80 request the default enabled, shape, colors, border
 * and padding. The bits 0x40 and 0x100 only set the slots that are compared against null.
 */
fun OptionalSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: ColorComponents,
    border: BorderStroke?,
    padding: PaddingValuesSpec,
    content: Function3<Any?, Any?, Any?, Any?>,
    composer: ComposerHandle,
    changed: Int,
    defaults: Int,
) {
    var isEnabled = enabled
    composer.startRestartGroup(-1310015664)
    var dirty: Int
    // A slot is computed only when changed leaves it blank (0); a non-zero slot from the caller is
    // taken as given.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    // A defaulted argument's slot gets both bits, here 0x180; the skip test reads only the lower
    // bit, so it counts as unchanged.
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isEnabled)) 256 else 128)
    }
    var currentShape = shape
    if ((changed and 0xc00) == 0) {
        // For shape, colors and border, the comparison is skipped when their default is requested,
        // so the slot reads unchanged (1024, 8192, 65536) until the default is resolved below.
        dirty = dirty or (if ((defaults and 8) == 0 && composer.changed(shape)) 2048 else 1024)
    }
    var currentColors = colors
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(colors)) 16384 else 8192)
    }
    var currentBorder = border
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changed(border)) 131072 else 65536)
    }
    // Slots 6 and 8 are compared against null rather than an argument; slot 6 is later moved into
    // the surface call's flags.
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
    }
    val paddingDefault = defaults and 0x80
    var currentPadding = padding
    if (paddingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(padding)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    // The skip test uses 0x12492493, which keeps bit 0 and the unchanged bit of all ten slots;
    // 306783378 (0x12492492) means all ten are unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        composer.startDefaults()
        // On a restart with valid defaults, the earlier values stand, and the slots of defaulted
        // shape, colors and border are cleared to 0 so that they are no longer marked unchanged.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            dirty = if ((defaults and 0x20) != 0) dirty and 0x70000.inv() else dirty
        } else {
            // On a first run or with invalid defaults, requested defaults are resolved here. Shape
            // comes from the full shape, colors from the palette's button colours, border is
            // BorderStroke(fullAlpha), and padding comes from the button content padding. The
            // shape, colors and border slots are cleared as in the branch above.
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if ((defaults and 8) != 0) {
                currentShape = ShapeResolver.resolve(EffectHelpers.fullShape, composer)
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                currentColors = ButtonDefaultValues.buttonColors(composer.consume(PaletteLocals.localPalette) as ColorPalette)
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                currentBorder = BorderStroke(fullAlpha)
                dirty = dirty and 0x70000.inv()
            }
            currentPadding = if (paddingDefault != 0) ButtonDefaultValues.contentPadding else currentPadding
        }
        composer.endDefaults()
        composer.startReplaceGroup(1691738187)
        // The interaction source is created once and kept for the life of this group, so press
        // tracking survives recompositions; the same object goes to the elevation logic and to the
        // surface.
        var sourceValue = composer.rememberedValue()
        val empty = ComposerSlots.empty
        if (sourceValue === empty) {
            sourceValue = InteractionSource()
            composer.updateRememberedValue(sourceValue)
        }
        val interactionSource = sourceValue as InteractionSource
        composer.endGroup(false)
        val surfaceColor: Long
        if (isEnabled) {
            surfaceColor = currentColors.containerColor
        } else {
            surfaceColor = currentColors.disabledContainerColor
        }
        val contentColor = if (isEnabled) currentColors.contentColor else currentColors.disabledContentColor
        val animationState: AnimationState?
        val borderValue = currentBorder
        // Without a border, no elevation animation is set up and the elevation stays 0; each
        // branch opens its own replace group.
        if (borderValue == null) {
            composer.startReplaceGroup(1691921830)
            composer.endGroup(false)
            animationState = null
        } else {
            composer.startReplaceGroup(-499611205)
            // Repacks enabled's slot (bits 7-9) into slot 0 and border's slot (bits 16-18) into
            // slot 2. For example, enabled changed sets 256, and shifting right by 6 gives 4, so
            // slot 0 reads changed.
            val elevationDirty = ((dirty shr 9) and 0x380) or ((dirty shr 6) and 0xe)
            val listValue = composer.rememberedValue()
            // The interactions list is taken from the slot, or from SnapshotLists.createStateList
            // when the slot is empty. InteractionCollector fills it from an effect keyed on
            // interactionSource and is rebuilt only when the source object changes.
            val interactions = (if (listValue === empty) SnapshotLists.createStateList(composer) else listValue) as SnapshotList
            val sourceChanged = composer.changed(interactionSource)
            var collectorValue = composer.rememberedValue()
            if (sourceChanged || collectorValue === empty) {
                collectorValue = InteractionCollector(interactionSource, interactions, null, 0)
                composer.updateRememberedValue(collectorValue)
            }
            EffectHelpers.launchedEffect(collectorValue as Function2<Any?, Any?, Any?>, composer, interactionSource)
            val lastInteraction = CollectionHelpers.lastOrNull(interactions) as Interaction?
            val targetElevation: Float
            // The target is pressedElevation only when the surface is enabled and the latest
            // interaction is a press start. A release, any other interaction, no interaction at
            // all, or a disabled surface all give 0.
            if (!isEnabled || lastInteraction is ReleaseInteraction || lastInteraction !is PressStartInteraction) {
                targetElevation = 0f
            } else {
                targetElevation = borderValue.pressedElevation
            }
            var animatedValue = composer.rememberedValue()
            if (animatedValue === empty) {
                // The animated value is created once with the first target; later targets reach it
                // through ElevationAnimation instead of rebuilding it.
                animatedValue = AnimatedValue(DpValue(targetElevation), ComposeUtils.dpConverter, null, 12)
                composer.updateRememberedValue(animatedValue)
            }
            val animated = animatedValue as AnimatedValue
            val target = DpValue(targetElevation)
            // The animation effect is rebuilt when the animated object, the target, enabled (from
            // slot 0 of elevationDirty or a fresh check), the border (from slot 2 or a fresh
            // check) or the last interaction changes.
            val animationChanged = composer.changedInstance(animated) or composer.changedFloat(targetElevation) or
                ((((elevationDirty and 0xe) xor 6) > 4 && composer.changedBoolean(isEnabled)) || (elevationDirty and 6) == 4) or
                (if (((((elevationDirty and 0x380) xor 0x180) <= 256) || !composer.changed(borderValue)) && (elevationDirty and 0x180) != 256) false else true) or
                composer.changedInstance(lastInteraction)
            var animationValue = composer.rememberedValue()
            if (animationChanged || animationValue === empty) {
                animationValue = ElevationAnimation(animated, targetElevation, isEnabled, borderValue, lastInteraction, null, 0)
                composer.updateRememberedValue(animationValue)
            }
            // Keyed on the target DpValue, so a new target restarts the animation effect.
            EffectHelpers.launchedEffect(animationValue as Function2<Any?, Any?, Any?>, composer, target)
            animationState = animated.state
            composer.endGroup(false)
        }
        // The elevation reads the animated state's current DpValue, or is 0 when there is no
        // border.
        val elevation = if (animationState != null) (animationState.valueState.value as DpValue).value else 0f
        var semanticsValue = composer.rememberedValue()
        if (semanticsValue === empty) {
            // The semantics configurer is created once and applied to the incoming modifier, with
            // false as the second argument of semantics.
            semanticsValue = SemanticsConfigurer(8)
            composer.updateRememberedValue(semanticsValue)
        }
        val semanticsModifier = SemanticsModifiers.semantics(modifier, false, semanticsValue as (Any?) -> Any?)
        val surfaceContent = ComposableLambdas.rememberComposableLambda(
            -535639973,
            ButtonContent(0, contentColor, currentPadding, content),
            composer,
        )
        // The flag mask 0x1f8e forwards the onClick, enabled and shape slots (slots 0, 2 and 3).
        // The shift by six moves slot 6 into slot 8, which is the surface's null argument. The
        // modifier slot is dropped because a new semantics modifier is passed instead.
        Surfaces.surface(
            onClick,
            semanticsModifier,
            isEnabled,
            currentShape,
            surfaceColor,
            contentColor,
            0f,
            elevation,
            null,
            interactionSource,
            surfaceContent,
            composer,
            (dirty and 0x1f8e) or (0xe000000 and (dirty shl 6)),
            64,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block stores the resolved enabled, shape, colours, border and padding
        // instead of the raw arguments, together with the original changed and defaults values.
        scope.updateBlock = OptionalSurfaceRestart(
            onClick, modifier, isEnabled, currentShape, currentColors, currentBorder, currentPadding, content, changed, defaults, 0,
        )
    }
}

/**
 * Shows a dialog whose content lambda receives the title, the message, the View and both
 * callbacks. A dismiss request from the dialog itself calls onDismiss through a cached
 * DismissCallback.
 */
fun ConfirmDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    composer: ComposerHandle,
    changed: Int,
) {
    composer.startRestartGroup(-1838827893)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(message)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onConfirm)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the unchanged bit of the four slots; 1170 is 2 + 16 + 128 + 1024,
    // meaning all four are unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val view = composer.consume(AndroidLocals.localView) as View
        // Only onDismiss's slot decides whether the callback is rebuilt; 2048 is that slot's
        // changed value.
        val dismissChanged = (dirty and 0x1c00) == 2048
        var dismissValue = composer.rememberedValue()
        if (dismissChanged || dismissValue === ComposerSlots.empty) {
            dismissValue = DismissCallback(0, onDismiss)
            composer.updateRememberedValue(dismissValue)
        }
        // 432 is 0x30 | 0x180, which sets both bits in the second and third slots, the same
        // marking used for defaulted arguments above.
        Dialogs.dialog(
            dismissValue as () -> Unit,
            DialogOptions(3, false),
            ComposableLambdas.rememberComposableLambda(
                -1229997676,
                ConfirmDialogContent(title, message, view, onDismiss, onConfirm, 0),
                composer,
            ),
            composer,
            432,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ConfirmDialogRestart(title, message, onConfirm, onDismiss, changed)
    }
}

/**
 * Same dialog pattern as ConfirmDialog, but the dismiss request calls onTextChange through
 * DismissCallback variant 1. The content lambda receives the text, the View and onTextChange, and
 * the dialog options pass three false flags.
 */
fun KeywordField(text: String, onTextChange: () -> Unit, composer: ComposerHandle, changed: Int) {
    composer.startRestartGroup(1218426793)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTextChange)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the unchanged bits of the two slots; 18 is 2 + 16.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val view = composer.consume(AndroidLocals.localView) as View
        val callbackChanged = (dirty and 0x70) == 32
        var dismissValue = composer.rememberedValue()
        if (callbackChanged || dismissValue === ComposerSlots.empty) {
            dismissValue = DismissCallback(1, onTextChange)
            composer.updateRememberedValue(dismissValue)
        }
        Dialogs.dialog(
            dismissValue as () -> Unit,
            DialogOptions(false, false, false),
            ComposableLambdas.rememberComposableLambda(1155543808, KeywordFieldContent(text, view, onTextChange, 1), composer),
            composer,
            432,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = KeywordFieldRestart(text, onTextChange, changed, 0)
    }
}

/**
 * Connects ReportDetailViewModel to reportDetailScreen. It collects uiState, builds seven
 * callbacks bound to the view model, and forwards only the modifier's slot (dirty and 0x70). Bit 2
 * in defaults replaces the modifier argument with null.
 */
fun ReportDetailContent(
    viewModel: ReportDetailViewModel,
    modifier: Function3<Any?, Any?, Any?, Any?>?,
    composer: ComposerHandle,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-227784110)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2)
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(modifier)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        currentModifier = if (modifierDefault != 0) null else currentModifier
        val uiState = ComposeUtils.collectAsState(viewModel.uiState, composer).value as ReportDetailUiState
        val empty = ComposerSlots.empty
        // Every callback below is keyed only on the view model instance, so a new view model
        // rebuilds all seven and the same instance reuses them across recompositions.
        val changed0 = composer.changedInstance(viewModel)
        var primaryValue = composer.rememberedValue()
        if (changed0 || primaryValue === empty) {
            primaryValue = ReportDetailAction(viewModel, 0)
            composer.updateRememberedValue(primaryValue)
        }
        val primaryAction = primaryValue as () -> Unit
        val changed1 = composer.changedInstance(viewModel)
        var detailValue = composer.rememberedValue()
        if (changed1 || detailValue === empty) {
            // A reference to the view model's loadDetail is stored as a KFunction and then called
            // as a plain () -> Unit; loadPicture below works the same way.
            val detailReference = ReportDetailReference(0, viewModel, ReportDetailViewModel::class.java, "loadDetail", "loadDetail()V", 0, 14)
            composer.updateRememberedValue(detailReference)
            detailValue = detailReference
        }
        val loadDetail = (detailValue as KFunction<*>) as () -> Unit
        val changed2 = composer.changedInstance(viewModel)
        var pictureValue = composer.rememberedValue()
        if (changed2 || pictureValue === empty) {
            pictureValue = ReportDetailReference(0, viewModel, ReportDetailViewModel::class.java, "loadPicture", "loadPicture()V", 0, 15)
            composer.updateRememberedValue(pictureValue)
        }
        val loadPicture = (pictureValue as KFunction<*>) as () -> Unit
        val changed3 = composer.changedInstance(viewModel)
        var secondaryValue = composer.rememberedValue()
        if (changed3 || secondaryValue === empty) {
            secondaryValue = ReportDetailAction(viewModel, 1)
            composer.updateRememberedValue(secondaryValue)
        }
        val secondaryAction = secondaryValue as () -> Unit
        val changed4 = composer.changedInstance(viewModel)
        var firstValue = composer.rememberedValue()
        if (changed4 || firstValue === empty) {
            firstValue = ReportDetailCallback(viewModel, 3)
            composer.updateRememberedValue(firstValue)
        }
        val firstHandler = firstValue as (Any?) -> Any?
        val changed5 = composer.changedInstance(viewModel)
        var secondValue = composer.rememberedValue()
        if (changed5 || secondValue === empty) {
            secondValue = ReportDetailCallback(viewModel, 4)
            composer.updateRememberedValue(secondValue)
        }
        val secondHandler = secondValue as (Any?) -> Any?
        val changed6 = composer.changedInstance(viewModel)
        var thirdValue = composer.rememberedValue()
        if (changed6 || thirdValue === empty) {
            thirdValue = ReportDetailCallback(viewModel, 5)
            composer.updateRememberedValue(thirdValue)
        }
        ScreenContents.reportDetailScreen(
            uiState,
            currentModifier,
            primaryAction,
            loadDetail,
            loadPicture,
            secondaryAction,
            firstHandler,
            secondHandler,
            thirdValue as (Any?) -> Any?,
            composer,
            dirty and 0x70,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ReportDetailRestart(viewModel, currentModifier, changed, defaults, 1)
    }
}

/**
 * Builds the filter editor. Effects load the filter and the target app's icon, and the label, save
 * enablement and edit mode are worked out here. The delete dialog is wired up, and more than ten
 * actions are cached before everything goes to filterSettingsContent. The repository is built over
 * the application context's DAO and kept until the context changes. The entry point comes from the
 * hosting Activity's intent extra.
 */
fun FilterSettingsScreen(
    viewModel: FilterViewModel,
    initialKeyword: String?,
    onFinish: () -> Unit,
    composer: ComposerHandle,
    changed: Int,
) {
    // stateFlow is read directly further down, so canSave uses the flow's latest value rather than
    // the collected uiState.
    val stateFlow = viewModel.stateFlow
    composer.startRestartGroup(-1815686302)
    val dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 of changed selects how viewModel is compared: equality when the bit is clear,
        // instance identity when it is set.
        dirty = (if (if ((changed and 8) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var flags = dirty
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.changed(initialKeyword)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.changedInstance(onFinish)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the unchanged bits of the three slots; 146 is 2 + 16 + 128.
    if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
        val view = composer.consume(AndroidLocals.localView) as View
        val context = composer.consume(AndroidLocals.localContext) as Context
        var scopeValue = composer.rememberedValue()
        val empty = ComposerSlots.empty
        // The coroutine scope is created once for this group and is captured by the submit and
        // delete actions.
        if (scopeValue === empty) {
            scopeValue = EffectHelpers.rememberScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val uiScope = scopeValue as UiScope
        val contextChanged = composer.changed(context)
        var repositoryValue = composer.rememberedValue()
        // A new repository is built only when the context changes, and it always wraps the
        // application context's DAO.
        if (contextChanged || repositoryValue === empty) {
            val applicationContext = context.applicationContext
            val dao = FilterDatabaseProvider.dao(applicationContext)
            repositoryValue = FilterRepository(dao)
            composer.updateRememberedValue(repositoryValue)
        }
        val repository = repositoryValue as FilterRepository
        val uiState = ComposeUtils.collectAsState(viewModel.uiState, composer).value as FilterUiState
        var iconValue = composer.rememberedValue()
        if (iconValue === empty) {
            iconValue = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(iconValue)
        }
        // Holds the loaded app icon as a bitmap; it starts as null and is set by IconLoadEffect.
        val iconState: MutableValue = iconValue as SnapshotMutableState
        val filter = uiState.filter
        val packageName = uiState.packageName
        // When the context is not an Activity, intent and entryName are null, and
        // EntryPointParser.fromValue receives null.
        val activity = context as? Activity
        val intent = activity?.intent
        val entryName = intent?.getStringExtra("entry_point")
        val entryPoint = EntryPointParser.fromValue(entryName)
        val editMode = if (viewModel.isCreating()) FilterEditMode.CREATE else FilterEditMode.EDIT
        val viewModelBits = flags and 0xe
        // viewModel counts as changed when its slot reads 4, or when bit 8 requests an identity
        // check and the instance differs. This same test is repeated for every action that
        // captures the view model.
        val viewModelChanged = viewModelBits == 4 || ((flags and 8) != 0 && composer.changedInstance(viewModel))
        val keywordBits = flags and 0x70
        val loadChanged = (keywordBits == 32) or viewModelChanged or composer.changed(filter) or composer.changedInstance(repository)
        var loadValue = composer.rememberedValue()
        if (loadChanged || loadValue === empty) {
            loadValue = FilterLoadEffect(viewModel, initialKeyword, filter, repository, null)
            composer.updateRememberedValue(loadValue)
        }
        // The load effect restarts when filter or initialKeyword changes; the effect object itself
        // is also rebuilt when the repository, the view model or the keyword slot changes.
        EffectHelpers.launchedEffect3(Unit, filter, initialKeyword, loadValue as Function2<Any?, Any?, Any?>, composer)
        val iconChanged = composer.changedInstance(context) or composer.changed(packageName)
        var iconEffectValue = composer.rememberedValue()
        if (iconChanged || iconEffectValue === empty) {
            // The icon effect restarts when packageName changes; its object is rebuilt when the
            // context or the package changes.
            iconEffectValue = IconLoadEffect(iconState, context, packageName, null, 7)
            composer.updateRememberedValue(iconEffectValue)
        }
        EffectHelpers.launchedEffect(iconEffectValue as Function2<Any?, Any?, Any?>, composer, packageName)
        val showDeleteDialog = uiState.showDeleteDialog
        val dismissChanged = viewModelBits == 4 || ((flags and 8) != 0 && composer.changedInstance(viewModel))
        var dismissValue = composer.rememberedValue()
        if (dismissChanged || dismissValue === empty) {
            dismissValue = DeleteDialogDismiss(1, viewModel)
            composer.updateRememberedValue(dismissValue)
        }
        val dismissDialog = dismissValue as () -> Unit
        val contextChangedForDelete = composer.changedInstance(context)
        // Deleting captures the context, the entry point and the view model; the entry point is
        // compared by its ordinal.
        val deleteChanged = composer.changedInt(entryPoint.ordinal) or contextChangedForDelete or
            (viewModelBits == 4 || ((flags and 8) != 0 && composer.changedInstance(viewModel)))
        var deleteValue = composer.rememberedValue()
        if (deleteChanged || deleteValue === empty) {
            deleteValue = DeleteFilterAction(context, entryPoint, viewModel, 10)
            composer.updateRememberedValue(deleteValue)
        }
        ComposeHelpers.deleteConfirmDialog(0, dismissDialog, deleteValue as (Any?) -> Any?, composer, packageName, showDeleteDialog)
        val loading = uiState.loading
        // hasKeyword is false for a null or blank initialKeyword.
        val hasKeyword = !(initialKeyword == null || TextChecks.isBlank(initialKeyword))
        val hasTargetApp = viewModel.hasTargetApp()
        val icon = iconState.value as Bitmap?
        val label: String
        // With no target app, the label is empty. The all-apps package constant maps to its own
        // label resource. Any other package gets its app label, with the uninstalled string passed
        // as the fallback.
        if (viewModel.hasTargetApp()) {
            if (packageName == "com.cylano.app.notification_organizer.filter_all_apps") {
                label = context.getString(R.string.setting_keyword_filter_all_apps_name)
            } else {
                val uninstalledLabel = context.getString(R.string.notification_list_app_uninstalled)
                label = AppLabels.labelOf(context, packageName, uninstalledLabel)
            }
        } else {
            label = ""
        }
        val keyword = uiState.keyword
        val matchTitle = uiState.matchTitle
        val matchText = uiState.matchText
        val matchSubText = uiState.matchSubText
        val matchBigText = uiState.matchBigText
        val isEditing = !viewModel.isCreating()
        val canSave: Boolean
        // canSave needs a non-empty keyword, a target app and at least one of the four match
        // flags, all read from stateFlow.value at this moment. For example, keyword "a" with a
        // target app and only matchText true gives true; an empty keyword gives false whatever the
        // flags are.
        if ((stateFlow.value as FilterUiState).keyword.length > 0 && viewModel.hasTargetApp()) {
            val current = stateFlow.value as FilterUiState
            canSave = current.matchTitle || current.matchText || current.matchSubText || current.matchBigText
        } else {
            canSave = false
        }
        // The navigation action captures context, entry point, edit mode and view model; a change
        // in any one of them rebuilds it.
        val navigationChanged = composer.changedInstance(context) or composer.changedInt(entryPoint.ordinal) or
            composer.changedInt(editMode.ordinal) or
            (viewModelBits == 4 || ((flags and 8) != 0 && composer.changedInstance(viewModel)))
        var navigationValue = composer.rememberedValue()
        if (navigationChanged || navigationValue === empty) {
            navigationValue = FilterNavigationAction(context, entryPoint, editMode, viewModel, 7)
            composer.updateRememberedValue(navigationValue)
        }
        val navigationAction = navigationValue as () -> Unit
        val viewActionChanged = composer.changedInstance(view) or composer.changedInstance(context) or
            composer.changedInt(entryPoint.ordinal) or
            (viewModelBits == 4 || ((flags and 8) != 0 && composer.changedInstance(viewModel)))
        var viewActionValue = composer.rememberedValue()
        if (viewActionChanged || viewActionValue === empty) {
            // This FilterNavigationAction overload also takes the View, and it is keyed on view,
            // context, entry point and view model.
            viewActionValue = FilterNavigationAction(context, entryPoint, viewModel, view)
            composer.updateRememberedValue(viewActionValue)
        }
        val viewAction = viewActionValue as () -> Unit
        val setterChanged = viewModelBits == 4 || ((flags and 8) != 0 && composer.changedInstance(viewModel))
        var setterValue = composer.rememberedValue()
        if (setterChanged || setterValue === empty) {
            // Bound reference to setKeywordText, rebuilt only with the view model and passed on as
            // the keyword setter.
            setterValue = KeywordTextReference(
                1, viewModel, FilterViewModel::class.java, "setKeywordText", "setKeywordText(Ljava/lang/String;)V", 0, 13,
            )
            composer.updateRememberedValue(setterValue)
        }
        val keywordSetter = (setterValue as KFunction<*>) as (Any?) -> Any?
        val firstToggleChanged = composer.changedInstance(view) or
            (viewModelBits == 4 || ((flags and 8) != 0 && composer.changedInstance(viewModel)))
        var firstToggleValue = composer.rememberedValue()
        if (firstToggleChanged || firstToggleValue === empty) {
            // Four toggles share one class and are selected by index 0 to 3; each is keyed on view
            // and view model and is passed to filterSettingsContent in index order.
            firstToggleValue = FilterOptionToggle(viewModel, view, 0)
            composer.updateRememberedValue(firstToggleValue)
        }
        val firstToggle = firstToggleValue as () -> Unit
        val secondToggleChanged = composer.changedInstance(view) or
            (viewModelBits == 4 || ((flags and 8) != 0 && composer.changedInstance(viewModel)))
        var secondToggleValue = composer.rememberedValue()
        if (secondToggleChanged || secondToggleValue === empty) {
            secondToggleValue = FilterOptionToggle(viewModel, view, 1)
            composer.updateRememberedValue(secondToggleValue)
        }
        val secondToggle = secondToggleValue as () -> Unit
        val thirdToggleChanged = composer.changedInstance(view) or
            (viewModelBits == 4 || ((flags and 8) != 0 && composer.changedInstance(viewModel)))
        var thirdToggleValue = composer.rememberedValue()
        if (thirdToggleChanged || thirdToggleValue === empty) {
            thirdToggleValue = FilterOptionToggle(viewModel, view, 2)
            composer.updateRememberedValue(thirdToggleValue)
        }
        val thirdToggle = thirdToggleValue as () -> Unit
        val fourthToggleChanged = composer.changedInstance(view) or
            (viewModelBits == 4 || ((flags and 8) != 0 && composer.changedInstance(viewModel)))
        var fourthToggleValue = composer.rememberedValue()
        if (fourthToggleChanged || fourthToggleValue === empty) {
            fourthToggleValue = FilterOptionToggle(viewModel, view, 3)
            composer.updateRememberedValue(fourthToggleValue)
        }
        val fourthToggle = fourthToggleValue as () -> Unit
        val feedbackChanged = composer.changedInstance(view)
        var feedbackValue = composer.rememberedValue()
        if (feedbackChanged || feedbackValue === empty) {
            // This reference is built from the View alone, so it survives view model changes.
            feedbackValue = ViewFeedbackReference(view)
            composer.updateRememberedValue(feedbackValue)
        }
        val feedbackAction = (feedbackValue as KFunction<*>) as () -> Unit
        val saveChanged = composer.changedInstance(view) or composer.changedInstance(context) or
            composer.changedInt(entryPoint.ordinal) or composer.changedInt(editMode.ordinal) or
            (viewModelBits == 4 || ((flags and 8) != 0 && composer.changedInstance(viewModel)))
        var saveValue = composer.rememberedValue()
        if (saveChanged || saveValue === empty) {
            saveValue = FilterSaveAction(context, entryPoint, editMode, view, viewModel, 1)
            composer.updateRememberedValue(saveValue)
        }
        val saveAction = saveValue as () -> Unit
        val submitBaseChanged = composer.changedInstance(view) or
            (viewModelBits == 4 || ((flags and 8) != 0 && composer.changedInstance(viewModel))) or
            (keywordBits == 32) or composer.changedInstance(uiScope) or composer.changedInstance(repository) or
            composer.changedInstance(context) or composer.changedInt(entryPoint.ordinal) or composer.changedInt(editMode.ordinal)
        // onFinish's slot (bits 7-9) reads changed at 256; only the submit and delete actions
        // capture onFinish.
        val finishBits = flags and 0x380
        val submitChanged = submitBaseChanged or (finishBits == 256)
        var submitValue = composer.rememberedValue()
        if (submitChanged || submitValue === empty) {
            // Submit captures the most state: view model, initial keyword, scope, view,
            // repository, context, entry point, edit mode and onFinish. A change reported for any
            // of them rebuilds it.
            val submitAction = FilterSubmitAction(viewModel, initialKeyword, uiScope, view, repository, context, entryPoint, editMode, onFinish)
            composer.updateRememberedValue(submitAction)
            submitValue = submitAction
        }
        val submitAction = submitValue as () -> Unit
        val deleteFilterChanged = composer.changedInstance(uiScope) or
            (viewModelBits == 4 || ((flags and 8) != 0 && composer.changedInstance(viewModel))) or
            composer.changedInstance(repository) or composer.changedInstance(context) or
            composer.changedInt(entryPoint.ordinal) or (finishBits == 256)
        var deleteFilterValue = composer.rememberedValue()
        if (deleteFilterChanged || deleteFilterValue === empty) {
            val deleteFilterAction = FilterDeleteAction(uiScope, viewModel, repository, context, entryPoint, onFinish)
            composer.updateRememberedValue(deleteFilterAction)
            deleteFilterValue = deleteFilterAction
        }
        // All values and callbacks are passed by position; the final 0 leaves every slot blank.
        FilterScreens.filterSettingsContent(
            loading, hasKeyword, hasTargetApp, icon, label, keyword, matchTitle, matchText, matchSubText, matchBigText,
            isEditing, canSave, navigationAction, viewAction, keywordSetter, firstToggle, secondToggle, thirdToggle,
            fourthToggle, feedbackAction, saveAction, submitAction, deleteFilterValue as () -> Unit, composer, 0,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FilterSettingsRestart(viewModel, initialKeyword, onFinish, changed, 12)
    }
}

/**
 * Shows a sheet inside a popup. A SheetController is remembered from the sheet state and the
 * dismissible flag, and a disposable effect is keyed on visibility. A SheetContent lambda holds
 * the scrim, elevation, shape, properties, state callback, content and footer.
 */
fun ToggleSection(
    sheetState: SheetVisibilityState,
    properties: DialogOptions,
    scrimColor: Long,
    shape: Shape,
    elevation: Float,
    dismissible: Boolean,
    onStateChange: (Any?) -> Any?,
    content: ComposableBlock,
    footer: ComposableBlock,
    composer: ComposerHandle,
    changed: Int,
) {
    var currentScrim = scrimColor
    var currentElevation = elevation
    var currentDismissible = dismissible
    composer.startRestartGroup(-1365758535)
    // Only sheetState is compared. The constant fills fixed bits into the other slots regardless
    // of the arguments, so skipping rests on sheetState's slot, the bits changed carries for
    // content and footer, and isSkipping.
    val dirty = changed or (if (composer.changed(sheetState)) 4 else 2) or 0xdb6490
    val currentProperties: DialogOptions
    val currentShape: Shape
    val currentOnStateChange: (Any?) -> Any?
    if ((0x5b6db6db and dirty) == 306783378 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        currentProperties = properties
        currentShape = shape
        currentOnStateChange = onStateChange
    } else {
        composer.startDefaults()
        val contentDirty: Int
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            // Slots 1 to 3 (0x1ff0: properties, scrim and shape) are cleared before dirty is
            // handed to SheetContent.
            contentDirty = dirty and 0x1ff0.inv()
            currentProperties = properties
            currentShape = shape
            currentOnStateChange = onStateChange
        } else {
            // In this branch, every parameter from properties to onStateChange is replaced
            // whatever the caller passed. The replacements are dialog options with
            // SecurePolicy.Inherit, the scheme's scrim, the medium shape, elevation 24,
            // dismissible true and SheetLambdas.confirmChange.
            currentProperties = DialogOptions(true, true, SecurePolicy.Inherit, true)
            currentScrim = (composer.consume(SchemeLocals.localScheme) as ColorSchemeHolder).scrimColor()
            val themeShape = (composer.consume(ShapeLocals.localShapes) as ShapeSet).medium
            contentDirty = dirty and 0x1ff0.inv()
            val confirmChange = SheetLambdas.confirmChange
            currentDismissible = true
            currentElevation = 24f
            currentShape = themeShape
            currentOnStateChange = confirmChange
        }
        composer.endDefaults()
        composer.startReplaceableGroup(-492369756)
        var controllerValue = composer.rememberedValue()
        if (controllerValue === ComposerSlots.empty) {
            // The controller is created once and is not rebuilt if sheetState or dismissible
            // change later.
            controllerValue = SheetController(sheetState, currentDismissible)
            composer.updateRememberedValue(controllerValue)
        }
        composer.endGroup(false)
        val controller = controllerValue as SheetController
        val visible = sheetState.visibility.value as Boolean
        // Keyed on the visibility value, so SheetVisibilityEffect runs again with the sheet state
        // and controller each time visibility flips.
        EffectHelpers.disposableEffect(visible, SheetVisibilityEffect(10, sheetState, controller), composer)
        Popups.popup(
            null,
            null,
            ComposableLambdas.composableLambda(
                composer,
                1060468623,
                SheetContent(
                    sheetState, currentScrim, currentElevation, contentDirty, currentOnStateChange, currentProperties,
                    currentShape, controller, content, footer,
                ),
            ),
            composer,
            3072,
            7,
        )
    }
    // The restart block keeps the resolved values, so a restart reuses the values chosen in this
    // run.
    val scope = composer.endRestartGroup() ?: return
    scope.updateBlock = ToggleSectionRestart(
        sheetState, currentProperties, currentScrim, currentShape, currentElevation, currentDismissible,
        currentOnStateChange, content, footer, changed,
    )
}

/**
 * Text-button variant of OptionalSurface with no border. It uses text-button colours when colours
 * are defaulted, and on fresh defaults the shape comes from the full shape and the padding from
 * the text content padding. dirty follows OptionalSurface's slot layout, with content in slot 9,
 * so it can be forwarded after clearing bit 0.
 */
fun SettingsCard(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: ColorComponents,
    padding: PaddingValuesSpec,
    content: Function3<Any?, Any?, Any?, Any?>,
    composer: ComposerHandle,
    changed: Int,
    defaults: Int,
) {
    var currentModifier = modifier
    var isEnabled = enabled
    composer.startRestartGroup(-1061374109)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(currentModifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isEnabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // Shape is never compared; its slot is set to unchanged (0x400) whenever changed leaves it
        // blank.
        dirty = dirty or 0x400
    }
    var currentColors = colors
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(colors)) 16384 else 8192)
    }
    // 0x6db0000 fills slots 5 to 8 (border, the two null slots and padding) with both bits,
    // matching how OptionalSurface marks defaulted slots.
    var allDirty = dirty or 0x6db0000
    if ((0x30000000 and changed) == 0) {
        allDirty = allDirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    val currentPadding: PaddingValuesSpec
    val currentShape: Shape
    if (composer.shouldExecute(allDirty and 1, (0x12492493 and allDirty) != 306783378)) {
        composer.startDefaults()
        val callDirty: Int
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            currentPadding = padding
            // On a restart that keeps defaults, the shape slot is cleared; with defaulted colours,
            // the colours slot is cleared too (0xfc00 covers slots 3 and 4).
            callDirty = if ((defaults and 0x10) != 0) allDirty and 0xfc00.inv() else allDirty and 0x1c00.inv()
            currentShape = shape
        } else {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.instance
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
            // Shape and padding are replaced here whether or not their default bit is set.
            currentShape = ShapeResolver.resolve(EffectHelpers.fullShape, composer)
            var defaultDirty = allDirty and 0x1c00.inv()
            if ((defaults and 0x10) != 0) {
                currentColors = ButtonDefaultValues.textButtonColors(composer.consume(PaletteLocals.localPalette) as ColorPalette)
                defaultDirty = allDirty and 0xfc00.inv()
            }
            currentPadding = ButtonDefaultValues.textContentPadding
            callDirty = defaultDirty
        }
        composer.endDefaults()
        // Masking with 0x7ffffffe clears bit 0, so OptionalSurface is not forced to run; defaults
        // 0 makes it use every passed value.
        OptionalSurface(
            onClick, currentModifier, isEnabled, currentShape, currentColors, null, currentPadding, content, composer,
            callDirty and 0x7ffffffe, 0,
        )
    } else {
        composer.skipToGroupEnd()
        currentShape = shape
        currentPadding = padding
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SettingsCardRestart(
            onClick, currentModifier, isEnabled, currentShape, currentColors, currentPadding, content, changed, defaults,
        )
    }
}

/**
 * Attaches the saved-state controller tagged on the view model to the store and lifecycle, once.
 * It then either asks the store to schedule recreation right away, or defers that through a
 * RecreationObserver.
 */
fun restoreSavedState(owner: ViewModelBase, key: SavedStateStore, observer: LifecycleHandle) {
    // A missing controller, or one that is already attached, leaves everything untouched.
    val savedStateController = owner.getTaggedCloseable("androidx.lifecycle.savedstate.vm.tag") as SavedHandleController?
    if (savedStateController != null && !savedStateController.attached) {
        savedStateController.attach(key, observer)
        val state = observer.currentState
        // Stages other than INITIALIZED that are ordered before STARTED defer the scheduling;
        // INITIALIZED, STARTED and later stages schedule at once.
        if (state != LifecycleStage.INITIALIZED && state.compareTo(LifecycleStage.STARTED) < 0) {
            observer.addObserver(RecreationObserver(1, observer, key))
            return
        }
        key.scheduleRecreation()
    }
}

/**
 * Maps by ordinal: 0 to null, 1 and 2 to Grouped, 3 to TitleGrouped; any other ordinal throws
 * NoWhenBranchMatchedException.
 */
fun toGroupType(type: GroupingMode): GroupingMode? {
    return when (type.ordinal) {
        0 -> null
        1, 2 -> GroupingMode.Grouped
        3 -> GroupingMode.TitleGrouped
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Binary search over entries sorted by ascending offset that returns the index of the last entry
 * whose offset is at most the given one. It returns 0 for an offset below the first entry or for
 * an empty vector. With offsets [0, 10, 20, 30], 15 sees 10 < 15, moves lo to 2, finds 20 > 15 and
 * returns 1; 35 runs to the end and returns 3.
 */
fun findIndexForOffset(
    offset: Int,
    layoutCache: ObjectVector,
): Int {
    var hi = layoutCache.size - 1
    var lo = 0
    while (lo < hi) {
        val mid = lo + ((hi - lo) / 2)
        val items = layoutCache.content
        val midValue = (items[mid] as OffsetEntry).offset
        if (midValue == offset) return mid
        if (midValue >= offset) {
            hi = mid - 1
            continue
        }
        lo = mid + 1
        // Once lo steps past mid, mid is the answer if the next entry already lies beyond offset,
        // which ends the search early.
        if (offset < (items[lo] as OffsetEntry).offset) return mid
    }
    // lo only advances onto entries at or below offset, so lo is the answer except when offset
    // lies below entry 0, where 0 is returned anyway.
    return lo
}

/**
 * Returns a boolean state, false at first, that SuspendBlocks updates from the source's
 * interactions in an effect keyed on the source.
 */
fun rememberInteractionState(interactionSource: InteractionSource, composer: ComposerHandle, changed: Int): SnapshotMutableState {
    var stateValue = composer.rememberedValue()
    val empty = ComposerSlots.empty
    if (stateValue === empty) {
        stateValue = StateFactory.mutableStateOf(false)
        composer.updateRememberedValue(stateValue)
    }
    val state = stateValue as SnapshotMutableState
    // Slot 0 decides. The value 4 (changed) rebuilds directly. The values 2 and 6 give 2 xor 6 = 4
    // and 6 xor 6 = 0, neither above 4, so there is no check. A blank slot gives 0 xor 6 = 6 > 4,
    // so the composer is asked to compare.
    val sourceChanged = (((changed and 0xe) xor 6) > 4 && composer.changed(interactionSource)) || (changed and 6) == 4
    var collectorValue = composer.rememberedValue()
    if (sourceChanged || collectorValue === empty) {
        collectorValue = SuspendBlocks(interactionSource, state, null, 17)
        composer.updateRememberedValue(collectorValue)
    }
    EffectHelpers.launchedEffect(collectorValue as Function2<Any?, Any?, Any?>, composer, interactionSource)
    return state
}

/**
 * Appends one KeyedModifierElement that holds target and block after the existing modifier chain.
 */
fun getModifierCheck(modifier: Modifier, target: AnchorTarget, block: Function2<Any?, Any?, Any?>): Modifier {
    return modifier.then(KeyedModifierElement(target, block))
}

/**
 * Builds the filled plus icon on a 24 by 24 viewport on the first call, and afterwards returns the
 * copy kept in cachedAddIcon. The outline runs (19,13), (13,13), (13,19), (11,19), (11,13),
 * (5,13), (5,11), (11,11), (11,5), (13,5), (13,11), (19,11) and then closes. This gives two
 * crossing arms, each 2 units thick.
 */
fun getAddIcon(): VectorIcon {
    cachedAddIcon?.let { return it }
    val builder = VectorIconBuilder("Filled.Add", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
    val fill = SolidFill(ColorValues.black)
    val path = PathCommands()
    path.moveTo(19f, 13f)
    path.horizontalLineToRelative(-6f)
    path.verticalLineToRelative(6f)
    path.horizontalLineToRelative(-2f)
    path.verticalLineToRelative(-6f)
    path.horizontalLineTo(5f)
    path.verticalLineToRelative(-2f)
    path.horizontalLineToRelative(6f)
    // This absolute vertical line to y = 5 is appended straight to the node list and takes the pen
    // from (11,11) to (11,5).
    val verticalLine = VerticalLineTo(5f)
    val nodes = path.nodes
    nodes.add(verticalLine)
    path.horizontalLineToRelative(2f)
    path.verticalLineToRelative(6f)
    path.horizontalLineToRelative(6f)
    path.verticalLineToRelative(2f)
    path.close()
    VectorIconBuilder.addPath(builder, nodes, fill)
    return builder.build().also { cachedAddIcon = it }
}

/**
 * Chooses the coroutine context for a suspending transaction from the database's scope and from
 * any transaction dispatcher already present on the caller's context through its
 * TransactionMarker.
 */
suspend fun createTransactionContext(database: TransactionDatabase, inTransaction: Boolean): CoroutineContext {
    val marker = coroutineContext[TransactionMarker.Key] as TransactionMarker?
    val dispatcher = marker?.transactionDispatcher
    val context: CoroutineContext
    // In compatibility mode, an existing dispatcher is added to the scope context; without one,
    // inTransaction returns the database's transactionContext and otherwise the bare scope context
    // is used. Outside compatibility mode, the dispatcher is added if present, and otherwise
    // EmptyCoroutineContext leaves the scope context as it is.
    if (database.inCompatibilityMode()) {
        if (dispatcher != null) {
            context = database.coroutineScope.scopeContext.plus(dispatcher)
        } else {
            if (inTransaction) {
                return database.transactionContext
            }
            context = database.coroutineScope.scopeContext
        }
    } else {
        context = database.coroutineScope.scopeContext.plus(dispatcher ?: EmptyCoroutineContext)
    }
    return context
}

fun loadIconDrawable(resId: Int, context: Context): Drawable? {
    return DrawableManager.get().getDrawable(resId, context)
}

/**
 * Returns a frame's payload length once padding is removed; flag bit 8 marks a padded frame, whose
 * pad-length byte is taken off the length first. For example, length 10, flags 8 and padding 3
 * give 9 - 3 = 6. Padding 10 exceeds 9 and goes to ProtocolErrors.fail, after which 0 is returned
 * if fail returns.
 */
fun readPaddingLength(
    length: Int,
    flags: Int,
    paddingLength: Int,
): Int {
    val padded = (flags and 8) != 0
    var remaining = length
    if (padded) {
        remaining--
    }
    if (paddingLength <= remaining) {
        return remaining - paddingLength
    }
    ProtocolErrors.fail(StringConcat.join(paddingLength, remaining, "PROTOCOL_ERROR padding ", " > remaining length "))
    return 0
}

/**
 * Returns the keys of map, in the map's iteration order, for which block returns true. Keys are
 * cast to String, so a non-String key throws ClassCastException. An empty map gives an empty list,
 * never null.
 */
fun filterKeysBy(
    map: Map<*, *>,
    block: (String) -> Boolean,
): ArrayList<Any?>? {
    // Copying into a LinkedHashMap keeps the source iteration order for the key pass below.
    val keysMap = LinkedHashMap<Any?, Any?>()
    val iterator = map.entries.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        keysMap[entry.key] = entry.value
    }
    val result = ArrayList<Any?>()
    for (key in keysMap.keys) {
        if (block(key as String)) result.add(key)
    }
    return result
}

/**
 * Blocking entry point for a transaction. It checks the thread, and in compatibility mode outside
 * a transaction it refuses a stored context carrying a TransactionMarker. It then runs
 * BlockingTransactionTask on the stored context, or on an empty one.
 */
fun runInTransaction(database: TransactionDatabase, readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? {
    val contextHolder = database.suspendingTransactionContext
    database.assertNotMainThread()
    if (database.inCompatibilityMode() && !database.inTransaction()) {
        val current = contextHolder.get() as CoroutineContext?
        if ((if (current != null) current[TransactionMarker.Key] as TransactionMarker? else null) != null) {
            error("Cannot access database on a different coroutine context inherited from a suspending transaction.")
        }
    }
    val current = contextHolder.get() as CoroutineContext?
    val context = current ?: EmptyCoroutineContext
    return BlockingRunner.runBlocking(BlockingTransactionTask(context, database, inTransaction, readOnly, block, null))
}

/**
 * Suspending transaction for the notification database. In compatibility mode it delegates to
 * withTransactionContext with a CompatTransactionBlock. Otherwise it switches to the context that
 * createTransactionContext picks with inTransaction true, and runs the body there.
 */
suspend fun performDatabaseTransaction(database: NotificationDatabase_Impl, block: TransactionBody): Any? {
    if (database.inCompatibilityMode()) {
        return TransactionContexts.withTransactionContext(CompatTransactionBlock(database, block, null, 3), database)
    }
    if (database.inCompatibilityMode() && database.isOpen() && database.inTransaction()) {
        return database.useConnection(false, ConnectionTransactionBlock(database, null, block, 1))
    }
    val context = createTransactionContext(database, true)
    return CoroutineBuilders.withContext(context, SuspendBlocks(null, block, database))
}

/**
 * When a compatibility-mode database is open and already inside a transaction, the block runs on
 * the current connection with the requested read-only flag. Otherwise it switches to the context
 * from createTransactionContext and runs ContextBlock there.
 */
suspend fun withTransactionSuspend(database: TransactionDatabase, readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? {
    if (database.inCompatibilityMode() && database.isOpen() && database.inTransaction()) {
        return database.useConnection(readOnly, ConnectionBlock(inTransaction, readOnly, database, null, block, 1))
    }
    val context = createTransactionContext(database, inTransaction)
    return CoroutineBuilders.withContext(context, ContextBlock(null, database, readOnly, inTransaction, block))
}

/**
 * Returns a SheetVisibilityState kept through rememberSaveable, with a saver built from
 * SheetSaveLambdas.save and SheetLambdas.restore; the inputs array is empty.
 */
fun rememberFilterState(composer: ComposerHandle): SheetVisibilityState {
    composer.startReplaceableGroup(1323760959)
    val inputs = arrayOfNulls<Any>(0)
    val saver = SaverImpl(2, SheetSaveLambdas.save, SheetLambdas.restore)
    val initial: Boolean = false
    composer.startReplaceableGroup(1157296644)
    // The factory is keyed on a constant false, so it is built once per group position.
    val initialChanged = composer.changed(initial)
    var factoryValue = composer.rememberedValue()
    if (initialChanged || factoryValue === ComposerSlots.empty) {
        factoryValue = SheetStateFactory(0, 18)
        composer.updateRememberedValue(factoryValue)
    }
    composer.endGroup(false)
    val state = Saveables.rememberSaveable(inputs, saver, factoryValue as () -> Unit, composer, 72, 4) as SheetVisibilityState
    composer.endGroup(false)
    return state
}

/**
 * Runs block with action inside ScreenContents.runScoped; only ScopeCancelledException is caught,
 * so any other exception still reaches the caller.
 */
suspend fun runSafely(action: () -> Unit, block: Function2<Any?, Any?, Any?>) {
    try {
        ScreenContents.runScoped(ScopedBlock(action, block, null, 6))
    } catch (cancelled: ScopeCancelledException) {
        // the scope's cancellation is ignored
    }
}

/**
 * Opens NotificationReportActivity with extras for the report type, the optional range's id and
 * its start and end millis, and the entry point's value.
 */
fun startReportActivity(
    context: Context,
    reportType: ReportType,
    range: ReportRange?,
    entryPoint: EntryPoint,
) {
    val intent = Intent(context, NotificationReportActivity::class.java).apply {
        // A range overrides reportType with its own type; without a range, only the type and the
        // entry point are sent.
        putExtra("initial_report_type", (if (range != null) range.type else reportType).name)
        range?.let {
            putExtra("initial_report_id", it.id)
            putExtra("initial_report_start_millis", it.start)
            putExtra("initial_report_end_millis", it.end)
        }
        putExtra("entry_point", entryPoint.value)
    }
    context.startActivity(intent)
}

/**
 * Puts annotated text on the clipboard as plain text. Each span style becomes an Annotation span
 * whose value is a Base64-encoded Parcel of tagged fields. Null text gives null, and text without
 * spans is copied as a plain string.
 */
fun buildClipData(
    text: AnnotatedText?,
): ClipboardEntry? {
    if (text == null) {
        return null
    }
    var spans = text.spanStyles
    val emptySpans = emptyList<Any?>()
    val list = spans ?: emptySpans
    var content: CharSequence = text.text
    if (!list.isEmpty()) {
        val spannable = SpannableString(content)
        val encoder = SpanEncoder(28, false)
        encoder.parcel = Parcel.obtain()
        if (spans == null) {
            spans = emptySpans
        }
        val size = (spans as Collection<*>).size
        for (i in 0 until size) {
            val range = spans[i] as SpanRange
            val style = range.item as SpanStyleData
            val start = range.start
            val end = range.end
            (encoder.parcel as Parcel).recycle()
            encoder.parcel = Parcel.obtain()
            val foreground = style.foreground
            val background = style.background
            val letterSpacing = style.letterSpacing
            val fontSize = style.fontSize
            val foregroundColor = foreground.color()
            val unspecifiedColor = ColorValues.unspecified
            // Each field is written only when it is set, as a tag byte from 1 to 12 followed by
            // its value, so the order of these checks fixes the layout. For example, a span with
            // only a foreground colour writes byte 1 and then one long.
            if (!ColorOps.equal(foregroundColor, unspecifiedColor)) {
                encoder.encodeByte(1)
                val color = style.foreground.color()
                (encoder.parcel as Parcel).writeLong(color)
            }
            val unspecifiedUnit = TextUnits.unspecified
            val sizeUnspecified = TextUnits.equal(fontSize, unspecifiedUnit)
            // synthesisCode starts at 2, so a synthesis value of 1 keeps it.
            var synthesisCode = 2
            if (!sizeUnspecified) {
                encoder.encodeByte(2)
                encoder.encodeTextUnit(fontSize)
            }
            val fontWeight = style.fontWeight
            if (fontWeight != null) {
                encoder.encodeByte(3)
                val weight = fontWeight.weight
                (encoder.parcel as Parcel).writeInt(weight)
            }
            val fontStyle = style.fontStyle
            if (fontStyle != null) {
                val styleValue = fontStyle.value
                encoder.encodeByte(4)
                // Only style value 1 is written as 1; 0 and every other value are written as 0.
                encoder.encodeByte(if (styleValue == 0 || styleValue != 1) 0 else 1)
            }
            val fontSynthesis = style.fontSynthesis
            if (fontSynthesis != null) {
                val synthesisValue = fontSynthesis.value
                encoder.encodeByte(5)
                // The synthesis values map as follows: 0 to 0, 65535 to 1, 1 to 2, 2 to 3, and
                // anything else to 0.
                if (synthesisValue != 0) {
                    if (synthesisValue == 65535) {
                        synthesisCode = 1
                    } else if (synthesisValue != 1) {
                        if (synthesisValue == 2) {
                            synthesisCode = 3
                        } else {
                            synthesisCode = 0
                        }
                    }
                } else {
                    synthesisCode = 0
                }
                encoder.encodeByte(synthesisCode.toByte())
            }
            val fontFeatureSettings = style.fontFeatureSettings
            if (fontFeatureSettings != null) {
                encoder.encodeByte(6)
                (encoder.parcel as Parcel).writeString(fontFeatureSettings)
            }
            if (!TextUnits.equal(letterSpacing, unspecifiedUnit)) {
                encoder.encodeByte(7)
                encoder.encodeTextUnit(letterSpacing)
            }
            val baselineShift = style.baselineShift
            if (baselineShift != null) {
                val multiplier = baselineShift.multiplier
                encoder.encodeByte(8)
                encoder.encodeFloat(multiplier)
            }
            val geometricTransform = style.geometricTransform
            if (geometricTransform != null) {
                encoder.encodeByte(9)
                encoder.encodeFloat(geometricTransform.scaleX)
                encoder.encodeFloat(geometricTransform.skewX)
            }
            if (!ColorOps.equal(background, unspecifiedColor)) {
                encoder.encodeByte(10)
                (encoder.parcel as Parcel).writeLong(background)
            }
            val decoration = style.decoration
            if (decoration != null) {
                encoder.encodeByte(11)
                val mask = decoration.mask
                (encoder.parcel as Parcel).writeInt(mask)
            }
            val shadow = style.shadow
            if (shadow != null) {
                encoder.encodeByte(12)
                val shadowColor = shadow.color
                (encoder.parcel as Parcel).writeLong(shadowColor)
                val offset = shadow.offset
                // the offset packs x in the high and y in the low 32 bits
                encoder.encodeFloat(Float.fromBits((offset shr 32).toInt()))
                encoder.encodeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                encoder.encodeFloat(shadow.blurRadius)
            }
            // Base64 flag 0 is Android's default encoding, and span flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation does not grow when text is inserted at
            // its edges.
            val encoded = Base64.encodeToString((encoder.parcel as Parcel).marshall(), 0)
            spannable.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
        }
        content = spannable
    }
    // The clip label is fixed; the content is either the original text or the spannable carrying
    // the annotations.
    val data = ClipData.newPlainText("plain text", content)
    return ClipboardEntry(data)
}

/**
 * Adjusts a packed text range for the deletion of another packed range and packs the result again.
 * A deletion covering the range collapses it, and one inside it shortens it. A partial overlap
 * trims one side. A deletion wholly before the range shifts it left, and one after it leaves it
 * alone.
 */
fun intersectRange(
    range: Long,
    deleted: Long,
): Long {
    var start = TextRanges.start(range)
    var end = TextRanges.end(range)
    val deletedStart = TextRanges.start(deleted)
    val rangeEnd = TextRanges.end(range)
    if ((deletedStart < rangeEnd) and (TextRanges.start(range) < TextRanges.end(deleted))) {
        // For example, range [5, 8) with deleted [3, 10) becomes the empty range [3, 3).
        if ((TextRanges.start(deleted) <= TextRanges.start(range)) and (TextRanges.end(range) <= TextRanges.end(deleted))) {
            start = TextRanges.start(deleted)
            end = start
        } else if ((TextRanges.start(range) <= TextRanges.start(deleted)) and (TextRanges.end(deleted) <= TextRanges.end(range))) {
            // For example, range [2, 10) with deleted [4, 6) keeps its start and ends at 10 - 2 =
            // 8.
            end -= TextRanges.length(deleted)
        } else {
            val deleteStart = TextRanges.start(deleted)
            // Partial overlap at the range's end: [2, 6) with deleted [4, 9) becomes [2, 4).
            // Otherwise the deletion overlaps the start: [5, 10) with deleted [3, 7) gets start 3
            // and end 10 - 4 = 6.
            if (start >= TextRanges.end(deleted) || deleteStart > start) {
                end = TextRanges.start(deleted)
            } else {
                start = TextRanges.start(deleted)
                end -= TextRanges.length(deleted)
            }
        }
    } else if (end > TextRanges.start(deleted)) {
        start -= TextRanges.length(deleted)
        end -= TextRanges.length(deleted)
    }
    return TextRangePacker.pack(start, end)
}
