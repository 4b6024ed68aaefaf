/*
 * Static helpers of unrelated kinds: arithmetic on pairs of floats packed into one Long,
 * constraint rebuilding through wc1 getters and xc1.a, suspend timeout wrappers, UI functions
 * driven by a composer and a changed bitmask, guarded logging, a suspend wait on an n09 task, and
 * precondition checks with tz4.r messages. All three timeout wrappers end in suspendWithTimeout,
 * given a j07 built from the caller's continuation. Each UI function folds its arguments into a
 * dirty bitmask and forwards slices of it to the functions it calls. It then stores an object
 * built from its original arguments in the d field of a non-null composer.s() result.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.cylano.app.notification_organizer.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class CoreUtils : nn7 {

    abstract fun calculate(): Any?

    companion object {

        // Both values pack two floats: the high 32 bits hold the first, the low 32 bits the second.
        @JvmStatic
        fun multiplyPacked(first: Long, second: Long): Long {
            // Each half is multiplied with its counterpart: a first value packing (2f, 3f) and a
            // second packing (4f, 0.5f) give a packed (8f, 1.5f).
            val firstHigh = Float.fromBits((first shr 32).toInt())
            val high = Float.fromBits((second shr 32).toInt()) * firstHigh
            val firstLow = Float.fromBits((first and 0xffffffffL).toInt())
            val low = Float.fromBits((second and 0xffffffffL).toInt()) * firstLow
            val highBits = high.toRawBits().toLong()
            // The low float's bits are masked to 32 bits because toLong sign-extends them; without
            // the mask, a negative low float would fill the high half with ones.
            return (low.toRawBits().toLong() and 0xffffffffL) or (highBits shl 32)
        }

        @JvmStatic
        fun repackConstraints(constraints: Long): Long {
            // The four wc1 values go to xc1.a in the order k, i, j, h, and orientedConstraints
            // makes the same call for a horizontal orientation.
            return xc1.a(wc1.k(constraints), wc1.i(constraints), wc1.j(constraints), wc1.h(constraints))
        }

        @JvmStatic
        suspend fun withTimeoutNanos(timeout: Long, block: vw2): Any? {
            // A non-positive timeout throws h07 before any suspension, so the block never runs.
            if (timeout <= 0L) {
                throw h07("Timed out immediately", null)
            }
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                suspendWithTimeout(j07(timeout, uCont), block)
            }
        }

        @JvmStatic
        suspend fun withTimeoutDuration(timeout: Long, block: vw2): Any? {
            // The timeout is converted by vw5.m0 and passed on, so a converted value of zero or
            // less throws in withTimeoutNanos.
            return withTimeoutNanos(vw5.m0(timeout), block)
        }

        // Returns null only when the timeout that fired belongs to this call's own coroutine.
        @JvmStatic
        suspend fun withTimeoutOrNull(timeout: Long, block: vw2): Any? {
            // Unlike withTimeoutNanos, a non-positive timeout returns null without running the
            // block instead of throwing.
            if (timeout <= 0L) {
                return null
            }
            var coroutine: j07? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutCoroutine = j07(timeout, uCont)
                    // The j07 is recorded before suspendWithTimeout starts the block, so the catch
                    // below can compare it with the coroutine carried by an h07.
                    coroutine = timeoutCoroutine
                    suspendWithTimeout(timeoutCoroutine, block)
                }
            } catch (e: h07) {
                // An h07 whose a field is any other object is rethrown unchanged.
                if (e.a !== coroutine) {
                    throw e
                }
                return null
            }
        }

        // Both values pack two floats; the result spans from the first point by the second size.
        @JvmStatic
        fun addPacked(offset: Long, size: Long): jp5 {
            // The high halves give left and right, and the low halves give top and bottom: offset
            // (10f, 20f) with size (5f, 8f) yields jp5(10f, 20f, 15f, 28f).
            val highBits = (offset shr 32).toInt()
            val left = Float.fromBits(highBits)
            val lowBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(lowBits)
            val leftAgain = Float.fromBits(highBits)
            val right = Float.fromBits((size shr 32).toInt()) + leftAgain
            val topAgain = Float.fromBits(lowBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + topAgain
            return jp5(left, top, right, bottom)
        }

        @JvmStatic
        fun LegalSettingItems(
            onPrivacyPolicyClick: fw2,
            content: b61,
            onTermsOfUseClick: fw2,
            onLicenseClick: fw2,
            composer: vx2,
            changed: Int
        ) {
            composer.a0(12680603)
            // Each parameter owns a group of bits in dirty. When the caller left a group clear,
            // the group is filled from composer.h on the argument: 4 or 2 for the first group, 32
            // or 16 for the second, 256 or 128 for the third and 2048 or 1024 for the fourth.
            var dirty = if (changed and 6 == 0) {
                (if (composer.h(onPrivacyPolicyClick)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.h(onTermsOfUseClick)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (composer.h(onLicenseClick)) 2048 else 1024)
            }
            // Within mask 0x493, 1170 is 2 + 16 + 128 + 1024 with bit 0 clear. The second argument
            // is therefore false only when bit 0 is clear and every group holds its lower marker.
            // Otherwise the rows are emitted; in the false case composer.S() runs instead.
            if (composer.P(dirty and 1, dirty and 0x493 != 1170)) {
                // shl 15 moves the first group (bits 1 to 3) to bits 16 to 18 under mask 0x70000,
                // which is the group of k15.d's sixth argument, where the callback sits.
                k15.d(
                    zy4.y(R.string.screen_title_privacy_policy, composer), null, null, false, false,
                    onPrivacyPolicyClick, 0L, true, null, null,
                    composer, dirty shl 15 and 0x70000 or 0xc00000, 862
                )
                // The content group sits at bits 4 to 6, and shr 3 with mask 0xe moves it to bits
                // 1 to 3 for content's first argument.
                content.invoke(composer, dirty shr 3 and 0xe)
                // To land in the same 0x70000 slot, the terms group at bits 7 to 9 needs shl 9,
                // and the license group at bits 10 to 12 needs shl 6 below.
                k15.d(
                    zy4.y(R.string.screen_title_terms_of_use, composer), null, null, false, false,
                    onTermsOfUseClick, 0L, true, null, null,
                    composer, dirty shl 9 and 0x70000 or 0xc00000, 862
                )
                k15.d(
                    zy4.y(R.string.setting_item_title_license, composer), null, null, false, false,
                    onLicenseClick, 0L, true, null, null,
                    composer, dirty shl 6 and 0x70000 or 0xc00000, 862
                )
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                // The stored object receives the caller's changed, not dirty, together with the
                // four original arguments.
                scope.d = nc(onPrivacyPolicyClick, content, onTermsOfUseClick, onLicenseClick, changed)
            }
        }

        @JvmStatic
        fun SystemNotificationLogItem(onClick: fw2, composer: vx2, changed: Int) {
            composer.a0(-1536242716)
            val dirty = if (changed and 6 == 0) {
                (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            // With only one group, the test is against 2 in mask 3: it is false only when bit 0 is
            // clear and the group holds 2.
            if (composer.P(dirty and 1, dirty and 3 != 2)) {
                // Besides moving the click group to 0x70000, 0x6c00000 sets bits in the groups of
                // the eighth and ninth arguments, true and pm8.d.
                k15.d(
                    zy4.y(R.string.setting_item_title_system_notification_log, composer), null,
                    zy4.y(R.string.setting_item_summary_system_notification_log, composer), false, false,
                    onClick, 0L, true, pm8.d,
                    null, composer, dirty shl 15 and 0x70000 or 0x6c00000, 602
                )
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = jz(onClick, changed, 4)
            }
        }

        @JvmStatic
        fun NotificationStackScreenLayout(
            controller: my2,
            viewModel: ph7,
            options: ac5?,
            onEvent: hw2,
            onItemAction: vw2,
            onCompleted: vw2,
            itemContent: ww2,
            composer: vx2,
            changed: Int
        ) {
            composer.a0(1700803422)
            // Unlike the functions above, every group is ORed into changed without checking the
            // caller's bits, seven groups ranging from 4/2 up to 1048576/524288.
            val dirty = changed or (if (composer.h(controller)) 4 else 2) or
                    (if (composer.h(viewModel)) 32 else 16) or
                    (if (composer.h(options)) 256 else 128) or
                    (if (composer.h(onEvent)) 2048 else 1024) or
                    (if (composer.h(onItemAction)) 16384 else 8192) or
                    (if (composer.h(onCompleted)) 131072 else 65536) or
                    (if (composer.h(itemContent)) 1048576 else 524288)
            // 599186 is 0x92492, the lower marker of each of the seven groups, so this check
            // mirrors the four-group test in LegalSettingItems.
            if (composer.P(dirty and 1, dirty and 0x92493 != 599186)) {
                val context = composer.j(fn.b) as Context
                // onEvent's group at bits 10 to 12 is shifted down to bits 1 to 3 for d15.y.
                val onEventState = d15.y(onEvent, composer, dirty shr 9 and 0xe)
                val cachedItems = composer.M()
                val emptyMarker = l81.a
                val pinnedItems = (if (cachedItems === emptyMarker) o68.k(composer) else cachedItems) as kj6
                // Each remembered value below follows one pattern. composer.M() is read, and when
                // it is l81.a, or when a listed composer.h or composer.f check is true, a new
                // object is built and handed to composer.i0 before use.
                var firstLoad = composer.M()
                if (firstLoad === emptyMarker) {
                    firstLoad = c35.y(true)
                    composer.i0(firstLoad)
                }
                val isFirstLoad = firstLoad as ri4
                var loaded = composer.M()
                if (loaded === emptyMarker) {
                    loaded = c35.y(false)
                    composer.i0(loaded)
                }
                val loadedState = loaded as ri4
                val listState = lv3.a(composer)
                var selection = composer.M()
                if (selection === emptyMarker) {
                    selection = mj6()
                    composer.i0(selection)
                }
                val selectedIds = selection as mj6
                val shifted = dirty shr 3
                val stackState = dd7.a(viewModel, options, composer)
                val scrollTarget = stackState.e
                val uiState = sx7.C(viewModel.g, composer)
                val notifications = (uiState.value as cf7).a
                val settingsState = sx7.C(viewModel.s, composer)
                val refreshState = sx7.C(viewModel.h, composer)
                val contextChanged = composer.h(context)
                var loadEffect = composer.M()
                // The load effect is rebuilt whenever composer.h(context) is true, and it is
                // passed to pm8.h together with ab7.a.
                if (contextChanged || loadEffect === emptyMarker) {
                    loadEffect = ge(context, null, 8)
                    composer.i0(loadEffect)
                }
                pm8.h(loadEffect as vw2, composer, ab7.a)
                // The sync effect depends on five values read from the two state objects, so pm8.k
                // receives them as an array.
                val keys = arrayOf<Any?>(
                    (uiState.value as cf7).b, (uiState.value as cf7).c, notifications,
                    (settingsState.value as eh7).f, (settingsState.value as eh7).e
                )
                // Plain or, not ||, is used so that all four composer checks run on every pass.
                val keysChanged = composer.f(uiState) or composer.h(notifications) or
                        composer.f(settingsState) or composer.h(context)
                var syncEffect = composer.M()
                if (keysChanged || syncEffect === emptyMarker) {
                    syncEffect = ad7(
                        notifications, pinnedItems, isFirstLoad, loadedState, context, uiState, settingsState,
                        null, 0
                    )
                    composer.i0(syncEffect)
                }
                pm8.k(keys, syncEffect as vw2, composer)
                val refreshValue = refreshState.value as Long?
                val refreshChanged = composer.f(refreshState) or composer.h(controller)
                var refreshEffect = composer.M()
                if (refreshChanged || refreshEffect === emptyMarker) {
                    refreshEffect = jc7(refreshState, controller, null, 1)
                    composer.i0(refreshEffect)
                }
                pm8.h(refreshEffect as vw2, composer, refreshValue)
                // Both branches call composer.Y with distinct integers and close with
                // composer.q(false), so the pair stays balanced whether or not items exist.
                if (!pinnedItems.isEmpty()) {
                    composer.Y(909008656)
                    // The list of each item's a field is built fresh on every pass and given to
                    // pm8.h with the ids effect.
                    val ids = ArrayList<Any?>(z11.a0(pinnedItems, 10))
                    val idIterator = pinnedItems.listIterator()
                    while (idIterator.hasNext()) {
                        ids.add((idIterator.next() as px4).a)
                    }
                    val idsChanged = composer.h(viewModel) or composer.f(listState)
                    var idsEffect = composer.M()
                    if (idsChanged || idsEffect === emptyMarker) {
                        idsEffect = jt6(viewModel, pinnedItems, listState, null, 8)
                        composer.i0(idsEffect)
                    }
                    pm8.h(idsEffect as vw2, composer, ids)
                    // targetId is null when stackState.e is null, and it accompanies the scroll
                    // effect built from the selection, state, list state and items.
                    val targetId = if (scrollTarget != null) scrollTarget.a else null
                    val scrollChanged = composer.h(stackState) or composer.f(listState) or composer.h(viewModel)
                    var scrollEffect = composer.M()
                    if (scrollChanged || scrollEffect === emptyMarker) {
                        scrollEffect = bd7(selectedIds, stackState, listState, viewModel, pinnedItems, null, 0)
                        composer.i0(scrollEffect)
                    }
                    pm8.h(scrollEffect as vw2, composer, targetId)
                    composer.q(false)
                } else {
                    composer.Y(911149764)
                    composer.q(false)
                }
                // entries pairs each item's a and e in a w65, and its only use is as an input to
                // composer.f for the labels check.
                val entries = ArrayList<Any?>(z11.a0(pinnedItems, 10))
                val entryIterator = pinnedItems.listIterator()
                while (entryIterator.hasNext()) {
                    val item = entryIterator.next() as px4
                    entries.add(w65(item.a, item.e))
                }
                val entriesChanged = composer.f(entries) or composer.f(context)
                var labels = composer.M()
                if (entriesChanged || labels === emptyMarker) {
                    // The map's capacity is e64.Q of the item count, but never below 16.
                    val expectedSize = e64.Q(z11.a0(pinnedItems, 10))
                    val capacity = if (expectedSize < 16) 16 else expectedSize
                    val map = LinkedHashMap<Any?, Any?>(capacity)
                    labels = map
                    val labelIterator = pinnedItems.listIterator()
                    while (labelIterator.hasNext()) {
                        val item = labelIterator.next() as px4
                        // Items that share the same a overwrite earlier labels, so the map can
                        // hold fewer entries than pinnedItems.
                        map.put(item.a, v35.l(context, item.e))
                    }
                    composer.i0(labels)
                }
                val timeLabels = labels as Map<*, *>
                val firstLoadValue = isFirstLoad.value as Boolean
                val sections = stackState.d
                val scrollTargetId = if (scrollTarget != null) scrollTarget.a else null
                val stateIndex = stackState.a
                val stateFraction = stackState.c
                val stateEnabled = stackState.f
                val completeChanged = composer.h(context) or composer.h(viewModel) or composer.h(onCompleted)
                var completeAction = composer.M()
                if (completeChanged || completeAction === emptyMarker) {
                    val action = lc7(context, viewModel, onCompleted, null, 1)
                    composer.i0(action)
                    completeAction = action
                }
                // The last mask keeps onItemAction's group at 0xe000 and uses the earlier shr 3 to
                // move itemContent's group from bits 19 to 21 down to 0x70000.
                w55.k(
                    pinnedItems, firstLoadValue, listState, sections, scrollTargetId, selectedIds, timeLabels,
                    stateIndex, stateFraction, stateEnabled, "bulk_notification_alpha",
                    "bulk_notification_offset", onEventState, completeAction as vw2, onItemAction, itemContent,
                    composer, 196614, (dirty and 0xe000) or 0x36 or (shifted and 0x70000)
                )
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = sv1(controller, viewModel, options, onEvent, onItemAction, onCompleted, itemContent, changed, 4)
            }
        }

        @JvmStatic
        fun ShowIfEnabled(enabled: Boolean, onClick: fw2, composer: vx2, changed: Int) {
            composer.a0(1457573940)
            // enabled's group takes 4 or 2 from composer.g and onClick's group takes 32 or 16 from
            // composer.h, and both are ORed in without checking changed.
            val dirty = (if (composer.g(enabled)) 4 else 2) or changed or (if (composer.h(onClick)) 32 else 16)
            if (composer.P(dirty and 1, dirty and 0x13 != 18)) {
                // When disabled, nothing is emitted and the function returns after storing jd(...,
                // 5), so the jd(..., 6) assignment at the end is skipped; it also returns when
                // composer.s() gives null.
                if (!enabled) {
                    val scope = composer.s()
                    if (scope != null) {
                        scope.d = jd(enabled, onClick, changed, 5)
                        return
                    }
                    return
                }
                // onClick's group at bits 4 to 6 is shifted to bits 1 to 3, with 0x180000 added.
                pv7.o(onClick, null, false, null, null, rr0.f, composer, dirty shr 3 and 0xe or 0x180000, 62)
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = jd(enabled, onClick, changed, 6)
            }
        }

        @JvmStatic
        fun hashCodeWith(hash: Int, list: List<*>): Int {
            return fk7.d(hash, 31, list)
        }

        // Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes.
        @JvmStatic
        fun escapeBytes(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size)
            for (i in bytes.indices) {
                val b = bytes[i].toInt()
                when (b) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> if (b in 32..126) {
                        builder.append(b.toChar())
                    } else {
                        // Every other byte, negative ones included, becomes a backslash and three
                        // octal digits taken from bits 6 to 7, 3 to 5 and 0 to 2. For example,
                        // byte -128 gives \200 and byte -1 gives \377, because the top digit has
                        // only two bits.
                        builder.append('\\')
                        builder.append(((b ushr 6 and 3) + 48).toChar())
                        builder.append(((b ushr 3 and 7) + 48).toChar())
                        builder.append(((b and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun logVerbose(s: String) {
            // The message is logged only when Log.isLoggable allows VERBOSE for this tag, and
            // logWarning does the same at WARN.
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", s)
            }
        }

        @JvmStatic
        suspend fun awaitTask(task: n09): Any? {
            // When task.l() is true there is no suspension: a non-null task.i() is rethrown, a
            // true task.d becomes a CancellationException, and otherwise task.j() is returned.
            if (task.l()) {
                val exception = task.i()
                if (exception != null) {
                    throw exception
                }
                if (task.d) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.j()
            }
            // Otherwise a vv0 wraps ih1.x(uCont), a gv5 over it is registered through task.c with
            // dz1.b, and continuation.s() supplies the suspend result.
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val continuation = vv0(1, ih1.x(uCont))
                continuation.u()
                task.c(dz1.b, gv5(continuation, 1))
                continuation.s()
            }
        }

        @JvmStatic
        fun logWarning(s: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", s)
            }
        }

        @JvmStatic
        fun badPositionIndexMessage(index: Int, size: Int, desc: String?): String? {
            // Callers reach this only after a range check has failed, so a non-negative index with
            // a non-negative size is reported as greater than size.
            if (index < 0) {
                return tz4.r("%s (%s) must not be negative", desc, index)
            }
            if (size >= 0) {
                return tz4.r("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
            rb.m(fk7.g(size, "negative size: "))
            return null
        }

        @JvmStatic
        fun checkArgumentLong(errorMessageTemplate: String?, value: Long, expression: Boolean) {
            if (expression) {
                return
            }
            rb.m(tz4.r(errorMessageTemplate, value))
        }

        @JvmStatic
        fun checkArgument(errorMessage: String?, expression: Boolean) {
            if (expression) {
                return
            }
            rb.m(errorMessage)
        }

        @JvmStatic
        fun checkBoolean(expression: Boolean) {
            if (expression) {
                return
            }
            py5.h()
        }

        @JvmStatic
        fun checkArgumentFormatted(expression: Boolean, errorMessageTemplate: String?, value: Any?) {
            if (expression) {
                return
            }
            rb.m(tz4.r(errorMessageTemplate, value))
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Element indexes need 0 <= index < size. With size 5, index 5 gets the
            // must-be-less-than-size message and index -1 gets the must-not-be-negative one, both
            // thrown as IndexOutOfBoundsException.
            if (index >= 0 && index < size) {
                return
            }
            val message: String?
            if (index >= 0) {
                // A negative size with a non-negative index goes to rb.m instead, and the throw
                // below is skipped.
                if (size < 0) {
                    rb.m(fk7.g(size, "negative size: "))
                    return
                }
                message = tz4.r("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = tz4.r("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkNotNullFormatted(reference: w04?, template: String?, arg: Any?) {
            if (reference != null) {
                return
            }
            uj7.s(tz4.r(template, arg))
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, message: String?) {
            if (reference != null) {
                return
            }
            uj7.s(message)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Position indexes may equal size: with size 5, index 5 passes, while index 6 reaches
            // b08.s with the greater-than-size message.
            if (index >= 0 && index <= size) {
                return
            }
            b08.s(badPositionIndexMessage(index, size, "index"))
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // The check accepts 0 <= start <= end <= size, so an empty range with start equal to
            // end passes.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            tz4.r("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndexMessage(end, size, "end index")
                        }
                    } else {
                        badPositionIndexMessage(start, size, "start index")
                    }
                )
            }
        }

        @JvmStatic
        fun requireTrue(errorMessage: String?, condition: Boolean) {
            if (condition) {
                return
            }
            rb.p(errorMessage)
        }

        // Swaps the width and height bounds unless the orientation is horizontal.
        @JvmStatic
        fun orientedConstraints(constraints: Long, orientation: is3): Long {
            // For any orientation other than Horizontal, the (k, i) pair and the (j, h) pair trade
            // places; Horizontal yields exactly the same call as repackConstraints.
            val horizontal = is3.Horizontal
            return xc1.a(
                if (orientation == horizontal) wc1.k(constraints) else wc1.j(constraints),
                if (orientation == horizontal) wc1.i(constraints) else wc1.h(constraints),
                if (orientation == horizontal) wc1.j(constraints) else wc1.k(constraints),
                if (orientation == horizontal) wc1.h(constraints) else wc1.i(constraints)
            )
        }

        @JvmStatic
        fun copyWithZeroMin(flags: Int, constraints: Long): Long {
            // The first value is always 0, and the third keeps j only when flags has bit 4 set,
            // while i and h pass through. So flags 0 zeroes both the first and third values, and
            // flags 4 zeroes only the first.
            return xc1.a(0, wc1.i(constraints), if (flags and 4 != 0) wc1.j(constraints) else 0, wc1.h(constraints))
        }

        @JvmStatic
        fun suspendWithTimeout(coroutine: j07, block: vw2): Any? {
            // The handle comes from the context of coroutine.d, using coroutine.e and coroutine.c,
            // and o74.N attaches it to the coroutine before k35.w runs the block.
            val handle = vw5.N(coroutine.d.context).g(coroutine.e, coroutine, coroutine.c)
            o74.N(coroutine, true, x02(handle))
            return k35.w(coroutine, false, coroutine, block)
        }

        @JvmStatic
        fun withShadow(modifier: pe4, elevation: Float, shape: ec6, flags: Int): pe4 {
            val clip = flags and 4 != 0 && c22.a(elevation, 0.0f) > 0
            val color = k03.a
            // Because clip already requires an elevation that c22.a ranks above 0f, the modifier
            // is returned unchanged whenever elevation ranks at or below 0f, such as elevation 0f.
            if (c22.a(elevation, 0.0f) <= 0 && !clip) {
                return modifier
            }
            // Otherwise bc6 is appended through modifier.d, with k03.a passed for both color
            // arguments.
            return modifier.d(bc6(elevation, shape, clip, color, color))
        }
    }
}
