/*
 * Collects unrelated helpers behind one class: an instance deletes a notification row by uid,
 * choosing its table from `kind`, while the companion holds static helpers for futures and tasks,
 * HTTP cache and expiry-date parsing, measurement-manager lookup, file writing, reflection, layer
 * modifiers and many composable functions. The composable functions share one shape: open a
 * restart group, fold per-argument change bits into `flags`, either run the body or call
 * `skipToGroupEnd`, then attach a restarter block to the returned scope. Remembered values are
 * read from the composer with `rememberedValue()` and compared to `ComposerSentinels.EMPTY`, so
 * each function must read and update its slots in the same order on every composition. Several
 * composables call each other, so `DialogDestinationHost` drives `TrackVisibleEntries` and
 * `rememberTransitionAnimation` drives `UpdateTransitionAnimation`.
 */
package unnamed

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.util.Log
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.cylano.app.notification_organizer.R
import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * `kind` picks the table for both instance methods: 0 means `notification` with
 * `NotificationRecord` entities, and every other value means `ongoing_notification` with
 * `OngoingNotificationRecord`. A mismatched entity fails its cast with ClassCastException.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
class NotificationComposeUtils(@JvmField val kind: Int) {

    /**
     * Binds the entity's uid to parameter 1, the only placeholder in either DELETE statement built
     * by deleteByUid. The cast follows `kind`, so an entity of the wrong record type throws before
     * anything is bound.
     */
    fun bindUid(statement: SqlStatement, entity: Any?) {
        when (kind) {
            0 -> statement.bind(1, (entity as NotificationRecord).uid)
            else -> statement.bind(1, (entity as OngoingNotificationRecord).uid)
        }
    }

    /**
     * Deletes the row whose uid matches the entity and returns the count of changed rows reported
     * for the connection, normally 0 or 1 since the WHERE clause compares uid only.
     */
    fun deleteByUid(connection: SqlConnection, entity: Any?): Int {
        val sql = when (kind) {
            0 -> "DELETE FROM `notification` WHERE `uid` = ?"
            else -> "DELETE FROM `ongoing_notification` WHERE `uid` = ?"
        }
        // `use` closes the prepared statement even when binding or `step` throws, so a failing
        // delete leaves no open statement behind.
        connection.prepare(sql).use { statement ->
            bindUid(statement, entity)
            statement.step()
        }
        // The count is read from the connection after the statement is closed, so it reflects the
        // most recent change on that connection and nothing else may run on it in between.
        return SqlUtil.changedRowCount(connection)
    }

