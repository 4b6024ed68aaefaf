/*
 * Holds a set of UI-building functions and a few standalone helpers in the companion of an
 * abstract class whose own lifecycle overrides do nothing. Each UI function packs per-argument
 * change flags into Ints, passes a test on them to composer.P, and on the running path calls
 * lower-level renderers; most end by storing, in scope.d, an object built from the arguments they
 * resolved. Derived objects are cached the same way throughout: a value is read with composer.M(),
 * rebuilt when a key test is true or the read value is l81.a (compared by identity), and written
 * back with composer.i0. ShowAppList calls ShowToggleSection, ShowNotificationDetail calls
 * ShowActionDialog and createLayoutPair, and decodeBase64 relies on getBase64Codec. The helpers
 * for TLS names, heap pressure, file hashing, reflection checks and snackbar sequencing share no
 * state with the UI functions.
 */
package unnamed

import android.text.TextUtils
import android.util.Log

import com.cylano.app.notification_organizer.R

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

abstract class NotificationScreens : NotificationScreensBase {

    /**
     * Both lifecycle overrides have empty bodies, so a subclass inherits no start or stop work
     * from this class.
     */
    override fun onStart() {}

    override fun onStop() {}

    companion object {
        @JvmField
        var holder: a93? = null

        /**
         * Renders through v09.e, substituting defaults for padding, page size, alignment, fling
         * behaviour, nested scroll, snap position and overscroll when the defaults branch runs,
         * and records the resolved values for a later restart.
         */
        @JvmStatic
        fun ShowAnimatedPanel(
            state: bs1,
            contentPadding: k55,
            pageSize: nn5,
            alignment: tj0,
            flingBehavior: ii6,
            scrollEnabled: Boolean,
            nestedScroll: mo4,
            snapPosition: pi6,
            overscroll: io,
            content: b61,
            composer: vx2,
            changed: Int,
        ) {
            composer.a0(1860873769)
            // Each parameter owns a 3-bit slot in order: the first at bits 1-3 (mask 6 tests bits
            // 1-2), the second at bits 4-6 (0x30), and so on. A slot already non-zero in changed
            // is kept; otherwise it gets 4 when the composer check returns true and 2 when it
            // returns false.
            var dirty = if ((changed and 6) == 0) changed or (if (composer.f(state)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                // This slot is filled from the constant me4.b, not from contentPadding, so the bit
                // set here never depends on the padding the caller passes.
                dirty = dirty or (if (composer.f(me4.b)) 32 else 16)
            }
            // 0x1b6d80 sets bits 7-8, 10-11, 13-14, 16-17 and 19-20, so slots 2 through 6 each
            // hold 6 regardless of their arguments; the next branch adds bit 22 (0x400000) when
            // changed has nothing in bits 22-23.
            var withDefaults = 0x1b6d80 or dirty
            if ((changed and 0xc00000) == 0) {
                withDefaults = 0x5b6d80 or dirty
            }
            // Bits 28-29 are always set, and scrollEnabled's slot at bits 25-27 gets 4 (67108864)
            // or 2 (33554432) from composer.g unless changed already holds bits 25-26.
            val flags = 0x30000000 or (if ((changed and 0x6000000) == 0) {
                withDefaults or (if (composer.g(scrollEnabled)) 67108864 else 33554432)
            } else {
                withDefaults
            })
            val currentSnapPosition: pi6
            val currentOverscroll: io
            val currentPageSize: nn5
            val currentAlignment: tj0
            val currentFling: ii6
            val currentNestedScroll: mo4
            val currentPadding: k55
            // 306783378 is 0x12492492, the mask without bit 0, so the second argument is false
            // only when bit 0 of flags is clear and every masked slot has its value-2 bit set; for
            // example flags equal to 0x12492492 gives false, while any slot holding 4 gives true.
            if (composer.P(flags and 1, (0x12492493 and flags) != 306783378)) {
                composer.U()
                val dirtyFlags: Int
                // Caller-supplied values are kept only when bit 0 of changed is set and
                // composer.z() is false; otherwise every default-able parameter is replaced below,
                // whatever the caller passed.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.S()
                    currentPageSize = pageSize
                    currentAlignment = alignment
                    currentFling = flingBehavior
                    currentNestedScroll = nestedScroll
                    currentSnapPosition = snapPosition
                    currentOverscroll = overscroll
                    // Clears bits 22-24 in both sub-branches before the value is repacked for
                    // v09.e.
                    dirtyFlags = flags and 0x1c00000.inv()
                    currentPadding = contentPadding
                } else {
                    val defaultPadding = m55(0.0f, 0.0f, 0.0f, 0.0f)
                    currentPageSize = nn5.B
                    currentAlignment = e33.l
                    // The state slot is copied from flags and 0x30000 is added, and the key test
                    // below reads only that copied slot.
                    val flingFlags = (flags and 0xe) or 0x30000
                    val snapDistance = f65()
                    val decaySpec = wk6.a(composer)
                    uo7.a
                    val snapSpec = m5.M(0.0f, 400.0f, 1.0f, 1)
                    val density = composer.j(u91.h) as uu1
                    val layoutDirection = composer.j(u91.n) as cr3
                    // With state slot v, (v xor 6) > 4 holds for v of 0, 8, 10, 12 or 14, and only
                    // then is composer.f(state) consulted; (v and 6) == 4 holds for 4 and 12. So a
                    // slot of 4 always rebuilds, while 2 or 6 leaves the rebuild to the other
                    // keys: decay spec, snap spec, snap distance, density and layout direction
                    // ordinal.
                    val flingChanged = (((((flingFlags and 0xe) xor 6) > 4 && composer.f(state)) || (flingFlags and 6) == 4)
                        or composer.f(decaySpec) or composer.f(snapSpec) or composer.f(snapDistance)
                        or composer.f(density) or composer.d(layoutDirection.ordinal))
                    var rememberedFling = composer.M()
                    val empty = l81.a
                    if (flingChanged || rememberedFling === empty) {
                        // The fling behaviour is assembled from a snap provider keyed on state and
                        // layout direction, a layout wrapper adding snapDistance, and the decay
                        // and snap specs read above.
                        val snapProvider = zl0(7, state, layoutDirection)
                        val snapLayout = hv3(state, snapProvider, snapDistance)
                        val behavior = ii6(snapLayout, decaySpec, snapSpec)
                        composer.i0(behavior)
                        rememberedFling = behavior
                    }
                    currentFling = rememberedFling as ii6
                    dirtyFlags = flags and 0x1c00000.inv()
                    val connectionFlags = (flags and 0xe) or 0x1b0
                    // Same slot arithmetic as the fling test, so the connection is rebuilt only
                    // when state's slot or composer.f(state) calls for it, not when density or
                    // direction change.
                    val stateChanged = (((connectionFlags and 0xe) xor 6) > 4 && composer.f(state)) || (connectionFlags and 6) == 4
                    var rememberedConnection = composer.M()
                    if (stateChanged || rememberedConnection === empty) {
                        rememberedConnection = zr1(state)
                        composer.i0(rememberedConnection)
                    }
                    val connection = rememberedConnection as zr1
                    val startPosition = oi6.b
                    // Overscroll and the connection are resolved here while padding stays the
                    // all-zero m55 built at the start of this branch.
                    currentOverscroll = a55.a(composer)
                    currentNestedScroll = connection
                    currentSnapPosition = startPosition
                    currentPadding = defaultPadding
                }
                composer.r()
                // Both shifted copies are reused by several masks in the repacked flags below.
                val shiftedRight = dirtyFlags shr 6
                val shiftedLeft = dirtyFlags shl 12
                // The two trailing Ints repack slots from dirtyFlags into v09.e's argument order;
                // for instance (dirtyFlags shr 3) and 0xe moves bits 4-6 down to bits 1-3, and
                // (dirtyFlags shl 3) and 0x70 moves bits 1-3 up to bits 4-6.
                v09.e(
                    state, currentPadding, currentFling, scrollEnabled, currentOverscroll, currentPageSize,
                    currentNestedScroll, currentAlignment, currentSnapPosition, content, composer,
                    (((dirtyFlags shr 3) and 0xe) or 0x6000 or ((dirtyFlags shl 3) and 0x70) or (dirtyFlags and 0x380)
                        or ((dirtyFlags shr 18) and 0x1c00) or (0x380000 and shiftedRight) or (0xe000000 and shiftedLeft)
                        or (shiftedLeft and 0x70000000)),
                    ((dirtyFlags shr 9) and 0xe) or 0xd80 or (shiftedRight and 0xe000) or 0x1b0000,
                )
            } else {
                // When composer.P returns false nothing is drawn and the caller's arguments pass
                // through unchanged, so the restart object captures them exactly as given.
                composer.S()
                currentPadding = contentPadding
                currentPageSize = pageSize
                currentAlignment = alignment
                currentFling = flingBehavior
                currentNestedScroll = nestedScroll
                currentSnapPosition = snapPosition
                currentOverscroll = overscroll
            }
            // scope.d receives the resolved values, defaults included, together with the caller's
            // original changed word rather than the computed flags.
            val scope = composer.s()
            if (scope != null) {
                scope.d = u55(
                    state, currentPadding, currentPageSize, currentAlignment, currentFling, scrollEnabled,
                    currentNestedScroll, currentSnapPosition, currentOverscroll, content, changed,
                )
            }
        }

        /**
         * Shows a list built from libraries?.a through fm1.i and, when an item has been selected
         * and a dialog content is present, an action dialog for that item; when the defaults
         * branch runs it builds colors, dimensions, text styles, shapes and all seven content
         * slots from the current theme.
         */
        @JvmStatic
        fun ShowNotificationDetail(
            libraries: nx3?,
            modifier: pe4,
            itemModifier: pe4,
            listState: kv3,
            contentPadding: k55,
            firstEnabled: Boolean,
            secondEnabled: Boolean,
            thirdEnabled: Boolean,
            localValue: e97,
            colors: ir1,
            itemPadding: kr1,
            dimensions: jr1,
            textStyles: mr1,
            shapes: lr1,
            leadingContent: xw2?,
            titleContent: xw2?,
            subtitleContent: xw2?,
            detailContent: xw2?,
            badgeContent: xw2?,
            trailingContent: xw2?,
            dialogContent: xw2?,
            confirmText: String,
            composer: vx2,
            changed: Int,
        ) {
            composer.a0(-1273023922)
            // Unlike ShowActionDialog, the checks for libraries and modifier run even when changed
            // already has bits in those slots, so both results are ORed in. 0x36db6580 sets slot
            // bits 10-12 to 2 and every other slot from bit 7 to bit 30 to 6.
            val flags = (changed or (if (composer.f(libraries)) 4 else 2) or (if (composer.f(modifier)) 32 else 16)
                or 0x36db6580)
            val currentListState: kv3
            val currentLocal: e97
            val currentDialog: xw2?
            val currentPadding: k55
            val currentSubtitle: xw2?
            val currentItemModifier: pe4
            val currentConfirmText: String
            val currentLeading: xw2?
            val currentTextStyles: mr1
            val currentDetail: xw2?
            val currentTrailing: xw2?
            val currentColors: ir1
            val currentShapes: lr1
            val currentBadge: xw2?
            val currentItemPadding: kr1
            val currentTitle: xw2?
            val currentDimensions: jr1
            // Declared as vars because the defaults branch overwrites all three with true.
            var currentFirst = firstEnabled
            var currentSecond = secondEnabled
            var currentThird = thirdEnabled
            if (composer.P(flags and 1, (0x12492493 and flags) != 306783378)) {
                composer.U()
                val dirtyFlags: Int
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.S()
                    // Clears bits 10-12 on this path as well, so both sub-branches hand fm1.i the
                    // same mask pattern.
                    dirtyFlags = flags and 0x1c00.inv()
                    currentItemModifier = itemModifier
                    currentListState = listState
                    currentPadding = contentPadding
                    currentLocal = localValue
                    currentColors = colors
                    currentItemPadding = itemPadding
                    currentDimensions = dimensions
                    currentTextStyles = textStyles
                    currentShapes = shapes
                    currentLeading = leadingContent
                    currentTitle = titleContent
                    currentSubtitle = subtitleContent
                    currentDetail = detailContent
                    currentBadge = badgeContent
                    currentTrailing = trailingContent
                    currentDialog = dialogContent
                    currentConfirmText = confirmText
                } else {
                    // List state, padding and the local value are resolved first because
                    // everything after them reads the color scheme and local value to build colors
                    // and content.
                    currentListState = lv3.a(composer)
                    currentPadding = m55(0.0f, 0.0f, 0.0f, 0.0f)
                    currentLocal = composer.j(h97.a) as e97
                    val colorSchemeLocal = c31.a
                    val primary = (composer.j(colorSchemeLocal) as a31).n
                    val onPrimary = c31.b(primary, composer)
                    // Worked through createLayoutPair: defaults 2 keeps primary as the first color
                    // and derives the second through c31.b; defaults 3 replaces both, the first
                    // with scheme field a; defaults 0 at secondaryPair uses both passed colors as
                    // given.
                    val primaryPair = createLayoutPair(primary, 0L, composer, 2)
                    val defaultPair = createLayoutPair(0L, 0L, composer, 3)
                    val secondary = (composer.j(colorSchemeLocal) as a31).f
                    val scheme = composer.j(colorSchemeLocal) as a31
                    dirtyFlags = flags and 0x1c00.inv()
                    val secondaryPair = createLayoutPair(secondary, c31.b(scheme.f, composer), composer, 0)
                    val onPrimaryAgain = c31.b(primary, composer)
                    val background = (composer.j(colorSchemeLocal) as a31).a
                    // primary and a second c31.b(primary) each appear twice among the eight
                    // values.
                    currentColors = ir1(primary, onPrimary, primaryPair, defaultPair, secondaryPair, primary, onPrimaryAgain, background)
                    val defaultItemPadding = e33.o(0)
                    currentDimensions = jr1(16.0f)
                    currentTextStyles = mr1()
                    // The same corner value of 50 is used for all four corners of the sx5 shape.
                    val cornerSize = ka5(50.0f)
                    tx5.a
                    val shape = sx5(cornerSize, cornerSize, cornerSize, cornerSize)
                    currentShapes = lr1(shape)
                    // Each content slot is wrapped by m5.D with its own integer literal and a
                    // lambda built from the styles, colors and local resolved above, so those must
                    // be assigned before this point.
                    val leading = m5.D(1413045025, hd6(currentTextStyles, currentColors, currentLocal, 0), composer)
                    val title = m5.D(
                        1772986656,
                        id6(currentTextStyles, currentColors, currentLocal, defaultItemPadding, currentDimensions, currentShapes),
                        composer,
                    )
                    val subtitle = m5.D(290506849, hd6(currentTextStyles, currentColors, currentLocal, 1), composer)
                    val detail = m5.D(-933075260, i61(currentTextStyles, currentColors, currentLocal), composer)
                    val badge = m5.D(
                        389827426,
                        fn4(currentTextStyles, currentColors, defaultItemPadding, currentDimensions, currentShapes, 1),
                        composer,
                    )
                    // Assigned here because the trailing slot below reads currentItemPadding, and
                    // Kotlin requires a val to be definitely assigned before it is read.
                    currentItemPadding = defaultItemPadding
                    val trailing = m5.D(
                        214292962,
                        i61(currentTextStyles, currentColors, currentItemPadding, currentDimensions, currentShapes),
                        composer,
                    )
                    val dialog = m5.D(-694452475, fm0(3, currentColors), composer)
                    currentItemModifier = me4.b
                    currentTrailing = trailing
                    currentDialog = dialog
                    // Default confirm label; the three flags default to true.
                    currentConfirmText = "OK"
                    currentThird = true
                    currentFirst = true
                    currentBadge = badge
                    currentDetail = detail
                    currentTitle = title
                    currentSubtitle = subtitle
                    currentLeading = leading
                    currentSecond = true
                }
                composer.r()
                // A null libraries yields an empty list, so fm1.i still runs with no items instead
                // of failing.
                val items: List<*> = libraries?.a ?: emptyList<Any>()
                var rememberedSelection = composer.M()
                val empty = l81.a
                // Built only when the read value is l81.a, with no key test, so a new libraries
                // argument does not reset the selection created here with null.
                if (rememberedSelection === empty) {
                    rememberedSelection = c35.y(null)
                    composer.i0(rememberedSelection)
                }
                val selection = rememberedSelection as ri4
                // The list modifier is derived from the item modifier, the first color of
                // currentColors and fm1.m.
                val listModifier = sx7.u(currentItemModifier, currentColors.a, fm1.m)
                var rememberedClick = composer.M()
                if (rememberedClick === empty) {
                    // The click handler is built from the same selection holder that the dialog
                    // branch below reads.
                    rememberedClick = gg(selection, 16)
                    composer.i0(rememberedClick)
                }
                // 0xfc70 keeps bits 4-6 and 10-15 of dirtyFlags (bits 10-12 were already cleared),
                // and fixed bits are ORed in above them.
                fm1.i(
                    items, modifier, listModifier, currentListState, currentPadding, currentItemPadding, currentDimensions,
                    currentLeading, currentTitle, currentSubtitle, currentDetail, currentBadge, currentTrailing,
                    rememberedClick as hw2, composer, (dirtyFlags and 0xfc70) or 0x36c00000, 1797558,
                )
                // The dialog appears only when selection.value is non-null and a dialog content
                // exists; with a null dialog content a selection shows nothing extra.
                val selected = selection.value as ix3?
                if (selected != null && currentDialog != null) {
                    // The two branches call composer.Y with different literals and each is
                    // followed by composer.q(false), so the call sequence keeps the same shape
                    // whichever branch runs.
                    composer.Y(-90776760)
                    var rememberedDismiss = composer.M()
                    if (rememberedDismiss === empty) {
                        // The dismiss object also wraps the selection holder and is created once,
                        // the same way as the click handler.
                        rememberedDismiss = nr(selection, 21)
                        composer.i0(rememberedDismiss)
                    }
                    ShowActionDialog(
                        selected, currentColors, currentItemPadding, currentConfirmText, currentDialog,
                        rememberedDismiss as fw2, composer, 224256,
                    )
                    composer.q(false)
                } else {
                    composer.Y(-90519212)
                    composer.q(false)
                }
            } else {
                // On the skipping path the three booleans keep the caller's values because the
                // vars were initialised from them.
                composer.S()
                currentItemModifier = itemModifier
                currentListState = listState
                currentPadding = contentPadding
                currentLocal = localValue
                currentColors = colors
                currentItemPadding = itemPadding
                currentDimensions = dimensions
                currentTextStyles = textStyles
                currentShapes = shapes
                currentLeading = leadingContent
                currentTitle = titleContent
                currentSubtitle = subtitleContent
                currentDetail = detailContent
                currentBadge = badgeContent
                currentTrailing = trailingContent
                currentDialog = dialogContent
                currentConfirmText = confirmText
            }
            val scope = composer.s()
            if (scope != null) {
                // The restart object receives the untouched libraries and modifier alongside the
                // resolved values and the original changed.
                scope.d = gd6(
                    libraries, modifier, currentItemModifier, currentListState, currentPadding, currentFirst, currentSecond,
                    currentThird, currentLocal, currentColors, currentItemPadding, currentDimensions, currentTextStyles,
                    currentShapes, currentLeading, currentTitle, currentSubtitle, currentDetail, currentBadge,
                    currentTrailing, currentDialog, currentConfirmText, changed,
                )
            }
        }