    companion object {
        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        val titleLargeToken: TypographyToken = TypographyToken.TitleLarge

        /**
         * Created once when the companion is initialized and shared by every caller. The integer
         * arguments are passed through as given.
         */
        @JvmField
        val firstSingletonLambda = ComposableLambdaHandle(IndexedComposableLambda(12), false, 759698998)

        @JvmField
        val secondSingletonLambda = ComposableLambdaHandle(IndexedComposableAction(4), false, -117770394)

        /**
         * The executor passed for both tasks in firstCompletedOf, so that method never creates its
         * own.
         */
        @JvmField
        val taskExecutor = IndexedExecutor(2)

        @JvmField
        val switchLambda = SwitchLambda(24)

        @JvmField
        val switchFunction = SwitchFunction(15)

        @JvmField
        val switchProvider = SwitchProvider(11)

        /**
         * Returns a future that has already failed with `error`, so any listener or `get` call
         * added later sees that exception at once.
         */
        @JvmStatic
        fun immediateFailedFuture(error: Throwable): SettableResultFuture {
            val future = SettableResultFuture()
            future.setException(error)
            return future
        }

        @JvmStatic
        fun immediateFuture(value: Any?): ImmediateFuture {
            if (value == null) {
                return ImmediateFuture.NULL
            }
            return ImmediateFuture(value)
        }

        @JvmStatic
        fun finishHost(host: HostOwner) {
            UiHelpers.hostOf(host).finish()
        }

        /**
         * Marks every registry entry named `name` as released: it bumps the per-name release
         * count, adds one to each matching entry's released count and removes those entries from
         * the active map. Entries that appear only in the pending map are counted as released but
         * stay in the pending map.
         */
        @JvmStatic
        fun releaseByName(name: String) {
            val registry = EntryRegistries.shared
            val pendingMap = registry.pending as LinkedHashMap<Any?, Any?>
            // The pending keys are copied under the pending map's lock, and that lock is released
            // before the active map's lock is taken, so the two locks are never held together.
            val pendingKeys = synchronized(pendingMap) {
                pendingMap.keys.toList()
            }
            val activeMap = registry.active as LinkedHashMap<Any?, Any?>
            synchronized(activeMap) {
                // The per-name counter goes up even when no entry matches. A name never seen
                // before goes from null to 1, and one seen twice goes to 3.
                val counts = registry.releaseCounts as LinkedHashMap<String, Long?>
                counts[name] = (counts[name] ?: 0L) + 1L
                val releasedMap = registry.released as LinkedHashMap<Any?, Long?>
                // Kotlin's `+` on a Set returns a Set, so this union already holds each entry once
                // even when it sits in more than one map.
                val candidates = activeMap.keys + releasedMap.keys + pendingKeys
                val matching = ArrayList<Any?>()
                for (candidate in candidates) {
                    // Every key in all three maps must be a RegistryEntry, or this cast throws
                    // ClassCastException while the active lock is held.
                    if ((candidate as RegistryEntry).name == name) {
                        matching.add(candidate)
                    }
                }
                // For each matched entry, a missing released count starts at 0 before the
                // increment, and removing an entry that is not in the active map does nothing.
                for (entry in matching.toSet().toList() as List<RegistryEntry>) {
                    releasedMap[entry] = (releasedMap[entry] ?: 0L) + 1L
                    activeMap.remove(entry)
                }
            }
        }

        /**
         * Decides whether a response may be stored in the HTTP cache from its status code and the
         * no-store directives. The status codes in the first branch pass on to the no-store
         * checks. 302 and 307 pass only when they carry freshness information. Every other code
         * returns false at once.
         */
        @JvmStatic
        fun isCacheable(response: HttpResponse, request: HttpRequest): Boolean {
            when (response.code) {
                200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {
                }

                // A redirect with no Expires header, no max-age (-1 means absent), and neither
                // public nor private is refused. Any one of those four makes it eligible.
                302, 307 -> {
                    if (HttpResponse.header(response, "Expires") == null &&
                        response.cacheControl().maxAgeSeconds == -1 &&
                        !response.cacheControl().isPublic &&
                        !response.cacheControl().isPrivate
                    ) {
                        return false
                    }
                }

                else -> return false
            }
            // Even an eligible response is refused when either the response or the request carries
            // no-store.
            if (!response.cacheControl().noStore) {
                // The request's directives are parsed from its headers on first use and stored
                // back on the request, so later checks on the same request reuse the parsed
                // result.
                var requestDirectives = request.lazyCacheDirectives
                if (requestDirectives == null) {
                    requestDirectives = CacheDirectivesParser.parse(request.headers)
                    request.lazyCacheDirectives = requestDirectives
                }
                if (!requestDirectives.noStore) {
                    return true
                }
            }
            return false
        }

        /**
         * A future that is already done is returned unchanged. Otherwise it returns a new
         * NonCancellingFuture whose delegate is the source, registered as a listener on the source
         * with DirectExecutor.INSTANCE.
         */
        @JvmStatic
        fun nonCancellationPropagating(future: ObservableFuture): ObservableFuture {
            if (future.isDone) {
                return future
            }
            val wrapper = NonCancellingFuture()
            wrapper.delegate = future
            future.addListener(wrapper, DirectExecutor.INSTANCE)
            return wrapper
        }

        /**
         * Returns a MeasurementManagerCompat chosen by platform level and ad-services extension
         * version, or null when neither path applies. For example, SDK 34 with extension version 4
         * fails the first check and, not being 31 or 32, gets backport version 0 and so returns
         * null.
         */
        @JvmStatic
        fun obtainMeasurementManager(context: Context): MeasurementManagerCompat? {
            val sdkInt = Build.VERSION.SDK_INT
            val tiramisuInfo = AdServicesInfoTiramisu.instance
            Log.d(
                "MeasurementManager",
                "AdServicesInfo.version=" + (if (sdkInt >= 33) tiramisuInfo.extensionVersion() else 0),
            )
            // On SDK 33 or above with an extension version of at least 5, the framework
            // MeasurementManager system service is wrapped directly. Below 33 the version counts
            // as 0, so this branch is skipped.
            if ((if (sdkInt >= 33) tiramisuInfo.extensionVersion() else 0) >= 5) {
                val manager = context.getSystemService(MeasurementManager::class.java)
                return MeasurementManagerImpl(manager)
            }
            val sInfo = AdServicesInfoS.instance
            // The backport path only applies on SDK 31 and 32. Any other level gets 0 here and so
            // can never reach the required 9.
            val backportVersion = if (sdkInt != 31 && sdkInt != 32) 0 else sInfo.extensionVersion()
            var result: MeasurementManagerCompat? = null
            if (backportVersion >= 9) {
                var created: Any? = null
                try {
                    created = BackportManagerFactory(context, 0).invoke(context)
                } catch (e: NoClassDefFoundError) {
                    val version = Build.VERSION.SDK_INT
                    Log.d(
                        "MeasurementManager",
                        "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                            (if (version == 31 || version == 32) sInfo.extensionVersion() else 0),
                    )
                }
                result = created as MeasurementManagerCompat?
            }
            return result
        }

        /**
         * Parses a date from `value` up to index `end` by splitting it into tokens of date
         * characters and matching each token against time, day, month and year patterns. It
         * returns epoch milliseconds in UTC.
         */
        @JvmStatic
        fun parseExpires(end: Int, value: String): Long {
            // Skips any leading delimiters, so `pos` starts at the first date character or at
            // `end`.
            var pos = dateCharacterOffset(value, 0, end, false)
            val matcher = DatePatterns.TIME.matcher(value)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            // Each pass takes one token: `tokenEnd` is the first delimiter after `pos`, and the
            // matcher is limited to that region.
            while (pos < end) {
                val tokenEnd = dateCharacterOffset(value, pos + 1, end, true)
                matcher.region(pos, tokenEnd)
                // Each field is filled only by the first token that matches its pattern, and the
                // checks run in the order time, day, month, year. A token that matches an earlier
                // pattern is never tried against a later one in the same pass.
                if (hour == -1 && matcher.usePattern(DatePatterns.TIME).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(DatePatterns.MONTH).matches()) {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    // Month names are listed in the pattern in steps of four characters.
                    month = DatePatterns.MONTH.pattern().indexOf(monthString) / 4
                } else if (year == -1 && matcher.usePattern(DatePatterns.YEAR).matches()) {
                    year = matcher.group(1).toInt()
                }
                // Moves past the delimiter that ended the token, then skips any further
                // delimiters.
                pos = dateCharacterOffset(value, tokenEnd + 1, end, false)
            }
            // Two-digit years use a sliding window: 70 to 99 becomes 1970 to 1999, and 0 to 69
            // becomes 2000 to 2069. For example, 94 becomes 1994 and 21 becomes 2021, while 2021
            // is left as it is.
            if (year in 70..99) {
                year += 1900
            }
            if (year in 0..69) {
                year += 2000
            }
            // A field never found stays at -1, so a date with a missing time or day fails here, as
            // does any year before 1601 or any out-of-range time part.
            if (year < 1601 ||
                month == -1 ||
                dayOfMonth !in 1..31 ||
                hour !in 0..23 ||
                minute !in 0..59 ||
                second !in 0..59
            ) {
                ErrorHelpers.illegalArgument("Failed requirement.")
                return 0L
            }
            val calendar: Calendar = GregorianCalendar(HttpUtil.UTC)
            // The calendar is not lenient, so a day that does not exist in its month, such as 31
            // in a 30-day month, makes `timeInMillis` throw instead of rolling over.
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            // `month` is treated as one-based here, so 1 sets January.
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        @JvmStatic
        fun putBoolean(builder: JsonContentBuilder, key: String, value: Boolean?) {
            (builder.content as LinkedHashMap<String, JsonElementValue>).put(key, JsonPrimitives.ofBoolean(value))
        }

        @JvmStatic
        fun putString(builder: JsonContentBuilder, key: String, value: String?) {
            (builder.content as LinkedHashMap<String, JsonElementValue>).put(key, JsonPrimitives.ofString(value))
        }

        /**
         * Returns a task bound to a fresh cancellation token. Both input tasks get the same
         * FirstCompletedListener, which holds the completion source, a shared completed flag and
         * the cancellation source.
         */
        @JvmStatic
        fun firstCompletedOf(first: Task<*>, second: Task<*>): CompletionTask {
            val cancellationSource = CancellationTokenSource()
            val completionSource = TaskCompletionSource<Any?>(cancellationSource.a)
            // The flag starts false and is shared by the single listener that serves both tasks.
            val completed = AtomicBoolean(false)
            val listener = FirstCompletedListener(completionSource, completed, cancellationSource, 4)
            val executor = taskExecutor
            first.h(executor, listener)
            second.h(executor, listener)
            return completionSource.a
        }

        /**
         * Builds or restores a NavigationController through rememberSaveable, with the navigators
         * as its inputs and a saver built around the current Context. The navigators are then
         * added to the controller's provider.
         */
        @JvmStatic
        fun rememberNavigationController(
            navigators: Array<NavigationNavigator>,
            composer: ComposerHandle,
        ): NavigationController {
            val context = composer.consume(AndroidLocals.localContext) as Context
            val inputs: Array<Any?> = arrayOf(*navigators)
            val saver = StateSaver(2, IndexedSaveLambda(28), ContextLambda(context, 12))
            val contextChanged = composer.changedInstance(context)
            var initializer = composer.rememberedValue()
            // The initializer is rebuilt and stored whenever the Context instance changes, and on
            // first composition, so a restored or new controller is created with the current
            // Context.
            if (contextChanged || initializer === ComposerSentinels.EMPTY) {
                initializer = ContextInitializer(context, 3)
                composer.updateRememberedValue(initializer)
            }
            val controller = SaveableState.rememberSaveable(
                inputs,
                saver,
                initializer as Callback0,
                composer,
                0,
                4,
            ) as NavigationController
            // This loop runs on every composition, not only when the controller is created, so
            // each navigator is passed to `addNavigator` each time.
            for (navigator in navigators) {
                controller.state.navigatorProvider.addNavigator(navigator)
            }
            return controller
        }

        /**
         * Remembers one AnimationTransition for `state`, recreated when `state` counts as changed,
         * then wires it to the state. A seekable state gets a scope, a dispose effect and a
         * launched effect keyed by its current and target values, while any other state has
         * `animateTo` called with its target. A dispose effect keyed by the transition is always
         * registered at the end.
         */
        @JvmStatic
        fun rememberStateTransition(
            state: TransitionStateHolder,
            label: String?,
            composer: ComposerHandle,
            changed: Int,
        ): AnimationTransition {
            // Decides from the caller's two bits for `state` whether to ask the composer. If
            // `changed and 0xe` is 0, `stateBits` is 6, so the composer compares. If it is 4,
            // `(changed and 6) == 4` makes it count as changed outright. If it is 2, `stateBits`
            // is 4 and it counts as unchanged without a comparison.
            val stateBits = (changed and 0xe) xor 6
            val stateChanged = stateBits > 4 && composer.changed(state) || (changed and 6) == 4
            var remembered = composer.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (stateChanged || remembered === empty) {
                // The transition is built with the current snapshot made non-observable, so state
                // reads during construction are not recorded. The `finally` restores the previous
                // snapshot and read observer even if construction throws.
                val snapshot = RuntimeHelpers.current()
                val readObserver = snapshot?.readObserver()
                val previous = RuntimeHelpers.makeCurrentNonObservable(snapshot)
                val created = try {
                    AnimationTransition(state, null, label)
                } finally {
                    RuntimeHelpers.restoreNonObservable(snapshot, previous, readObserver)
                }
                composer.updateRememberedValue(created)
                remembered = created
            }
            val transition = remembered as AnimationTransition
            // The two branches open replace groups with different keys, so switching between a
            // seekable and a plain state replaces the slots each branch remembered.
            if (state is SeekableStateHolder) {
                composer.startReplaceGroup(-1357590553)
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = Effects.createScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CompositionScope
                // The dispose lambda is rebuilt when either the scope instance or the state
                // changes, so it never keeps using an old scope or state.
                val scopeChanged = composer.changedInstance(scope) or
                    (stateBits > 4 && composer.changed(state) || (changed and 6) == 4)
                var disposeEffect = composer.rememberedValue()
                if (scopeChanged || disposeEffect === empty) {
                    disposeEffect = EffectPairLambda(20, state, scope)
                    composer.updateRememberedValue(disposeEffect)
                }
                Effects.disposableEffect(scope, disposeEffect as Callback1, composer)
                val currentValue = state.currentValueState.getValue()
                val targetValue = state.targetValueState.getValue()
                val seekChanged = stateBits > 4 && composer.changed(state) || (changed and 6) == 4
                var seekEffect = composer.rememberedValue()
                if (seekChanged || seekEffect === empty) {
                    seekEffect = SeekEffectLambda(state, null, 3)
                    composer.updateRememberedValue(seekEffect)
                }
                // Keyed by the current and target values, so the effect restarts whenever either
                // value changes.
                Effects.launchedEffect(currentValue, targetValue, seekEffect as Callback2, composer)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1356604288)
                transition.animateTo(state.targetValue(), composer, 0)
                composer.end(false)
            }
            // The disposer is keyed by the transition, so a new transition gets a new disposer and
            // the effect for the old one is disposed.
            val transitionChanged = composer.changed(transition)
            var disposer = composer.rememberedValue()
            if (transitionChanged || disposer === empty) {
                disposer = TransitionDisposer(transition, 1)
                composer.updateRememberedValue(disposer)
            }
            Effects.disposableEffect(transition, disposer as Callback1, composer)
            return transition
        }

        /**
         * Wraps a SelectableElement around `modifier`, passing the given indication or null, with
         * the fourth constructor argument set to false.
         */
        @JvmStatic
        fun selectable(
            modifier: UiModifier,
            selected: Boolean,
            indication: IndicationHandle?,
            enabled: Boolean,
            role: RoleHandle?,
            onClick: Callback0,
        ): UiModifier {
            val element: UiModifier = if (indication != null) {
                SelectableElement(selected, null, indication, false, enabled, role, onClick)
            } else if (indication == null) {
                SelectableElement(selected, null, null, false, enabled, role, onClick)
            } else {
                ModifierFactories.composed(
                    EmptyModifier.INSTANCE,
                    SelectableIndicationFactory(indication, selected, enabled, role, onClick),
                )
            }
            return modifier.then(element)
        }

        /**
         * Bit 4 of `defaults` means the role was omitted, so null is used. Unlike `selectable`,
         * the element is always enabled and gets true for its fourth argument.
         */
        @JvmStatic
        fun selectableWithRole(
            modifier: UiModifier,
            selected: Boolean,
            role: RoleHandle?,
            onClick: Callback0,
            defaults: Int,
        ): UiModifier {
            val resolvedRole = if ((defaults and 4) != 0) null else role
            return modifier.then(SelectableElement(selected, null, null, true, true, resolvedRole, onClick))
        }

        /**
         * Launches BillingActivity with an explicit Intent on the given context, with no extras or
         * flags added.
         */
        @JvmStatic
        fun openBillingScreen(context: Context) {
            context.startActivity(Intent(context, BillingActivity::class.java))
        }

        /**
         * Wraps the callable in a CallableFutureTask, hands it to the executor and returns the
         * same task, so the caller holds the future for a job that may already be running. If the
         * executor rejects the task, the exception reaches the caller and no task is returned.
         */
        @JvmStatic
        fun executeCallable(callable: Callable<*>, executor: Executor): CallableFutureTask {
            val task = CallableFutureTask(callable)
            executor.execute(task)
            return task
        }

        /**
         * Remembers a transition built around a MutableTransitionStateHolder of the first
         * `targetState` and moves it toward each later target. Bit 2 of `defaults` means the label
         * was omitted, so null is used.
         */
        @JvmStatic
        fun rememberTargetTransition(
            targetState: Any?,
            label: String?,
            composer: ComposerHandle,
            changed: Int,
            defaults: Int,
        ): AnimationTransition {
            var resolvedLabel = label
            if ((defaults and 2) != 0) {
                resolvedLabel = null
            }
            var remembered = composer.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            // The transition is created only once per slot and never on a later target change,
            // because only the sentinel check guards it. New targets reach it through `animateTo`.
            if (remembered === empty) {
                remembered = AnimationTransition(MutableTransitionStateHolder(targetState), null, resolvedLabel)
                composer.updateRememberedValue(remembered)
            }
            val transition = remembered as AnimationTransition
            // The first flag slot carries the caller's bits for `targetState`, and the second slot
            // is fixed at 0x30.
            transition.animateTo(targetState, composer, (changed and 8) or 0x30 or (changed and 0xe))
            var disposer = composer.rememberedValue()
            if (disposer === empty) {
                disposer = TransitionDisposer(transition, 0)
                composer.updateRememberedValue(disposer)
            }
            Effects.disposableEffect(transition, disposer as Callback1, composer)
            return transition
        }

        /**
         * Writes the whole byte array to `file`. The mode set is always empty, so APPEND is never
         * present and the file is truncated and overwritten.
         */
        @JvmStatic
        fun writeBytes(file: File, bytes: ByteArray) {
            val modes = emptyArray<WriteMode>()
            val modeSet = ImmutableSets.copyOf(modes)
            val closer = ResourceCloser(ResourceCloser.DEFAULT_SUPPRESSOR)
            try {
                val stream: OutputStream = FileOutputStream(file, modeSet.contains(WriteMode.APPEND))
                // The stream is pushed onto the closer before writing, so it is closed on both the
                // success path and the failure path.
                closer.stack.addFirst(stream)
                stream.write(bytes)
                stream.flush()
            } catch (e: Throwable) {
                // The failure is recorded on the closer before closing, so a second failure during
                // close can be attached to it. ThrowableHelpers.rethrowIfUnchecked gets the first
                // chance to rethrow, and anything it lets through is wrapped in a
                // RuntimeException.
                try {
                    closer.thrown = e
                    ThrowableHelpers.rethrowIfUnchecked(e)
                    throw RuntimeException(e)
                } finally {
                    closer.close()
                }
            }
            // Only reached when writing and flushing succeeded. The catch block's `finally`
            // already closes on failure, so the stream is not closed twice.
            closer.close()
        }

        // Group keys and change flags follow the Compose compiler's calling convention.
        @JvmStatic
        fun DailyNotificationPanel(
            visible: Boolean,
            checked: Boolean,
            title: String,
            modifier: UiModifier,
            onCheckedChange: Callback1,
            onClick: Callback0,
            leadingContent: ComposableLambdaHandle,
            trailingContent: ComposableLambdaHandle,
            composer: ComposerHandle,
            changed: Int,
        ) {
            // Each compared argument adds 4 to `flags` when changed or 2 when not, shifted into
            // its own three-bit slot. `checked` uses 32 or 16 and `title` 256 or 128, and the
            // later slots follow the same pattern.
            composer.startRestartGroup(-974196493)
            val contentFlags = 6
            val flags = changed or
                (if (composer.changedBoolean(visible)) 4 else 2) or
                (if (composer.changedBoolean(checked)) 32 else 16) or
                (if (composer.changed(title)) 256 else 128) or
                // The modifier's slot is fixed at 0xc00 rather than compared, and the two content
                // lambdas are never compared, so their slot bits come only from the caller's
                // `changed`.
                0xc00 or
                (if (composer.changedInstance(onCheckedChange)) 16384 else 8192) or
                (if (composer.changedInstance(onClick)) 131072 else 65536)
            val resolvedModifier: UiModifier
            // The mask keeps bit 0 and the low two bits of each slot. The body is skipped only
            // when the result equals 0x492492, meaning every slot holds its unchanged value and
            // bit 0 is clear. For example, a changed title sets 256 instead of 128 and forces a
            // run.
            if (composer.shouldExecute(flags and 1, (0x492493 and flags) != 4793490)) {
                val defaultModifier = EmptyModifier.INSTANCE
                // The two branches use different replace-group keys, so toggling `visible`
                // discards or rebuilds the column's slots instead of reusing them.
                if (visible) {
                    composer.startReplaceGroup(-1193370298)
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierFactories.materialize(composer, defaultModifier)
                    val factory = NodeProperties.nodeFactory
                    composer.startReusableNode()
                    // A new layout node is created only while inserting. Otherwise the existing
                    // node at this position is reused, and the property setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(NodeProperties.measurePolicy, composer, measurePolicy)
                    NodeUpdater.set(NodeProperties.localMap, composer, localMap)
                    NodeUpdater.set(NodeProperties.compositeKeyHash, composer, keyHash)
                    NodeUpdater.apply(NodeProperties.keyHashCheck, composer)
                    NodeUpdater.set(NodeProperties.modifier, composer, materialized)
                    // Records the daily-notification-list preference flag as read each time the
                    // visible panel composes.
                    RuntimeHelpers.markAsRead(PreferenceFlag.ALREADY_READ_DAILY_NOTIFICATION_LIST, composer, 6)
                    val shifted = flags shr 6
                    // Shifts the panel's slots into the row's order: `checked` moves to slot 1,
                    // `title` to slot 2, `onCheckedChange` to slot 3 and `onClick` to slot 4.
                    SettingRows.checkableRow(
                        (shifted and 0x380) or ((flags shr 3) and 0x7e) or (shifted and 0x1c00),
                        onClick,
                        onCheckedChange,
                        composer,
                        title,
                        checked,
                    )
                    leadingContent.invoke(composer, contentFlags)
                    trailingContent.invoke(composer, contentFlags)
                    // `end(true)` closes the reusable node opened for the column, and `end(false)`
                    // closes the visible branch's replace group.
                    composer.end(true)
                    composer.end(false)
                } else {
                    // The hidden branch opens and closes an empty group, so the slot layout stays
                    // balanced without emitting anything.
                    composer.startReplaceGroup(-1192961873)
                    composer.end(false)
                }
                resolvedModifier = defaultModifier
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            // A null scope means nothing can restart this group. Otherwise the restarter keeps
            // every argument and the original `changed`, so a recomposition calls the panel again
            // with the same inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PanelRestarter(
                    visible,
                    checked,
                    title,
                    resolvedModifier,
                    onCheckedChange,
                    onClick,
                    leadingContent,
                    trailingContent,
                    changed,
                )
            }
        }

        /**
         * Remembers a selected index starting at 0 and an expanded flag starting at false, then
         * lays out SelectionListContent inside a MeasuredContainer 55 units tall, converted to
         * pixels through the current density and truncated to an Int.
         */
        @JvmStatic
        fun SelectionListSection(
            modifier: UiModifier,
            items: List<*>,
            selectionState: MutableStateHandle,
            labels: List<*>,
            composer: ComposerHandle,
            changed: Int,
        ) {
            composer.startRestartGroup(-2001385301)
            composer.startReplaceableGroup(-492369756)
            var indexValue = composer.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            // Each state sits in its own replaceable group with the same key. The groups are read
            // in order, so the index always comes first and the expanded flag second.
            if (indexValue === empty) {
                indexValue = StateFactory.mutableStateOf(0)
                composer.updateRememberedValue(indexValue)
            }
            composer.end(false)
            val indexState = indexValue as MutableStateHandle
            composer.startReplaceableGroup(-492369756)
            var expandedValue = composer.rememberedValue()
            if (expandedValue === empty) {
                expandedValue = StateFactory.mutableStateOf(false)
                composer.updateRememberedValue(expandedValue)
            }
            composer.end(false)
            val expandedState = expandedValue as MutableStateHandle
            // The modifier's caller bits are forwarded in slot 1 and the content slot is fixed at
            // 0xc00, so MeasuredContainer compares the modifier and height but never the content
            // lambda.
            MeasuredContainer(
                modifier,
                0,
                (composer.consume(UiLocals.density) as DensityHandle).toPx(55.0f).toInt(),
                ComposableLambdas.composableLambda(
                    composer,
                    264342832,
                    SelectionListContent(items, expandedState, labels, indexState, selectionState, changed),
                ),
                composer,
                (changed and 0xe) or 0xc00,
            )
            val scope = composer.endRestartGroup() ?: return
            scope.block = ListSectionRestarter(modifier, items, selectionState, labels, changed)
        }