        /**
         * Shows a dialog through m87.r whose body is built by kd6 from the item, colors, padding,
         * confirm label, content lambda, a scroll state and onDismiss.
         */
        @JvmStatic
        fun ShowActionDialog(
            item: ix3,
            colors: ir1,
            itemPadding: kr1,
            confirmText: String,
            content: xw2,
            onDismiss: fw2,
            composer: vx2,
            changed: Int,
        ) {
            composer.a0(2053295505)
            // Each of the six slots is filled only when changed has nothing in it; item is checked
            // with composer.f, while content and onDismiss are checked with composer.h.
            var dirty = if ((changed and 6) == 0) (if (composer.f(item)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(colors)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(itemPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(confirmText)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(content)) 16384 else 8192)
            }
            val flags = if ((0x30000 and changed) == 0) dirty or (if (composer.h(onDismiss)) 131072 else 65536) else dirty
            // 74898 is 0x12492, so the second argument is false only when bit 0 is clear and all
            // six slots carry their value-2 bit.
            if (composer.P(flags and 1, (0x12493 and flags) != 74898)) {
                composer.U()
                // This function has no defaults, so this branch only calls composer.S() and
                // otherwise falls through to the same rendering path.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.S()
                }
                composer.r()
                // The scroll state is obtained on every run of the running path and handed into
                // the dialog body.
                val scrollState = lh3.P(composer)
                // (flags shr 15) and 0xe moves onDismiss's slot from bits 16-18 down to bits 1-3,
                // matching its position as the first argument of m87.r, and 0x1b0 sets value 6 in
                // the next two slots.
                m87.r(
                    onDismiss,
                    sy1(7, false),
                    m5.D(270683354, kd6(colors, scrollState, onDismiss, content, item, itemPadding, confirmText), composer),
                    composer,
                    ((flags shr 15) and 0xe) or 0x1b0,
                )
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                // Captures the six arguments and the original changed word.
                scope.d = em0(item, colors, itemPadding, confirmText, content, onDismiss, changed)
            }
        }

        /**
         * Resolves an owner, builds a dispatcher from it, then a handler keyed on the dispatcher
         * and composer.T, and wires onBack and enabled into that handler through remembered effect
         * objects.
         */
        @JvmStatic
        fun HandleBackPress(
            enabled: Boolean,
            onBack: vw2,
            composer: vx2,
            changed: Int,
        ) {
            composer.a0(-642000585)
            var dirty = if ((changed and 6) == 0) (if (composer.g(enabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onBack)) 32 else 16)
            }
            // 0x13 selects bits 0, 1 and 4, so with enabled's slot at 2 and onBack's at 16 the
            // masked value is 18 and the second argument is false.
            if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
                // g24 is tried first and i24 only when it yields null, each under its own
                // composer.Y literal closed by the shared q(false) below.
                var owner: Any? = g24.a(composer)
                if (owner == null) {
                    composer.Y(1512740606)
                    owner = i24.a(composer)
                } else {
                    composer.Y(1512737723)
                }
                composer.q(false)
                // When neither lookup finds an owner, the message names both expected owner kinds
                // and the function returns before any handler is built or scope.d is set.
                if (owner == null) {
                    rb.p(
                        "No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                    return
                }
                val ownerChanged = composer.f(owner)
                var rememberedDispatcher = composer.M()
                val empty = l81.a
                if (ownerChanged || rememberedDispatcher === empty) {
                    // The owner is tested against ln4 and j05 independently, so one owner
                    // implementing both feeds both dispatchers into qf0, and an owner implementing
                    // neither gives two nulls.
                    val navigationOwner = if (owner is ln4) owner else null
                    val navigationDispatcher: pu0? = navigationOwner?.a()
                    val backPressedOwner = if (owner is j05) owner else null
                    val backPressedDispatcher: i05? = backPressedOwner?.b()
                    rememberedDispatcher = qf0(navigationDispatcher, backPressedDispatcher)
                    composer.i0(rememberedDispatcher)
                }
                val dispatcher = rememberedDispatcher as qf0
                var rememberedScope = composer.M()
                if (rememberedScope === empty) {
                    // The coroutine scope object is built once with no key test.
                    rememberedScope = pm8.u(composer)
                    composer.i0(rememberedScope)
                }
                val coroutineScope = rememberedScope as eg1
                val keyHash = composer.T
                val handlerChanged = composer.f(dispatcher) or composer.e(keyHash)
                var rememberedHandler = composer.M()
                if (handlerChanged || rememberedHandler === empty) {
                    // The handler depends on the owner and composer.T as well as the scope, so a
                    // different key hash or dispatcher replaces it.
                    val ownerInfo = fg5(owner, keyHash)
                    rememberedHandler = r71(coroutineScope, ownerInfo)
                    composer.i0(rememberedHandler)
                }
                val handler = rememberedHandler as r71
                composer.Y(-348514256)
                // Keyed on the handler and onBack through composer.h, so a new onBack lambda
                // rebuilds the effect object.
                val callbackChanged = composer.h(handler) or composer.h(onBack)
                var rememberedEffect = composer.M()
                if (callbackChanged || rememberedEffect === empty) {
                    rememberedEffect = ka3(17, handler, onBack)
                    composer.i0(rememberedEffect)
                }
                pm8.p(rememberedEffect as fw2, composer)
                val enabledKey: Boolean = enabled
                val handlerInstanceChanged = composer.h(handler)
                // enabled's slot is bits 1-3; a value of 4 there, or a new handler, rebuilds the
                // update object that carries enabled into the handler.
                val enabledFlags = dirty and 0xe
                val enabledChanged = (enabledFlags == 4) or handlerInstanceChanged
                var rememberedUpdate = composer.M()
                if (enabledChanged || rememberedUpdate === empty) {
                    rememberedUpdate = sf0(handler, enabled, 1)
                    composer.i0(rememberedUpdate)
                }
                // enabledFlags forwards enabled's slot unchanged as the last argument of lh3.o.
                lh3.o(enabledKey, handler, null, rememberedUpdate as hw2, composer, enabledFlags)
                val disposeChanged = composer.h(dispatcher) or composer.h(handler)
                var rememberedDispose = composer.M()
                if (disposeChanged || rememberedDispose === empty) {
                    // The object given to pm8.d is keyed on the same dispatcher and handler that
                    // pm8.d receives as keys.
                    rememberedDispose = rz3(25, dispatcher, handler)
                    composer.i0(rememberedDispose)
                }
                pm8.d(dispatcher, handler, rememberedDispose as hw2, composer)
                // Closes the group opened by composer.Y(-348514256) above.
                composer.q(false)
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = gg5(enabled, onBack, changed, 0)
            }
        }

        /**
         * Keeps a visibility flag that starts false, runs an effect built from listState and that
         * flag, and shows ScrollStateContent(listState) through lh3.e while the flag's value is
         * true.
         */
        @JvmStatic
        fun ShowToggleSection(
            modifier: pe4?,
            listState: kv3,
            composer: vx2,
            changed: Int,
        ) {
            // The same constant is both the initial visibility and the first key passed to pm8.i.
            val initialVisible = false
            composer.a0(-1557141071)
            // The first slot comes from a check on aq0.a, not on modifier, and bits 4-5 are always
            // set; listState's slot sits at bits 7-9.
            val scopeFlags = (if ((changed and 6) == 0) (if (composer.f(aq0.a)) 4 else 2) or changed else changed) or 0x30
            val flags = (if ((changed and 0x180) == 0) scopeFlags or (if (composer.f(listState)) 256 else 128) else scopeFlags) or 0xc00
            val currentModifier: pe4?
            if (composer.P(flags and 1, (flags and 0x493) != 1170)) {
                var rememberedVisible = composer.M()
                val empty = l81.a
                if (rememberedVisible === empty) {
                    rememberedVisible = c35.y(initialVisible)
                    composer.i0(rememberedVisible)
                }
                val visible: qm6 = rememberedVisible as ri4
                // Read on every running pass and passed as the second key of pm8.i.
                val scrollKey: Boolean = listState.i.a()
                // Either test passing rebuilds the effect object; the first is true when
                // listState's slot holds 4.
                val effectChanged = ((flags and 0x380) == 256) or ((flags and 0x1c00) == 2048)
                var rememberedEffect = composer.M()
                if (effectChanged || rememberedEffect === empty) {
                    // The effect object is handed the same holder that lh3.e reads for visibility.
                    rememberedEffect = ScrollStateEffect(listState, visible, null, 24)
                    composer.i0(rememberedEffect)
                }
                pm8.i(initialVisible, scrollKey, rememberedEffect as vw2, composer)
                lh3.e(
                    visible.value as Boolean, null, eb2.a(null, 3), eb2.b(null, 3), null,
                    m5.D(-1872748071, ScrollStateContent(listState), composer), composer, 200064,
                )
                currentModifier = me4.b
            } else {
                composer.S()
                currentModifier = modifier
            }
            val scope = composer.s()
            if (scope != null) {
                // Records the modifier resolved above with listState and the original changed
                // word.
                scope.d = ToggleSectionRestart(currentModifier, listState, changed, 12)
            }
        }

        /**
         * Builds six setting rows in a fixed order: hide switch, priority list, gray-scale switch,
         * app-count row, icon-style list and count-type list, each fed from settings and its own
         * change callback.
         */
        @JvmStatic
        fun ShowNotificationSettings(
            settings: NotificationSettings,
            onHideChange: vw2,
            onPriorityChange: vw2,
            onGrayScaleChange: vw2,
            onAppCountChange: vw2,
            onIconStyleChange: vw2,
            onCountTypeChange: vw2,
            onSwitchClick: fw2,
            onListClick: fw2,
            composer: vx2,
            changed: Int,
        ) {
            composer.a0(-19846698)
            // Slots are filled without consulting changed, so a slot can end up holding both value
            // 4 and value 2 when changed already has bits there.
            val flags = (changed or (if (composer.f(settings)) 4 else 2) or (if (composer.h(onHideChange)) 32 else 16)
                or (if (composer.h(onPriorityChange)) 256 else 128) or (if (composer.h(onGrayScaleChange)) 2048 else 1024)
                or (if (composer.h(onAppCountChange)) 16384 else 8192) or (if (composer.h(onIconStyleChange)) 131072 else 65536)
                or (if (composer.h(onCountTypeChange)) 1048576 else 524288) or (if (composer.h(onSwitchClick)) 8388608 else 4194304)
                or (if (composer.h(onListClick)) 67108864 else 33554432))
            // 38347922 is 0x2492492, the mask without bit 0, covering slots 0 through 8.
            if (composer.P(flags and 1, (0x2492493 and flags) != 38347922)) {
                val hideTitle = zy4.y(R.string.setting_item_title_hide_norg_notification, composer)
                val hideSummary = zy4.y(R.string.setting_item_summary_hide_norg_notification, composer)
                val hideChecked = settings.hideNorgNotification
                // onSwitchClick's slot is bits 22-24; this masked value is reused by all three
                // rows that use onSwitchClick, and equals 8388608 when that slot holds 4.
                val switchClickFlags = flags and 0x1c00000
                val hideClickChanged = switchClickFlags == 8388608
                var rememberedHideClick = composer.M()
                val empty = l81.a
                if (hideClickChanged || rememberedHideClick === empty) {
                    // Each click object gets its own integer literal, from 14 to 19 across the six
                    // rows, so rows sharing onSwitchClick or onListClick still get distinct
                    // objects.
                    rememberedHideClick = SettingClickLambda(14, onSwitchClick)
                    composer.i0(rememberedHideClick)
                }
                // Shifting left by 3 moves onHideChange's slot from bits 4-6 into bits 7-9, the
                // slot of m5.d's third argument.
                val shiftedFlags = flags shl 3
                m5.d(
                    hideTitle, hideChecked, onHideChange, null, hideSummary, rememberedHideClick as hw2, 0L, true, composer,
                    (shiftedFlags and 0x380) or 0xc00000, 328,
                )

                val priorityLabels = zy4.x(R.array.notification_priority, composer)
                // zip stops at the shorter side, so if the string array holds fewer labels than
                // there are enum entries the extra entries get no map key; keys are enum names,
                // matching the selected value passed as priorityName.
                val priorityOptions = NotificationPriority.entries.zip(priorityLabels)
                    .associate { (priority, label) -> priority.name to label }
                val priorityTitle = zy4.y(R.string.setting_item_title_norg_notification_priority, composer)
                val priorityName = settings.notificationPriority.name
                // onListClick's slot is bits 25-27, masked once and shared by the three list rows.
                val listClickFlags = flags and 0xe000000
                val priorityClickChanged = listClickFlags == 67108864
                var rememberedPriorityClick = composer.M()
                if (priorityClickChanged || rememberedPriorityClick === empty) {
                    rememberedPriorityClick = SettingClickLambda(15, onListClick)
                    composer.i0(rememberedPriorityClick)
                }
                val priorityClick = rememberedPriorityClick as hw2
                // The change object is keyed only on onPriorityChange, so a new callback instance
                // replaces it.
                val priorityCallbackChanged = composer.h(onPriorityChange)
                var rememberedPriorityChange = composer.M()
                if (priorityCallbackChanged || rememberedPriorityChange === empty) {
                    rememberedPriorityChange = SettingChangeLambda(onPriorityChange, null, 9)
                    composer.i0(rememberedPriorityChange)
                }
                dn.e(
                    priorityTitle, null, null, priorityClick, priorityName, rememberedPriorityChange as vw2, true,
                    0L, 0L, 0L, 0L, 0L, false, priorityOptions, composer, 100663302, 0, 32284,
                )

                val grayScaleTitle = zy4.y(R.string.setting_item_title_gray_scale_notification, composer)
                val grayScaleSummary = zy4.y(R.string.setting_item_summary_gray_scale_notification, composer)
                val grayScaleChecked = settings.grayScaleNotification
                val grayScaleClickChanged = switchClickFlags == 8388608
                var rememberedGrayScaleClick = composer.M()
                if (grayScaleClickChanged || rememberedGrayScaleClick === empty) {
                    rememberedGrayScaleClick = SettingClickLambda(16, onSwitchClick)
                    composer.i0(rememberedGrayScaleClick)
                }
                // (flags shr 3) and 0x380 moves onGrayScaleChange's slot from bits 10-12 down to
                // bits 7-9, again m5.d's third argument.
                m5.d(
                    grayScaleTitle, grayScaleChecked, onGrayScaleChange, null, grayScaleSummary,
                    rememberedGrayScaleClick as hw2, 0L, true, composer, ((flags shr 3) and 0x380) or 0xc00000, 328,
                )

                val appCountTitle = zy4.y(R.string.setting_item_title_number_of_apps_display_notification, composer)
                // mf3 is built from 5, 10 and 1 and passed to uy4.b together with
                // settings.numberOfAppsDisplay.
                val appCountRange = mf3(5, 10, 1)
                val appCount = settings.numberOfAppsDisplay
                val appCountClickChanged = switchClickFlags == 8388608
                var rememberedAppCountClick = composer.M()
                if (appCountClickChanged || rememberedAppCountClick === empty) {
                    rememberedAppCountClick = SettingClickLambda(17, onSwitchClick)
                    composer.i0(rememberedAppCountClick)
                }
                uy4.b(
                    appCountTitle, null, appCount, onAppCountChange, rememberedAppCountClick as hw2, appCountRange, true,
                    0L, false, composer, (shiftedFlags and 0x70000) or 0x6000006,
                )

                val iconStyleLabels = zy4.x(R.array.notification_icon_style, composer)
                // Same zip-and-associate mapping as the priority row, so the same truncation
                // applies when the label array is shorter.
                val iconStyleOptions = NotificationIconStyle.entries.zip(iconStyleLabels)
                    .associate { (iconStyle, label) -> iconStyle.name to label }
                val iconStyleTitle = zy4.y(R.string.setting_item_title_notification_icon_style, composer)
                val iconStyleName = settings.notificationIconStyle.name
                val iconStyleClickChanged = listClickFlags == 67108864
                var rememberedIconStyleClick = composer.M()
                if (iconStyleClickChanged || rememberedIconStyleClick === empty) {
                    rememberedIconStyleClick = SettingClickLambda(18, onListClick)
                    composer.i0(rememberedIconStyleClick)
                }
                val iconStyleClick = rememberedIconStyleClick as hw2
                val iconStyleCallbackChanged = composer.h(onIconStyleChange)
                var rememberedIconStyleChange = composer.M()
                if (iconStyleCallbackChanged || rememberedIconStyleChange === empty) {
                    rememberedIconStyleChange = SettingChangeLambda(onIconStyleChange, null, 10)
                    composer.i0(rememberedIconStyleChange)
                }
                dn.e(
                    iconStyleTitle, null, null, iconStyleClick, iconStyleName, rememberedIconStyleChange as vw2, true,
                    0L, 0L, 0L, 0L, 0L, false, iconStyleOptions, composer, 100663302, 0, 32284,
                )

                val countTypeLabels = zy4.x(R.array.notification_count_type, composer)
                // Same mapping again for count types, keyed by enum name to match countTypeName.
                val countTypeOptions = NotificationCountType.entries.zip(countTypeLabels)
                    .associate { (countType, label) -> countType.name to label }
                val countTypeTitle = zy4.y(R.string.setting_item_title_notification_count_type, composer)
                val countTypeName = settings.notificationCountType.name
                val countTypeClickChanged = listClickFlags == 67108864
                var rememberedCountTypeClick = composer.M()
                if (countTypeClickChanged || rememberedCountTypeClick === empty) {
                    rememberedCountTypeClick = SettingClickLambda(19, onListClick)
                    composer.i0(rememberedCountTypeClick)
                }
                val countTypeClick = rememberedCountTypeClick as hw2
                val countTypeCallbackChanged = composer.h(onCountTypeChange)
                var rememberedCountTypeChange = composer.M()
                if (countTypeCallbackChanged || rememberedCountTypeChange === empty) {
                    rememberedCountTypeChange = SettingChangeLambda(onCountTypeChange, null, 11)
                    composer.i0(rememberedCountTypeChange)
                }
                dn.e(
                    countTypeTitle, null, null, countTypeClick, countTypeName, rememberedCountTypeChange as vw2, true,
                    0L, 0L, 0L, 0L, 0L, false, countTypeOptions, composer, 100663302, 0, 32284,
                )
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                // The trailing 2 is passed to NotificationSettingsRestart after the original
                // changed word.
                scope.d = NotificationSettingsRestart(
                    settings, onHideChange, onPriorityChange, onGrayScaleChange, onAppCountChange, onIconStyleChange,
                    onCountTypeChange, onSwitchClick, onListClick, changed, 2,
                )
            }
        }

        /**
         * Derives a PeriodSelection from the config held in source and passes it to x55.c with the
         * two callbacks.
         */
        @JvmStatic
        fun ShowPeriodSelector(
            source: hq2,
            onSelectionChange: vw2,
            onDismiss: vw2,
            composer: vx2,
            changed: Int,
        ) {
            composer.a0(-682021532)
            // The three slots are filled without regard to changed, source and both callbacks
            // through composer.h.
            val flags = ((if (composer.h(source)) 4 else 2) or changed or (if (composer.h(onSelectionChange)) 32 else 16)
                or (if (composer.h(onDismiss)) 256 else 128))
            // 146 is 0x92, so the second argument is false only when bit 0 is clear and all three
            // slots carry their value-2 bit.
            if (composer.P(flags and 1, (flags and 0x93) != 146)) {
                val periodState = sx7.A(source, null, composer, (flags and 0xe) or 0x30)
                // The selection is rebuilt when the current config value changes, so later config
                // changes replace the cached selection.
                val configChanged = composer.f(periodState.value as PeriodConfig?)
                var rememberedSelection = composer.M()
                if (configChanged || rememberedSelection === l81.a) {
                    val intervalConfig = periodState.value as PeriodConfig?
                    val interval = if (intervalConfig != null) intervalConfig.interval else PeriodInterval.OneDay
                    val filterConfig = periodState.value as PeriodConfig?
                    val filter = if (filterConfig != null) filterConfig.filter else PeriodFilter.All
                    rememberedSelection = PeriodSelection(interval, filter)
                    composer.i0(rememberedSelection)
                }
                // 0x3f0 keeps bits 4-9, the slots of both callbacks, and drops source's slot and
                // bit 0.
                x55.c(rememberedSelection as PeriodSelection, onSelectionChange, onDismiss, composer, flags and 0x3f0)
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = PeriodSelectorRestart(source, onSelectionChange, onDismiss, changed, 7)
            }
        }

        /**
         * Lays out a full-size column with a box; the box shows nothing while loading, vw5.t for
         * an empty list, or a list built by AppListItems followed by ShowToggleSection bound to
         * the same listState.
         */
        @JvmStatic
        fun ShowAppList(
            notifications: List<*>,
            isLoading: Boolean,
            listState: kv3,
            selectedItems: List<*>,
            selectedId: Long?,
            primaryMap: Map<*, *>,
            secondaryMap: Map<*, *>,
            columnCount: Int,
            itemScale: Float,
            showDetails: Boolean,
            title: String,
            subtitle: String,
            listConfig: ye7,
            onItemClick: vw2,
            onItemLongClick: vw2,
            onItemAction: ww2,
            composer: vx2,
            changed: Int,
            changed1: Int,
        ) {
            composer.a0(-450115284)
            // notifications has no slot of its own beyond what changed carries in bits 1-3, and
            // primaryMap adds none to this word; both are checked with composer.h only when the
            // list content is rebuilt.
            val baseFlags = changed or (if (composer.g(isLoading)) 32 else 16) or (if (composer.f(listState)) 256 else 128)
            val selectedChanged = composer.h(selectedItems)
            val withSelected = baseFlags or (if (selectedChanged) 2048 else 1024)
            val idChanged = composer.f(selectedId)
            // secondaryMap uses bits 19-21, columnCount 22-24, itemScale 25-27 and showDetails
            // 28-30, each set to 4 or 2 without regard to changed.
            val flags = (withSelected or (if (idChanged) 16384 else 8192) or (if (composer.h(secondaryMap)) 1048576 else 524288)
                or (if (composer.d(columnCount)) 8388608 else 4194304) or (if (composer.c(itemScale)) 67108864 else 33554432)
                or (if (composer.g(showDetails)) 536870912 else 268435456))
            // The last six parameters get their own word, starting again at bits 1-3 with title
            // and gated by changed1 as in ShowActionDialog.
            var dirty = if ((changed1 and 6) == 0) changed1 or (if (composer.f(title)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty = dirty or (if (composer.f(listConfig)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onItemClick)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onItemLongClick)) 16384 else 8192)
            }
            val flags1 = if ((0x30000 and changed1) == 0) dirty or (if (composer.h(onItemAction)) 131072 else 65536) else dirty
            // The body runs when either word has an unchecked or changed slot; 74898 is 0x12492
            // over the six slots of the second word.
            if (composer.P(flags and 1, (flags and 0x12492493) != 306783378 || (0x12493 and flags1) != 74898)) {
                val companion = me4.b
                val columnModifier = uf6.d(companion, 1.0f)
                val columnPolicy = l31.a(a50.c, e33.n, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = e41.D(composer, columnModifier)
                val nodeConstructor = b81.b
                // Each node block calls composer.c0, then composer.k with b81.b when composer.S is
                // true or composer.l0 otherwise, and then applies the b81 setters in the same
                // order.
                composer.c0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.l0()
                }
                val setMeasurePolicy = b81.g
                i65.E(setMeasurePolicy, composer, columnPolicy)
                val setLocals = b81.f
                i65.E(setLocals, composer, columnLocals)
                val setHash = b81.j
                i65.E(setHash, composer, columnHash)
                val reuseNode = b81.k
                i65.C(reuseNode, composer)
                val setModifier = b81.d
                i65.E(setModifier, composer, columnMaterialized)
                // The box uses vp0.c with e33.b and false, and its modifier is the bare companion
                // rather than the column's full-width modifier.
                val boxPolicy = vp0.c(e33.b, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxMaterialized = e41.D(composer, companion)
                composer.c0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.l0()
                }
                i65.E(setMeasurePolicy, composer, boxPolicy)
                i65.E(setLocals, composer, boxLocals)
                // o68.u receives the box hash with the setHash and reuseNode setters, covering the
                // two separate i65 calls used in the column block.
                o68.u(boxHash, composer, setHash, composer, reuseNode)
                i65.E(setModifier, composer, boxMaterialized)
                // Loading takes precedence over emptiness: with isLoading true even a non-empty
                // list shows nothing.
                if (isLoading) {
                    composer.Y(2141842036)
                    composer.q(false)
                } else if (notifications.isEmpty()) {
                    composer.Y(2141843588)
                    vw5.t(0, composer)
                    composer.q(false)
                } else {
                    composer.Y(1972828131)
                    val listModifier = uf6.c(companion, 1.0f)
                    val listPadding = sx7.l(1)
                    // y40 is built with 8.0f, true and rb(7) and passed as the list's arrangement.
                    val arrangement = y40(8.0f, true, rb(7))
                    // Slot tests such as (flags and 0xe000) == 16384 are true when selectedId's
                    // slot holds 4; the rest use composer.h on the lists, maps and callbacks, so
                    // any new instance of them rebuilds the content lambda.
                    val contentChanged = (((flags1 and 0x380) == 256) or (composer.h(notifications) or composer.h(onItemClick)
                        or ((flags and 0x70000000) == 536870912) or composer.h(selectedItems) or composer.h(primaryMap)
                        or ((flags and 0xe000) == 16384) or ((flags1 and 0xe) == 4) or ((flags1 and 0x70) == 32)
                        or composer.h(secondaryMap)) or composer.h(onItemLongClick) or composer.h(onItemAction)
                        or ((flags and 0x1c00000) == 8388608) or ((flags and 0xe000000) == 67108864))
                    var rememberedContent = composer.M()
                    if (contentChanged || rememberedContent === l81.a) {
                        val content = AppListItems(
                            notifications, onItemClick, showDetails, selectedItems, primaryMap, selectedId, title, subtitle,
                            secondaryMap, listConfig, onItemLongClick, onItemAction, columnCount, itemScale,
                        )
                        composer.i0(content)
                        rememberedContent = content
                    }
                    // ((flags shr 3) and 0x70) moves listState's slot from bits 7-9 to bits 4-6,
                    // its position as m87.u's second argument.
                    m87.u(
                        listModifier, listState, listPadding, arrangement, null, null, false, null,
                        rememberedContent as hw2, composer, ((flags shr 3) and 0x70) or 0x6186, 488,
                    )
                    // Passes listState's slot at bits 7-9, where ShowToggleSection reads its own
                    // listState bits, and sets 6 in the first slot.
                    ShowToggleSection(null, listState, composer, (flags and 0x380) or 6)
                    composer.q(false)
                }
                // One composer.q(true) for each of the two c0 blocks above, the box first and then
                // the column.
                composer.q(true)
                composer.q(true)
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                // Both original change words are kept for the restart object.
                scope.d = AppListRestart(
                    notifications, isLoading, listState, selectedItems, selectedId, primaryMap, secondaryMap, columnCount,
                    itemScale, showDetails, title, subtitle, listConfig, onItemClick, onItemLongClick, onItemAction,
                    changed, changed1,
                )
            }
        }

        /**
         * Calls e65.f with state.c only when state.a is true.
         */
        @JvmStatic
        fun ShowOptionalContent(state: ih7, composer: vx2, changed: Int) {
            composer.a0(-805967620)
            val flags = (if (composer.f(state)) 4 else 2) or changed
            // A mask of 3 checks only bit 0 and state's value-2 bit, so a slot holding 2 with bit
            // 0 clear skips the body.
            if (composer.P(flags and 1, (flags and 3) != 2)) {
                if (state.a) {
                    composer.Y(-1714075208)
                    e65.f(state.c, composer, 0)
                    composer.q(false)
                } else {
                    composer.Y(-1714000250)
                    composer.q(false)
                }
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                // The argument order here puts changed and the literal 24 before state.
                scope.d = OptionalContentRestart(changed, 24, state)
            }
        }

        /**
         * Runs an effect, keyed on enabled, count, hostState and history, whose object receives
         * the message, action label, host state, history and both callbacks.
         */
        @JvmStatic
        fun ShowUpdateHistorySnackbar(
            enabled: Boolean,
            count: Int,
            hostState: wh6,
            history: qi7,
            onDismiss: fw2,
            onAction: fw2,
            composer: vx2,
            changed: Int,
        ) {
            composer.a0(1986136173)
            var dirty = if ((changed and 6) == 0) (if (composer.g(enabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(count)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(hostState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(history)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 131072 else 65536)
            }
            if (composer.P(dirty and 1, (0x12493 and dirty) != 74898)) {
                // The message is formatted with a single fixed argument from the literal array;
                // the action label has no arguments.
                val message = zy4.z(R.string.snackbar_update_history_message, arrayOf<Any?>("1.7.7"), composer)
                val actionLabel = zy4.y(R.string.snackbar_update_history_action, composer)
                // onAction is passed through c35.B and the effect receives that result instead of
                // onAction itself.
                val latestAction = c35.B(onAction, composer)
                // count is part of the effect keys but not of the rebuild test below, so a new
                // count alone restarts with the existing effect object.
                val keys = arrayOf<Any?>(enabled, count, hostState, history)
                // Slot tests such as (dirty and 0xe) == 4 catch enabled, onDismiss and hostState
                // holding 4; history, message, action label and latestAction are compared through
                // composer calls.
                val effectChanged = (((dirty and 0xe) == 4) or composer.h(history) or ((0xe000 and dirty) == 16384)
                    or ((dirty and 0x380) == 256) or composer.f(message) or composer.f(actionLabel) or composer.f(latestAction))
                var rememberedEffect = composer.M()
                if (effectChanged || rememberedEffect === l81.a) {
                    val effect = UpdateSnackbarEffect(enabled, onDismiss, latestAction, history, hostState, message, actionLabel, null)
                    composer.i0(effect)
                    rememberedEffect = effect
                }
                pm8.k(keys, rememberedEffect as vw2, composer)
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                // The restart object keeps the raw onAction, not latestAction.
                scope.d = UpdateSnackbarRestart(enabled, count, hostState, history, onDismiss, onAction, changed)
            }
        }

        /**
         * With alternate set, ai0.e is returned as is when its b is null, otherwise a new yh0 is
         * built from its a with null as the second argument; without it, ai0.d is returned.
         */
        @JvmStatic
        fun getBase64Codec(alternate: Boolean): yh0 {
            if (alternate) {
                val codec = ai0.e;
                if (codec.b == null) {
                    return codec;
                } else {
                    val alphabet: wh0 = codec.a;
                    return yh0(alphabet, null);
                }
            } else {
                return ai0.d;
            }
        }

        @JvmStatic
        fun decodeBase64(text: String, alternate: Boolean): ByteArray? {
            // An empty result from a non-empty text is treated as failure; an empty text returns
            // the empty array, not null.
            val bytes = getBase64Codec(alternate).a(text);
            if (bytes.size == 0 && text.length > 0) {
                // Builds a message that includes the whole input text before returning null.
                rb.m("Unable to decode ".plus(text));
                return null;
            } else {
                return bytes;
            };
        }

        @JvmStatic
        fun ceilToInt(value: Float): Int {
            // Rounds up through Double, then rounds the Float result: 2.1f becomes 3.0 and then 3,
            // and -2.5f becomes -2.0 and then -2.
            return Math.round(Math.ceil(value.toDouble()).toFloat());
        }

        /** Bit 0 of [defaults] takes the first color from the theme, bit 1 derives the second from the first. */
        @JvmStatic
        fun createLayoutPair(color: Long, contentColor: Long, composer: vx2, defaults: Int): rp1 {
            var first = color
            if ((defaults and 1) != 0) {
                first = (composer.j(c31.a) as a31).a
            }
            val second = if ((defaults and 2) != 0) c31.b(first, composer) else contentColor
            // rp1 is built with 0 and then its a and b are set; for example defaults 2 with color
            // X gives a = X and b = c31.b(X).
            return (rp1(0).apply({
                this.a = first
                this.b = second
            }));
        }

        /**
         * Maps the exact, case-sensitive names SSLv3 and TLSv1 through TLSv1.3 to u07 entries; any
         * other string, such as TLSv1.0 or tlsv1.2, takes the else branch and yields null.
         */
        @JvmStatic
        fun parseTlsVersion(javaName: String): u07? {
            return when (javaName) {
                "SSLv3" -> u07.SSL_3_0
                "TLSv1" -> u07.TLS_1_0
                "TLSv1.1" -> u07.TLS_1_1
                "TLSv1.2" -> u07.TLS_1_2
                "TLSv1.3" -> u07.TLS_1_3
                else -> {
                    // The message is built from the offending name and a fixed prefix before null
                    // is returned.
                    rb.m(lh3.V(javaName, "Unexpected TLS version: "));
                    null;
                }
            }
        }

        /** Shows the snackbar once when [check] reports it was not shown yet and [condition] holds. */
        @JvmStatic
        suspend fun runRepeatedly(
            check: suspend () -> Boolean,
            condition: fw2,
            beforeShow: suspend () -> Unit,
            show: suspend () -> Any?,
            onActionPerformed: fw2,
        ): Any {
            // check runs first and condition is only evaluated when check returns false;
            // condition's result is cast to Boolean, so a non-Boolean result throws
            // ClassCastException.
            if (check.invoke() || !(condition.invoke() as Boolean)) {
                return Unit;
            };
            // beforeShow always completes before show, and onActionPerformed runs only when show
            // returns exactly di6.ActionPerformed, compared by identity.
            beforeShow.invoke();
            if (show.invoke() === di6.ActionPerformed) {
                onActionPerformed.invoke();
            };
            // Every path returns Unit, so the declared Any result carries no information.
            return Unit;
        }

        @JvmStatic
        fun checkReflection(message: String, check: fw2): Boolean {
            try {
                // A non-Boolean result throws ClassCastException, which none of the catch clauses
                // below handle.
                val result = check.invoke() as Boolean;
                if (!result) {
                    Log.e("ReflectionGuard", message);
                };
                return result;
            } catch (e: ClassNotFoundException) {
                Log.e("ReflectionGuard", "ClassNotFound: ".plus(message));
            } catch (e: NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: ".plus(message));
            } catch (e: NoSuchFieldException) {
                Log.e("ReflectionGuard", "NoSuchField: ".plus(message));
            }
            return false;
        }

        /**
         * Returns a scale factor from current heap use: below 30 percent free it gives 0.1 or 2,
         * below 60 percent 0.5 or 1.5, chosen by shrink, and 1 otherwise or when the limit is
         * zero.
         */
        @JvmStatic
        fun getMemoryScale(shrink: Boolean): Float {
            val max = Runtime.getRuntime().maxMemory();
            val total = Runtime.getRuntime().totalMemory();
            val used = total - Runtime.getRuntime().freeMemory();
            // Percentage of the heap that is still free, or -1 when the limit is unknown.
            val normalized: Int = if (max == 0L) -1 else 100 - (used * 100.0f / max).toInt();
            var value: Float;
            // Worked: max 512 MB and used 400 MB give 78.125, truncated to 78, so normalized is
            // 22; that is below 30, giving 0.1 with shrink and 2 without.
            if (normalized >= 0) {
                if (normalized < 30) {
                    if (shrink) {
                        value = 0.1f;
                    } else {
                        value = 2f;
                    };
                } else if (normalized < 60) {
                    if (shrink) {
                        value = 0.5f;
                    } else {
                        value = 1.5f;
                    };
                } else {
                    value = 1f;
                };
            } else {
                value = 1f;
            };
            return value;
        }

        /**
         * Returns the MD5 of the file's contents as 32 lowercase hex characters, or an empty
         * string when the path is not a regular file or reading fails.
         */
        @JvmStatic
        fun computeFileMd5(file: File): String {
            // Directories and missing paths both fail isFile and return an empty string without
            // opening anything.
            if (!file.isFile) {
                return "";
            } else {
                val buffer = ByteArray(1024);
                val messageDigest: MessageDigest = try {
                    val digestInstance = MessageDigest.getInstance("MD5");
                    // use closes the stream on normal exit and when an exception leaves the block.
                    BufferedInputStream(FileInputStream(file)).use { stream ->

                    while (true) {
                        // Reads in chunks of up to 1024 bytes and feeds only the count actually
                        // read into the digest, so a short last chunk adds no stale bytes.
                        val read = stream.read(buffer, 0, 1024);
                        if (read == -1) {
                            break;
                        };
                        digestInstance.update(buffer, 0, read);
                    };
                    if (!TextUtils.isEmpty(null)) {
                        throw NullPointerException();
                    };
                    };
                    digestInstance
                } catch (e: Exception) {
                    return "";
                };

                val digest = messageDigest.digest();
                if (digest != null && digest.size > 0) {
                    val digitChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8',
                        '9', 'a', 'b', 'c', 'd', 'e', 'f');
                    val hexChars = CharArray(digest.size * 2);
                    // index advances by 2 per byte and next holds index + 1, so each byte fills
                    // two adjacent characters.
                    var index = 0;

                    for (element in digest) {
                        val next = index + 1;
                        // Masking with 0xf undoes sign extension: byte 0xff becomes Int -1, ushr 4
                        // gives 0x0fffffff and the mask gives 15, so the pair is "ff".
                        hexChars[index] = digitChars[(element.toInt() ushr 4) and 0xf];
                        index += 2;
                        hexChars[next] = digitChars[element.toInt() and 0xf];
                    };

                    return String(hexChars);
                } else {
                    return "";
                };
            };
        }

    }
}