        /**
         * Draws a 55-unit circular swatch filled with `color`, with a one-unit border in the
         * theme's border color and a click handler. When `selected` is true, it overlays a 35-unit
         * check icon tinted black or white for contrast.
         */
        @JvmStatic
        fun ColorSwatch(
            modifier: UiModifier,
            color: Long,
            selected: Boolean,
            onClick: Callback0,
            composer: ComposerHandle,
            changed: Int,
        ) {
            composer.startRestartGroup(936922477)
            // 1170 is 2 + 16 + 128 + 1024, the unchanged value for each of the four arguments,
            // with bit 0 clear. It skips only when all four are unchanged and the composer reports
            // it is skipping.
            if (((changed or
                    (if (composer.changed(modifier)) 4 else 2) or
                    (if (composer.changedLong(color)) 32 else 16) or
                    (if (composer.changedBoolean(selected)) 256 else 128) or
                    (if (composer.changed(onClick)) 2048 else 1024)) and 0x16db) == 1170 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                // The modifiers are built inside out: size, clip to a circle, background, circular
                // border, then clickable. The border and the click target therefore follow the
                // circle.
                val sized = SizeModifiers.size(modifier, 55.0f)
                val circle = Shapes.circle
                val withBackground = BackgroundModifiers.background(
                    ClipModifiers.clip(sized, circle),
                    color,
                    ShapeDefaults.rectangle,
                )
                val borderColor = (composer.consume(ThemeLocals.localColors) as ThemeColors).borderColor()
                val borderBrush = SolidBrush(borderColor)
                val clickableModifier = ClickModifiers.clickable(
                    withBackground.then(BorderElement(1.0f, borderBrush, circle)),
                    onClick,
                )
                val center = Alignments.center
                // These two replaceable groups, the reusable node and the two groups opened below
                // are all closed by the five `end` calls after the icon, in reverse order.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.rememberMeasurePolicy(center, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(UiLocals.density) as DensityHandle
                val layoutDirection = composer.consume(UiLocals.layoutDirection) as LayoutDirectionHandle
                val viewConfiguration = composer.consume(UiLocals.viewConfiguration) as ViewConfigurationHandle
                val factory = NodeProperties.nodeFactory
                val materializer = LayoutHelpers.materializerOf(clickableModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                NodeUpdater.set(NodeProperties.measurePolicy, composer, measurePolicy)
                NodeUpdater.set(NodeProperties.density, composer, density)
                NodeUpdater.set(NodeProperties.layoutDirection, composer, layoutDirection)
                NodeUpdater.set(NodeProperties.viewConfiguration, composer, viewConfiguration)
                composer.enableReusing()
                materializer.invoke(SkippableUpdaterHandle(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(-2137368960)
                if (selected) {
                    // The check-mark vector is built once and stored in IconCache.filledDone, and
                    // every later selected swatch reuses it.
                    var doneIcon = IconCache.filledDone
                    if (doneIcon == null) {
                        val builder = VectorImageBuilder("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidBrush(ColorValues.black)
                        val nodes = ArrayList<Any>(32)
                        nodes.add(MoveToNode(9.0f, 16.2f))
                        nodes.add(LineToNode(4.8f, 12.0f))
                        nodes.add(RelativeLineToNode(-1.4f, 1.4f))
                        nodes.add(LineToNode(9.0f, 19.0f))
                        nodes.add(LineToNode(21.0f, 7.0f))
                        nodes.add(RelativeLineToNode(-1.4f, -1.4f))
                        nodes.add(LineToNode(9.0f, 16.2f))
                        nodes.add(CloseNode.INSTANCE)
                        VectorImageBuilder.addPath(builder, nodes, fill)
                        doneIcon = builder.build()
                        IconCache.filledDone = doneIcon
                    }
                    // Pick a black or white check mark depending on the luminance of the swatch color.
                    val composite = ColorBlending.compositeColors(LayoutHelpers.toArgb(color), -1)
                    // The three-element work array is reused through ColorBlending.tempXyz and is
                    // created only the first time no array is stored.
                    val tempArray = ColorBlending.tempXyz
                    var xyz = tempArray.get() as DoubleArray?
                    if (xyz == null) {
                        xyz = DoubleArray(3)
                        tempArray.set(xyz)
                    }
                    val red = Color.red(composite)
                    val green = Color.green(composite)
                    val blue = Color.blue(composite)
                    val tint: Long
                    if (xyz.size == 3) {
                        // Each 0 to 255 channel is turned into linear light with the sRGB transfer
                        // curve: values under 0.04045 are divided by 12.92, and larger ones go
                        // through the 2.4 power curve.
                        val redRatio = red / 255.0
                        val redLinear = if (redRatio < 0.04045) {
                            redRatio / 12.92
                        } else {
                            Math.pow((redRatio + 0.055) / 1.055, 2.4)
                        }
                        val greenRatio = green / 255.0
                        val greenLinear = if (greenRatio < 0.04045) {
                            greenRatio / 12.92
                        } else {
                            Math.pow((greenRatio + 0.055) / 1.055, 2.4)
                        }
                        val blueRatio = blue / 255.0
                        val blueLinear = if (blueRatio < 0.04045) {
                            blueRatio / 12.92
                        } else {
                            Math.pow((blueRatio + 0.055) / 1.055, 2.4)
                        }
                        xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
                        // Relative luminance on a 0 to 100 scale. White gives 100, pure red (255,
                        // 0, 0) gives 21.26, and mid gray 128 gives about 21.6, because its linear
                        // value is about 0.216.
                        val luminance = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
                        xyz[1] = luminance
                        xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
                        // Above half luminance the check is black, otherwise white. White gets
                        // black, while red and mid gray both get white.
                        tint = if (luminance / 100.0 > 0.5) {
                            ColorValues.black
                        } else {
                            ColorValues.white
                        }
                    } else {
                        ErrorHelpers.illegalArgument("outXyz must have a length of 3.")
                        tint = 0L
                    }
                    // The chosen tint is wrapped in a ColorTintFilter and applied to the cached
                    // check icon.
                    val filter = ColorTintFilter(tint, 5)
                    ReportComponents.vectorIcon(
                        doneIcon,
                        null,
                        SizeModifiers.size(EmptyModifier.INSTANCE, 35.0f),
                        filter,
                        composer,
                    )
                }
                // Closes in reverse order of opening: the group keyed -2137368960, then
                // 2058660585, then the reusable node with `end(true)`, then -1323940314 and
                // 733328855.
                composer.end(false)
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
            }
            val scope = composer.endRestartGroup() ?: return
            scope.block = SwatchRestarter(modifier, color, selected, onClick, changed)
        }

        /**
         * Shows one dialog for each back-stack entry of the dialog navigator that has reached
         * STARTED. It keeps that visible list in step with lifecycles through TrackVisibleEntries,
         * then runs a cleanup effect keyed by the in-progress transitions.
         */
        @JvmStatic
        fun DialogDestinationHost(navigator: DialogNavigatorHandle, composer: ComposerHandle, changed: Int) {
            composer.startRestartGroup(294589392)
            if ((((if (composer.changedInstance(navigator)) 4 else 2) or changed) and 3) != 2 || !composer.isSkipping()) {
                val holder = StateHolders.rememberSaveableHolder(composer)
                val backStackFlow = navigator.navigatorState().backStack
                val backStackState = FlowStates.collectAsState(backStackFlow, backStackFlow.getValue(), composer, 0, 0)
                val backStack = backStackState.getValue() as Collection<*>
                val inspectionMode = composer.consume(InspectionLocals.localInspectionMode) as Boolean
                val backStackChanged = composer.changed(backStack)
                var remembered = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                // The visible list is rebuilt from scratch whenever the back stack changes.
                // Between those rebuilds, TrackVisibleEntries changes the same list instance.
                if (backStackChanged || remembered === empty) {
                    val visibleEntries = ObservableStateList()
                    remembered = visibleEntries
                    val started = ArrayList<Any?>()
                    for (candidate in backStack) {
                        val entry = candidate as BackStackEntry
                        // In inspection mode, every entry counts as visible whatever its lifecycle
                        // state.
                        if (inspectionMode ||
                            entry.lifecycleOwner.registry.state.compareTo(LifecycleStage.STARTED) >= 0
                        ) {
                            started.add(candidate)
                        }
                    }
                    visibleEntries.addAll(started)
                    composer.updateRememberedValue(remembered)
                }
                val dialogEntries = remembered as ObservableStateList
                // Receives the latest back-stack value and the remembered list, so lifecycle
                // changes after the rebuild still add or remove entries.
                TrackVisibleEntries(dialogEntries, backStackState.getValue() as Collection<*>, composer, 0)
                val transitionsFlow = navigator.navigatorState().transitionsInProgress
                val transitionsState = FlowStates.collectAsState(
                    transitionsFlow,
                    transitionsFlow.getValue(),
                    composer,
                    0,
                    0,
                )
                val rememberedList = composer.rememberedValue()
                val transitioningEntries = (
                    if (rememberedList === empty) StateLists.rememberNewList(composer) else rememberedList
                    ) as ObservableStateList
                composer.startReplaceGroup(-367418626)
                val iterator = dialogEntries.listIterator()
                while (true) {
                    val entries = iterator as StateListIterator
                    if (!entries.hasNext()) {
                        break
                    }
                    val entry = entries.next() as BackStackEntry
                    val destination = entry.destination as DialogDestination
                    // Each entry gets its own dismiss lambda, rebuilt when the navigator or that
                    // entry instance changes, so dismissing a dialog acts on the entry it shows.
                    val dismissChanged = composer.changedInstance(navigator) or composer.changedInstance(entry)
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = DialogDismissLambda(23, navigator, entry)
                        composer.updateRememberedValue(onDismiss)
                    }
                    DialogComponents.dialog(
                        onDismiss as Callback0,
                        destination.dialogProperties,
                        ComposableLambdas.rememberComposableLambda(
                            1129586364,
                            DialogContentLambda(entry, navigator, holder, transitioningEntries, destination),
                            composer,
                        ),
                        composer,
                        384,
                    )
                }
                composer.end(false)
                val transitions = transitionsState.getValue() as Set<*>
                // The cleanup effect is recreated when the transitions state or the navigator
                // changes. It is launched with keys for the current transition set and the
                // transitioning list, so a new set restarts it.
                val effectChanged = composer.changed(transitionsState) or composer.changedInstance(navigator)
                var cleanupEffect = composer.rememberedValue()
                if (effectChanged || cleanupEffect === empty) {
                    cleanupEffect = TransitionCleanupEffect(transitionsState, navigator, transitioningEntries, null, 5)
                    composer.updateRememberedValue(cleanupEffect)
                }
                Effects.launchedEffect(transitions, transitioningEntries, cleanupEffect as Callback2, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IntRestarter(changed, 16, navigator)
            }
        }

        /**
         * Lays out `content` in a constrained box, passing `height` on to MeasuredContent. The
         * body is skipped when the modifier, height and content all report unchanged.
         */
        @JvmStatic
        fun MeasuredContainer(
            modifier: UiModifier,
            span: Int,
            height: Int,
            content: ComposableLambdaHandle,
            composer: ComposerHandle,
            changed: Int,
        ) {
            composer.startRestartGroup(-476311943)
            var restartSpan = 4
            // An argument is compared only when the caller left its slot at 0. The span slot is
            // always 0x30, and its masked bit adds 16, so the span counts as unchanged.
            var flags = (
                if ((changed and 0xe) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
                ) or 0x30
            if ((changed and 0x380) == 0) {
                flags = flags or (if (composer.changedInt(height)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                flags = flags or (if (composer.changed(content)) 2048 else 1024)
            }
            // 1170 is 2 + 16 + 128 + 1024, meaning all four slots are unchanged and bit 0 is
            // clear. For example, a caller passing 0xc00 for content contributes 1024 from that
            // slot without a comparison.
            if ((flags and 0x16db) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                restartSpan = span
            } else {
                ConstrainedBoxes.constrainedBox(
                    modifier,
                    null,
                    ComposableLambdas.composableLambda(composer, 1971807075, MeasuredContent(content, height, flags)),
                    composer,
                    (flags and 0xe) or 0xc00,
                    6,
                )
            }
            val scope = composer.endRestartGroup() ?: return
            scope.block = MeasuredRestarter(modifier, restartSpan, height, content, changed)
        }

        /**
         * Formats the period's start and end as yyyy/MM/dd in the default locale, fills them into
         * the report-period string, and shows a header that calls `onClick`.
         */
        @JvmStatic
        fun ReportPeriodHeader(state: ReportPeriodState, onClick: Callback0, composer: ComposerHandle, changed: Int) {
            // The period is read from `state` before the restart group opens, on every call,
            // including calls that end up skipping.
            val period = state.period
            composer.startRestartGroup(717439988)
            var flags = if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            // 18 is 2 + 16, so the body is skipped only when the composer reports both `state` and
            // `onClick` unchanged and bit 0 is clear.
            if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                val args = arrayOfNulls<Any>(2)
                args[0] = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(period.startMillis)
                args[1] = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(period.endMillis)
                // The header's flags keep `state` in slot 1 and move `onClick` from slot 2 (0x70)
                // to slot 3 (0x380). Slot 2, the string, gets no bits.
                ReportHeaders.periodHeader(
                    state,
                    ComposeStrings.stringResource(R.string.notification_report_period, args, composer),
                    onClick,
                    composer,
                    ((flags shl 3) and 0x380) or (flags and 0xe),
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PeriodHeaderRestarter(state, onClick, changed, 10)
            }
        }

        /**
         * Shows the daily report detail under a title built from the period's start date. It skips
         * when the state instance, the scroll state and the click handler all report unchanged,
         * since 146 is 2 + 16 + 128.
         */
        @JvmStatic
        fun DailyReportDetail(
            state: DailyReportState,
            detailState: DetailScrollState,
            onItemClick: Callback2,
            composer: ComposerHandle,
            changed: Int,
        ) {
            composer.startRestartGroup(-1343123529)
            var flags = if ((changed and 6) == 0) {
                (if (composer.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changed(detailState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.changedInstance(onItemClick)) 256 else 128)
            }
            if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                val args = arrayOfNulls<Any>(1)
                // The pattern adds the day of the week in the default locale after the date, in
                // parentheses.
                args[0] = SimpleDateFormat("yyyy/MM/dd (E)", Locale.getDefault()).format(state.period.startMillis)
                val title = ComposeStrings.stringResource(R.string.notification_report_daily_detail_title, args, composer)
                // Shifting by 3 moves `detailState` from slot 2 to slot 3 and `onItemClick` from
                // slot 3 to slot 4, while `state` stays in slot 1. This leaves slot 2 for the
                // title.
                val shifted = flags shl 3
                ReportComponents.dailyDetail(
                    state,
                    title,
                    detailState,
                    onItemClick,
                    composer,
                    (shifted and 0x1c00) or ((flags and 0xe) or (shifted and 0x380)),
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DailyDetailRestarter(state, detailState, onItemClick, changed, 18)
            }
        }

        /**
         * Shows a top-apps report whose title depends on `kind` and whose subtitle is the
         * formatted period range. `kind` is compared by ordinal, so two kinds with the same
         * ordinal count as unchanged.
         */
        @JvmStatic
        fun TopAppsReport(
            state: TopAppsReportState,
            kind: TopAppsKind,
            listState: ListScrollState,
            onItemClick: Callback2,
            composer: ComposerHandle,
            changed: Int,
        ) {
            val period = state.period
            composer.startRestartGroup(-349117743)
            var flags = if ((changed and 6) == 0) {
                (if (composer.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changedInt(kind.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.changed(listState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (composer.changedInstance(onItemClick)) 2048 else 1024)
            }
            if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
                // Ordinal 0 selects the managed-apps title and ordinal 1 the sound-apps title.
                // Each is looked up in its own keyed group.
                val title = when (kind.ordinal) {
                    0 -> GroupedStrings.stringResource(
                        composer,
                        -45003797,
                        R.string.notification_report_top_managed_apps,
                        composer,
                        false,
                    )

                    1 -> GroupedStrings.stringResource(
                        composer,
                        -44849107,
                        R.string.notification_report_top_sound_apps,
                        composer,
                        false,
                    )

                    else -> {
                        // Any other ordinal opens and closes an empty group before throwing, so
                        // the slot table stays balanced on the way out.
                        composer.startReplaceGroup(-1664021820)
                        composer.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                val args = arrayOfNulls<Any>(2)
                args[0] = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(period.startMillis)
                args[1] = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(period.endMillis)
                val periodText = ComposeStrings.stringResource(R.string.notification_report_period, args, composer)
                // `state` and `kind` keep slots 1 and 2. Shifting by 6 moves `listState` from slot
                // 3 to slot 5 (0xe000) and `onItemClick` from slot 4 to slot 6 (0x70000), leaving
                // slots 3 and 4 for the two strings.
                val shifted = flags shl 6
                ReportComponents.topApps(
                    state,
                    kind,
                    title,
                    periodText,
                    listState,
                    onItemClick,
                    composer,
                    (flags and 0x7e) or (0xe000 and shifted) or (shifted and 0x70000),
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TopAppsRestarter(state, kind, listState, onItemClick, changed, 9)
            }
        }

        /**
         * Wraps `content` in a full-size scaffold with `topBar` and the palette's background
         * color. Skipping depends only on the caller's `changed` bits, since neither lambda is
         * compared here.
         */
        @JvmStatic
        fun ReportScaffold(
            topBar: ComposableLambdaHandle,
            content: ComposableLambdaHandle,
            composer: ComposerHandle,
            changed: Int,
        ) {
            composer.startRestartGroup(-144884818)
            if (composer.shouldExecute(changed and 1, (changed and 0x93) != 146)) {
                ScaffoldLayouts.scaffold(
                    SizeModifiers.fillMaxSizeModifier,
                    topBar,
                    null,
                    null,
                    null,
                    0,
                    (composer.consume(PaletteLocals.localPalette) as PaletteColors).background,
                    0L,
                    null,
                    ComposableLambdas.rememberComposableLambda(-1250603651, ScaffoldBodyLambda(content, 0), composer),
                    composer,
                    805306422,
                    444,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PairRestarter(topBar, content, changed, 25)
            }
        }

        /**
         * For each back-stack entry, registers a disposable effect keyed by that entry's lifecycle
         * registry, so it runs again when the registry instance changes. The effect gets the
         * entry, the inspection-mode flag and the shared visible list. It skips when both
         * collections report the same instances, since 18 is 2 + 16.
         */
        @JvmStatic
        fun TrackVisibleEntries(entries: List<*>, backStack: Collection<*>, composer: ComposerHandle, changed: Int) {
            composer.startRestartGroup(1537894851)
            if ((((if (composer.changedInstance(entries)) 4 else 2) or
                    changed or
                    (if (composer.changedInstance(backStack)) 32 else 16)) and 0x13) == 18 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                val inspectionMode = composer.consume(InspectionLocals.localInspectionMode) as Boolean
                // Each entry's effect is rebuilt when the inspection mode, the list instance or
                // the entry instance changes. Otherwise the remembered effect from the last
                // composition is passed again.
                for (item in backStack) {
                    val entry = item as BackStackEntry
                    val lifecycle = entry.lifecycleOwner.registry
                    val anyChanged = composer.changedBoolean(inspectionMode) or
                        composer.changedInstance(entries) or
                        composer.changedInstance(entry)
                    var effect = composer.rememberedValue()
                    if (anyChanged || effect === ComposerSentinels.EMPTY) {
                        effect = VisibleEntryEffect(entry, inspectionMode, entries, 0)
                        composer.updateRememberedValue(effect)
                    }
                    Effects.disposableEffect(lifecycle, effect as Callback1, composer)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PairRestarter(entries, backStack, changed, 13)
            }
        }

        /**
         * Pushes new values into an existing transition animation. While the transition is
         * seeking, both initial and target values are set, and otherwise only the target. It skips
         * when all five arguments report unchanged, since 9362 is 2 + 16 + 128 + 1024 + 8192.
         */
        @JvmStatic
        fun UpdateTransitionAnimation(
            transition: AnimationTransition,
            animation: TransitionAnimationState,
            initialValue: Any?,
            targetValue: Any?,
            spec: AnimationSpecHandle,
            composer: ComposerHandle,
            changed: Int,
        ) {
            composer.startRestartGroup(867041821)
            var flags = if ((changed and 6) == 0) {
                (if (composer.changed(transition)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changed(animation)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // When bit 0x200 of `changed` is set, the initial value is compared by instance
                // rather than with `changed()`. Bits 0x1000 and 0x8000 do the same below for the
                // target value and the spec.
                val initialChanged = if ((changed and 0x200) == 0) {
                    composer.changed(initialValue)
                } else {
                    composer.changedInstance(initialValue)
                }
                flags = flags or (if (initialChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                val targetChanged = if ((changed and 0x1000) == 0) {
                    composer.changed(targetValue)
                } else {
                    composer.changedInstance(targetValue)
                }
                flags = flags or (if (targetChanged) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                val specChanged = if ((0x8000 and changed) == 0) {
                    composer.changed(spec)
                } else {
                    composer.changedInstance(spec)
                }
                flags = flags or (if (specChanged) 16384 else 8192)
            }
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                if (transition.isSeeking()) {
                    animation.updateInitialAndTargetValue(initialValue, targetValue, spec)
                } else {
                    animation.updateTargetValue(targetValue, spec)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AnimationRestarter(transition, animation, initialValue, targetValue, spec, changed, 5)
            }
        }

        /**
         * Chooses a painter by source type: bitmaps go through a bitmap painter, drawables through
         * DrawableImagePainter, and anything else through ImageSourcePainter.
         */
        @JvmStatic
        fun asPainter(source: ImageSource, context: Context): PainterHandle {
            if (source is BitmapImageSource) {
                val bitmap: Bitmap = source.bitmap
                return Painters.bitmapPainter(AndroidBitmapImage(bitmap))
            }
            if (source is DrawableImageSource) {
                // `mutate()` gives this painter its own drawable state, so tinting or alpha
                // changes do not reach other users of the same drawable resource.
                return DrawableImagePainter(UiHelpers.asDrawable(source, context.resources).mutate())
            }
            return ImageSourcePainter(source)
        }

        /**
         * Suspends until `lifecycle` reaches at least STARTED and returns at once if it is already
         * there. The observer added while suspended resumes the coroutine.
         */
        @JvmStatic
        suspend fun awaitStarted(lifecycle: ObservableLifecycle) {
            if (lifecycle.state.compareTo(LifecycleStage.STARTED) >= 0) {
                return
            }
            var observer: LifecycleObserverHandle? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startedObserver = StartedObserver(continuation)
                    observer = startedObserver
                    lifecycle.addObserver(startedObserver)
                }
            } finally {
                val registered = observer
                if (registered != null) {
                    lifecycle.removeObserver(registered)
                }
            }
        }

        /**
         * Always composes a constrained box around SectionContent. No change bits are checked
         * here, so this group never skips on its own.
         */
        @JvmStatic
        fun ConstrainedListSection(
            data: SectionData,
            items: List<*>,
            labels: List<*>,
            onItemClick: Callback1,
            composer: ComposerHandle,
            changed: Int,
        ) {
            composer.startRestartGroup(-1804781145)
            ConstrainedBoxes.constrainedBox(
                null,
                null,
                ComposableLambdas.composableLambda(
                    composer,
                    1713494269,
                    SectionContent(changed, onItemClick, data, items, labels),
                ),
                composer,
                3072,
                7,
            )
            val scope = composer.endRestartGroup() ?: return
            scope.block = ListSectionRestarter(changed, onItemClick, data, items, labels)
        }

        /**
         * Remembers one DeferredAnimation per transition, with the label defaulting to
         * "DeferredAnimation" when bit 2 of `defaults` is set. It registers a dispose effect keyed
         * by the animation, rebuilt when the transition or the animation instance changes.
         */
        @JvmStatic
        fun rememberDeferredAnimation(
            transition: AnimationTransition,
            converter: VectorConverter,
            label: String?,
            composer: ComposerHandle,
            changed: Int,
            defaults: Int,
        ): DeferredAnimation {
            var resolvedLabel = label
            if ((defaults and 2) != 0) {
                resolvedLabel = "DeferredAnimation"
            }
            val transitionChanged = composer.changed(transition)
            var remembered = composer.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (transitionChanged || remembered === empty) {
                remembered = DeferredAnimation(transition, converter, resolvedLabel)
                composer.updateRememberedValue(remembered)
            }
            val deferred = remembered as DeferredAnimation
            val effectChanged = composer.changed(transition) or composer.changedInstance(deferred)
            var disposer = composer.rememberedValue()
            if (effectChanged || disposer === empty) {
                disposer = EffectPairLambda(19, transition, deferred)
                composer.updateRememberedValue(disposer)
            }
            Effects.disposableEffect(deferred, disposer as Callback1, composer)
            // While seeking, and only once animation data is present, the current segment's
            // initial and target states are mapped to values and its spec, and pushed into the
            // animation.
            if (transition.isSeeking()) {
                val data = deferred.dataState.getValue() as DeferredAnimationData?
                if (data != null) {
                    val owner = deferred.transition
                    data.animation.updateInitialAndTargetValue(
                        data.targetValueByState.invoke(owner.currentSegment().initialState()),
                        data.targetValueByState.invoke(owner.currentSegment().targetState()),
                        data.transitionSpec.invoke(owner.currentSegment()) as AnimationSpecHandle,
                    )
                }
            }
            return deferred
        }

        /**
         * Creates a controller whose provider gets, in order, a graph navigator built over the
         * provider itself, a composable navigator and a dialog navigator. `provider` and
         * `registry` are both read from `state.navigatorProvider`.
         */
        @JvmStatic
        fun createNavigationController(context: Context): NavigationController {
            val controller = NavigationController(context)
            val state = controller.state
            val provider = state.navigatorProvider
            provider.addNavigator(GraphNavigator(provider))
            val registry = state.navigatorProvider
            registry.addNavigator(ComposableNavigator())
            registry.addNavigator(DialogNavigatorHandle())
            return controller
        }

        /**
         * Creates every missing directory above `file`'s canonical path. A file with no parent
         * does nothing.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createParentDirs(file: File) {
            val parentFile = file.canonicalFile.parentFile
            if (parentFile != null) {
                // The result of `mkdirs` is not used, because it is false both on failure and when
                // the directories already existed. The `isDirectory` check below separates those
                // two cases.
                parentFile.mkdirs()
                if (!parentFile.isDirectory) {
                    ErrorHelpers.ioFailure(file, "Unable to create parent directories of ")
                    return
                }
            }
        }

        /**
         * Remembers a TransitionAnimationState for `transition`, creating it in a non-observable
         * snapshot. Its vector comes from converting the first target value and then calling
         * `reset()` on it, and the state is created with the initial value. Each call then pushes
         * the current values through UpdateTransitionAnimation and keeps a dispose effect keyed by
         * the animation.
         */
        @JvmStatic
        fun rememberTransitionAnimation(
            transition: AnimationTransition,
            initialValue: Any?,
            targetValue: Any?,
            spec: AnimationSpecHandle,
            converter: VectorConverter,
            composer: ComposerHandle,
            changed: Int,
        ): TransitionAnimationState {
            val transitionChanged = composer.changed(transition)
            var remembered = composer.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (transitionChanged || remembered === empty) {
                val snapshot = RuntimeHelpers.current()
                val readObserver = snapshot?.readObserver()
                val previous = RuntimeHelpers.makeCurrentNonObservable(snapshot)
                remembered = try {
                    val vector = converter.convertToVector.invoke(targetValue) as AnimationVector
                    vector.reset()
                    TransitionAnimationState(transition, initialValue, vector, converter)
                } finally {
                    RuntimeHelpers.restoreNonObservable(snapshot, previous, readObserver)
                }
                composer.updateRememberedValue(remembered)
            }
            val animation = remembered as TransitionAnimationState
            // Passing 0 leaves every slot unset, so UpdateTransitionAnimation asks the composer
            // about all five arguments itself.
            UpdateTransitionAnimation(transition, animation, initialValue, targetValue, spec, composer, 0)
            val effectChanged = composer.changed(transition) or composer.changed(animation)
            var disposer = composer.rememberedValue()
            if (effectChanged || disposer === empty) {
                disposer = EffectPairLambda(22, transition, animation)
                composer.updateRememberedValue(disposer)
            }
            Effects.disposableEffect(animation, disposer as Callback1, composer)
            return animation
        }

        /**
         * Returns the first index from `start` up to `end` whose character is a date character
         * when `invert` is false, or is not one when `invert` is true. It returns `end` if there
         * is none. For "Wed, 09", a search from 1 with invert true stops at 3, the comma, and a
         * search from 4 with invert false skips the space and returns 5.
         */
        @JvmStatic
        fun dateCharacterOffset(input: String, start: Int, end: Int, invert: Boolean): Int {
            var pos = start
            while (pos < end) {
                val c = input[pos]
                // Date characters are digits, ASCII letters, the colon, every character at or
                // above DEL, and every control character except tab. Space, tab and punctuation
                // other than the colon are delimiters.
                val dateCharacter = (c < ' ' && c != '\t') ||
                    c >= '\u007f' ||
                    (c <= '9' && '0' <= c) ||
                    (c <= 'z' && 'a' <= c) ||
                    (c <= 'Z' && 'A' <= c) ||
                    c == ':'
                if (dateCharacter == !invert) {
                    return pos
                }
                pos++
            }
            return end
        }

        /**
         * Reads the value of a future that must already be done. An interrupt during `get` is
         * remembered and the call is retried, and the interrupt flag is set again on the way out.
         */
        @JvmStatic
        fun getDone(future: Future<*>): Any? {
            if (future.isDone) {
                var interrupted = false
                try {
                    while (true) {
                        try {
                            return future.get()
                        } catch (e: InterruptedException) {
                            interrupted = true
                        }
                    }
                } finally {
                    // Runs after both a returned value and a thrown execution failure, so the
                    // caller's thread never loses a pending interrupt.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            // Reached only when the future was not done. The message includes the future's string
            // form.
            ErrorHelpers.illegalState(TextFormat.lenientFormat("Future was expected to be done: %s", future))
            return null
        }

        /**
         * Reads the `debug.layout` system property through reflection, defaulting to false. The
         * class and method lookups are cached in ReflectionCache after their first success.
         */
        @JvmStatic
        fun isLayoutDebugEnabled(): Boolean {
            return try {
                if (ReflectionCache.systemPropertiesClass == null) {
                    ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties")
                }
                var method: Method? = ReflectionCache.getBooleanMethod
                if (method == null) {
                    val propertiesClass = ReflectionCache.systemPropertiesClass
                    method = propertiesClass?.getDeclaredMethod(
                        "getBoolean",
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                    ReflectionCache.getBooleanMethod = method
                }
                // Any reflection failure, such as a missing class or method, is caught below and
                // reported as false. A non-Boolean result also becomes false.
                val result = method?.invoke(null, "debug.layout", false)
                (result as? Boolean) == true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Appends a DrawBehindElement for `onDraw` after everything already in `modifier`.
         */
        @JvmStatic
        fun drawBehindWith(modifier: UiModifier, onDraw: Callback1): UiModifier {
            return modifier.then(DrawBehindElement(onDraw))
        }

        /**
         * Builds a graphics layer in which each set bit of `defaults` replaces an argument with
         * its default. Bits 1 and 2 give a scale of 1, bit 4 gives an alpha of 1, bit 0x20 gives
         * an elevation of 0, and bit 0x800 gives a rectangle shape. Translation and rotation are
         * always 0, the origin is the center, and clipping is off.
         */
        @JvmStatic
        fun scaledLayer(
            modifier: UiModifier,
            scaleX: Float,
            scaleY: Float,
            alpha: Float,
            shadowElevation: Float,
            shape: ShapeHandle,
            defaults: Int,
        ): UiModifier {
            val resolvedScaleX = if ((defaults and 1) != 0) 1.0f else scaleX
            val resolvedScaleY = if ((defaults and 2) != 0) 1.0f else scaleY
            val resolvedAlpha = if ((defaults and 4) != 0) 1.0f else alpha
            val resolvedElevation = if ((defaults and 0x20) != 0) 0.0f else shadowElevation
            val origin = TransformOrigins.center
            val resolvedShape = if ((defaults and 0x800) != 0) ShapeDefaults.rectangle else shape
            val shadowColor = ShadowDefaults.color
            return modifier.then(
                LayerElement(
                    resolvedScaleX,
                    resolvedScaleY,
                    resolvedAlpha,
                    0.0f,
                    resolvedElevation,
                    0.0f,
                    origin,
                    resolvedShape,
                    false,
                    shadowColor,
                    shadowColor,
                ),
            )
        }

        /**
         * Builds a graphics layer with translation and rotation. Bit 4 of `defaults` gives an
         * alpha of 1, bit 8 a translation of 0, bit 0x100 a rotation of 0, and bit 0x800 a
         * rectangle shape. Both shadow colors come from ShadowDefaults.
         */
        @JvmStatic
        fun translatedLayer(
            modifier: UiModifier,
            alpha: Float,
            translationX: Float,
            rotationZ: Float,
            shape: ShapeHandle,
            defaults: Int,
        ): UiModifier {
            val scaleX = if ((defaults and 1) != 0) 1.0f else 0.0f
            val scaleY = if ((defaults and 2) != 0) 1.0f else 0.0f
            val resolvedAlpha = if ((defaults and 4) != 0) 1.0f else alpha
            val resolvedTranslationX = if ((defaults and 8) != 0) 0.0f else translationX
            val resolvedRotationZ = if ((defaults and 0x100) != 0) 0.0f else rotationZ
            val origin = TransformOrigins.center
            val resolvedShape = if ((defaults and 0x800) != 0) ShapeDefaults.rectangle else shape
            // Clipping is on unless bit 0x1000 of `defaults` is set. This differs from
            // `scaledLayer`, which never clips.
            val clip = (defaults and 0x1000) == 0
            val shadowColor = ShadowDefaults.color
            return modifier.then(
                LayerElement(
                    scaleX,
                    scaleY,
                    resolvedAlpha,
                    resolvedTranslationX,
                    0.0f,
                    resolvedRotationZ,
                    origin,
                    resolvedShape,
                    clip,
                    shadowColor,
                    shadowColor,
                ),
            )
        }
    }
}
