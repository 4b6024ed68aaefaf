/*
 * Gathers unrelated helpers behind one class that implements many small interfaces, with instances
 * told apart only by their `code` byte. The companion holds alignment constants, a fixed set of
 * coded instances, and factories that build a store from a serializer, a corruption policy, a
 * context and a migration list. The instance methods fall into a few groups: protocol-buffer
 * unknown-field parsing, where getFromMessage supplies the set that mergeField fills; notification
 * bookkeeping that switches to a repository's I/O context; window and density lookups from an
 * Android Context; and node building. The settings screens follow one pattern:
 * widgetSettingsContent reads each value from ListWidgetSettings or a default, remembers a setter
 * bound to the model, and passes both to a per-setting function that renders a row and registers a
 * restart block holding its own arguments.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.service.notification.NotificationListenerService
import android.view.View
import android.view.WindowManager
import com.cylano.app.notification_organizer.R
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.file.Files
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.logging.Level

/**
 * Each instance carries only `code`. The interface methods below do not read it, and only toString
 * does.
 */
class SettingsWidgetHelper(
    @JvmField val code: Byte
) : ExceptionSuppressor, ContextElementKey, DensityProvider, DependencyFactory, NodeListOps, IndexedSizeSource,
    AlignScope, OffsetResolver, WindowMetricsSource {
    /**
     * Shared constants and storage factories. TYPE_12 is also used as a lookup key in buildScope.
     */
    companion object {
        /**
         * Nine two-axis bias pairs cover every combination of -1, 0 and 1. The names pair the
         * first value with start, center or end and the second with bottom, center or top.
         */
        @JvmField val ALIGN_BOTTOM_START = AlignmentBias(-1f, -1f)
        @JvmField val ALIGN_BOTTOM_CENTER = AlignmentBias(0f, -1f)
        @JvmField val ALIGN_BOTTOM_END = AlignmentBias(1f, -1f)
        @JvmField val ALIGN_CENTER_START = AlignmentBias(-1f, 0f)
        @JvmField val ALIGN_CENTER = AlignmentBias(0f, 0f)
        @JvmField val ALIGN_CENTER_END = AlignmentBias(1f, 0f)
        @JvmField val ALIGN_TOP_START = AlignmentBias(-1f, 1f)
        @JvmField val ALIGN_TOP_CENTER = AlignmentBias(0f, 1f)
        @JvmField val ALIGN_TOP_END = AlignmentBias(1f, 1f)

        /**
         * Single-axis biases using the same -1, 0 and 1 steps.
         */
        @JvmField val VERTICAL_TOP = VerticalBias(-1f)
        @JvmField val VERTICAL_CENTER = VerticalBias(0f)
        @JvmField val VERTICAL_BOTTOM = VerticalBias(1f)

        @JvmField val HORIZONTAL_START = HorizontalBias(-1f)
        @JvmField val HORIZONTAL_CENTER = HorizontalBias(0f)
        @JvmField val HORIZONTAL_END = HorizontalBias(1f)

        /**
         * Twenty-four coded instances: codes 2 to 9, 12 to 18, 20 to 24 and 26 to 29. No instance
         * of this class is created here with code 10, 11, 19 or 25.
         */
        @JvmField val TYPE_2 = SettingsWidgetHelper(2)
        @JvmField val TYPE_3 = SettingsWidgetHelper(3)
        @JvmField val TYPE_4 = SettingsWidgetHelper(4)
        @JvmField val TYPE_5 = SettingsWidgetHelper(5)
        @JvmField val TYPE_6 = SettingsWidgetHelper(6)
        @JvmField val TYPE_7 = SettingsWidgetHelper(7)
        @JvmField val TYPE_8 = SettingsWidgetHelper(8)
        @JvmField val TYPE_9 = SettingsWidgetHelper(9)
        /**
         * Unlike its neighbours, this constant is a SearchStepHolder and not a
         * SettingsWidgetHelper. It shares the number 24 with TYPE_24 but is a different type.
         */
        @JvmField val TYPE_24_DELIMITED = SearchStepHolder(24)
        @JvmField val TYPE_12 = SettingsWidgetHelper(12)
        @JvmField val TYPE_13 = SettingsWidgetHelper(13)
        @JvmField val TYPE_14 = SettingsWidgetHelper(14)
        @JvmField val TYPE_15 = SettingsWidgetHelper(15)
        @JvmField val TYPE_16 = SettingsWidgetHelper(16)
        @JvmField val TYPE_17 = SettingsWidgetHelper(17)
        @JvmField val TYPE_18 = SettingsWidgetHelper(18)
        @JvmField val TYPE_20 = SettingsWidgetHelper(20)
        @JvmField val TYPE_21 = SettingsWidgetHelper(21)
        @JvmField val TYPE_22 = SettingsWidgetHelper(22)
        @JvmField val TYPE_23 = SettingsWidgetHelper(23)
        @JvmField val TYPE_24 = SettingsWidgetHelper(24)
        @JvmField val TYPE_26 = SettingsWidgetHelper(26)
        @JvmField val TYPE_27 = SettingsWidgetHelper(27)
        @JvmField val TYPE_28 = SettingsWidgetHelper(28)
        @JvmField val TYPE_29 = SettingsWidgetHelper(29)

        @JvmStatic
        fun ensureParentDirectory(file: File) {
            file.parentFile?.let { parent ->
                if (parent.exists() && !parent.isDirectory && parent.name == "firebaseSessions" && !parent.delete()) {
                    IoFailures.fail(parent, "Failed to delete conflicting file: ")
                    return
                }
                // When the parent is already a directory, nothing further runs, so repeated calls
                // cost only this check.
                if (!parent.isDirectory) {
                    // On API 26 and above, java.nio creates every missing ancestor in one call.
                    // Any failure is rethrown as an IOException that names the directory and keeps
                    // the original cause.
                    if (Build.VERSION.SDK_INT >= 26) {
                        try {
                            Files.createDirectories(parent.toPath())
                            return
                        } catch (e: Exception) {
                            throw IOException("Failed to create directory: $parent", e)
                        }
                    }
                    // Older devices use mkdirs. Its false result counts as a failure only if the
                    // directory still does not exist, which covers the case where something else
                    // created it in the meantime.
                    if (!parent.mkdirs() && !parent.isDirectory) {
                        IoFailures.fail(parent, "Failed to create directory: ")
                    }
                }
            }
        }

        @JvmStatic
        fun createScope(callback: ScopeProvider, lifecycle: Function0<*>): DataStoreWrapper {
            val scope = buildScope(null, NoItemsList.instance, callback, lifecycle)
            return scope
        }

        @JvmStatic
        fun buildScope(
            handler: ReplaceCorruptionPolicy?,
            migrations: List<*>,
            callback: TaskScope,
            lifecycle: Function0<*>
        ): DataStoreWrapper {
            // The lifecycle function is wrapped with tag 10 and combined with
            // DefaultsHolder.serializer and a SearchStepHolder(15) step to form the storage
            // connection. No caller-supplied serializer takes part here.
            val producer = ProducerWrapper(lifecycle, 10)
            val fallbackStep = SearchStepHolder(15)
            val connection = StorageConnection(DefaultsHolder.serializer, fallbackStep, producer)

            // If the callback's context already holds an element under TYPE_12, that context is
            // used as it is. Otherwise JobFactory.create() is added to it.
            val scope = if (callback.currentContext().get(TYPE_12) == null) {
                callback.currentContext().plus(JobFactory.create())
            } else {
                callback.currentContext()
            }

            val defaultPolicy = NoOpCorruptionPolicy()
            // A null handler gets a fresh NoOpCorruptionPolicy, and a non-null handler is used
            // directly.
            val policy: CorruptionPolicy = if (handler == null) {
                defaultPolicy
            } else {
                handler
            }

            // The migrations are concatenated with an empty list and wrapped in one
            // MigrationInitializer. The store therefore receives a one-element initializer list
            // however many migrations there are.
            val combined = CollectionUtils.concat(migrations, NoItemsList.instance)
            val listOfNotNull = SharedHelpers.singleItemList(MigrationInitializer(combined, null))

            val store = StoreImpl(connection, listOfNotNull, policy, scope)
            val dataStoreWrapper = DataStoreWrapper(store)
            return DataStoreWrapper(dataStoreWrapper)
        }

        @JvmStatic
        fun openDataStore(
            serializer: StoreSerializer,
            handler: ReplaceCorruptionPolicy,
            migrations: ScopeProvider,
            lifecycle: Function0<*>
        ): StoreImpl {
            val a = NoItemsList.instance
            try {
                // Whether the native shared-counter library loads decides the connection's counter
                // step. On success it is ScopeBoundFactory(migrations, 13); on failure it is the
                // same SearchStepHolder(15) step that buildScope uses.
                System.loadLibrary("datastore_shared_counter")
            } catch (e: UnsatisfiedLinkError) {
                return fallbackDataStore(serializer, handler, migrations, lifecycle, a)
            } catch (e: SecurityException) {
                return fallbackDataStore(serializer, handler, migrations, lifecycle, a)
            }
            val counterFactory = ScopeBoundFactory(migrations, 13)
            val connection = StorageConnection(serializer, counterFactory, lifecycle)
            // The ScopeProvider argument supplies both the counter factory above and the store's
            // scope.
            val scope = ContextUtils.contextOf(migrations)
            // Concatenating the empty list with itself gives an empty migration list, which is
            // still wrapped in one MigrationInitializer.
            val combined = CollectionUtils.concat(a, a)
            val listOfNotNull = SharedHelpers.singleItemList(MigrationInitializer(combined, null))
            return StoreImpl(connection, listOfNotNull, handler, scope)
        }

        // Used when the shared counter native library cannot be loaded.
        private fun fallbackDataStore(
            serializer: StoreSerializer,
            handler: ReplaceCorruptionPolicy,
            migrations: ScopeProvider,
            lifecycle: Function0<*>,
            emptyMigrations: NoItemsList
        ): StoreImpl {
            // Builds the same store as the success path of openDataStore, except that the counter
            // step is SearchStepHolder(15) instead of a ScopeBoundFactory.
            val returnArg = SearchStepHolder(15)
            val connection = StorageConnection(serializer, returnArg, lifecycle)
            val scope = ContextUtils.contextOf(migrations)
            val combined = CollectionUtils.concat(emptyMigrations, emptyMigrations)
            val listOfNotNull = SharedHelpers.singleItemList(MigrationInitializer(combined, null))
            return StoreImpl(connection, listOfNotNull, handler, scope)
        }
    }

    /**
     * Returns the message's own mutable unknown-field set, creating it on first use.
     */
    fun getFromMessage(message: Any): UnknownFields {
        val protoMessage = message as ProtoMessage
        var unknownFields = protoMessage.unknownFields
        // While the message still points at the shared default instance, writing into that
        // instance would affect every holder of it. So a fresh mutable set with room for 8 entries
        // replaces it and is stored back on the message before being returned.
        if (unknownFields === UnknownFields.defaultInstance) {
            unknownFields = UnknownFields(0, IntArray(8), arrayOfNulls<Any>(8), true)
            protoMessage.unknownFields = unknownFields
        }
        return unknownFields
    }

    suspend fun handleStoredNotification(
        record: StoredNotification?,
        key: String,
        repository: NotificationRepository,
        action: suspend (String) -> Any?
    ) {
        // A non-null record is written first, on the repository's I/O context, so the lookup that
        // follows already sees it.
        if (record != null) {
            KtUtils.runWithContext(repository.ioContext, RecordWriteBlock(repository, record, null, 1))
        }
        // The lookup by key also runs on the I/O context. A missing key yields null, which skips
        // the action.
        val found = KtUtils.runWithContext(repository.ioContext, RecordLookupBlock(repository, key, null, 10))
                as StoredNotification?
        if (found != null && found.state == 1) {
            action(key)
        }
    }

    suspend fun cancelActiveNotification(service: NotificationListenerService, key: String) {
        // Any other listener type, or a listener whose connected flag is false, returns without
        // work, because the listener calls below are only usable while connected.
        if (service !is MyNotificationListenerService) return
        if (!service.listenerConnected.get()) return
        try {
            val cancelCallback = service
            // The query is limited to the one key, and a null result ends the method quietly.
            // firstOrNull checks the key again before the notification is used.
            val activeNotifications = cancelCallback.getActiveNotifications(arrayOf(key)) ?: return
            val statusBarNotification = activeNotifications.firstOrNull {
                it.key == key
            } ?: return
            // The shared filter decides whether this notification may be acted on. Its result is
            // cast to Boolean, so a non-Boolean result throws a ClassCastException, which is
            // recorded below.
            val shouldApply = ShapeSize.notificationFilter.shouldProcess(
                service,
                statusBarNotification
            ) as Boolean
            if (!shouldApply) return
            ListenerActions.applyToActive(cancelCallback, key)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    suspend fun updateAfter(
        key: String,
        timestamp: Long,
        repository: NotificationRepository,
        action: suspend () -> Any?
    ) {
        // The action runs before the timestamp is written. If the action throws, the write is
        // skipped and the exception propagates.
        action()
        KtUtils.runWithContext(repository.ioContext, RecordTimestampBlock(repository, key, timestamp, null, 2))
    }

    @Throws(IOException::class)
    fun mergeField(depth: Int, reader: ProtoFieldReader, fields: Any): Boolean {
        // Decodes one unknown protocol-buffer field at the reader's current tag and stores it
        // under its full tag. The low three bits of the tag are the wire type and the rest is the
        // field number. Example: tag 26 is field 3 with wire type 2, stored under 3 shl 3 or 2 =
        // 26.
        val input = reader.input as ProtoInput
        val tag = reader.tag
        val fieldNumber = tag ushr 3
        when (tag and 7) {
            0 -> {
                // The varint case, like the fixed-size cases, calls requireWireType before
                // reading. The value is always read as 64 bits.
                reader.requireWireType(0)
                val value = input.readVarint64()
                (fields as UnknownFields).storeField(fieldNumber shl 3, value)
                return true
            }
            1 -> {
                reader.requireWireType(1)
                val value = input.readFixed64()
                (fields as UnknownFields).storeField(fieldNumber shl 3 or 1, value)
                return true
            }
            2 -> {
                // Length-delimited data is read as one byte block through readBytes, with no
                // requireWireType call before it.
                val bytes = reader.readBytes()
                (fields as UnknownFields).storeField(fieldNumber shl 3 or 2, bytes)
                return true
            }
            3 -> {
                // A start-group tag collects the nested fields into a fresh mutable set until the
                // matching end-group arrives.
                val group = UnknownFields(0, IntArray(8), arrayOfNulls<Any>(8), true)
                val startTag = fieldNumber shl 3
                val endTag = startTag or 4
                val nextDepth = depth + 1
                // Nesting is capped: a group whose inner depth would reach 100 throws, so inner
                // depth 99 is the deepest accepted.
                if (nextDepth >= 100) {
                    throw ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                }
                // Fields are read until the reader reports Int.MAX_VALUE or a recursive call meets
                // an end-group and returns false.
                while (reader.nextFieldNumber() != Int.MAX_VALUE && mergeField(nextDepth, reader, group)) {
                }
                // The tag left in the reader must be this group's end tag, which is the field
                // number shl 3 or 4. Input that ends first, or an end-group for a different field
                // number, throws.
                if (endTag != reader.tag) {
                    throw ProtoParseException("Protocol message end-group tag did not match expected tag.")
                }
                // The finished group is frozen before it is stored, so later writes cannot change
                // it.
                if (group.isMutable) {
                    group.isMutable = false
                }
                (fields as UnknownFields).storeField(startTag or 3, group)
                return true
            }
            4 -> {
                // An end-group at depth 0 has no open group to close and throws. Inside a group it
                // returns false, which stops the caller's loop.
                if (depth == 0) {
                    throw ProtoParseException("Protocol message end-group tag did not match expected tag.")
                }
                return false
            }
            5 -> {
                reader.requireWireType(5)
                // Fixed32 values are stored under field number shl 3 or 5.
                val value = input.readFixed32()
                (fields as UnknownFields).storeField(5 or (fieldNumber shl 3), value)
                return true
            }
            else -> throw ProtoParseException.invalidWireType()
        }
    }

    // Runs the block up to `count` times until the transform yields a value.
    suspend fun retry(
        count: Int,
        block: suspend () -> Any?,
        transform: suspend (Any?) -> Int?,
        onFailure: (Throwable?) -> Unit,
        beforeRetry: suspend (Int) -> Unit
    ): Serializable? {
        // count must be at least 1. Otherwise require throws IllegalArgumentException before block
        // runs.
        require(count > 0)
        for (attempt in 0 until count) {
            try {
                // A value is accepted only when transform returns non-null. The raw block result
                // and the transformed value are then returned together in a ResultPair.
                val result = block()
                val value = transform(result)
                if (value != null) {
                    return ResultPair(result, value)
                }
                // A null transform result counts as a failure and passes null to onFailure, while
                // a thrown exception passes the exception. Cancellation skips onFailure and ends
                // the loop.
                onFailure(null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onFailure(e)
            }
            // beforeRetry receives the number of the next attempt and is not called after the last
            // one. With count 3 it is called with 1 and then 2, and after three failures the
            // method returns null.
            val next = attempt + 1
            if (next < count) {
                beforeRetry(next)
            }
        }
        return null
    }

    suspend fun cancelSnoozedNotification(
        service: MyNotificationListenerService?,
        key: String
    ) {
        // Takes a nullable MyNotificationListenerService directly. So besides the connection
        // check, null is the only early return, with no type test.
        val cancelCallback = service ?: return
        if (!cancelCallback.listenerConnected.get()) return
        try {
            // Searches the listener's snoozed list instead of querying by key, and picks the first
            // entry with a matching key. A null list returns without work.
            val snoozedNotifications = cancelCallback.snoozedNotifications ?: return
            val statusBarNotification = snoozedNotifications.firstOrNull {
                it.key == key
            } ?: return
            val shouldApply = ShapeSize.notificationFilter.shouldProcess(
                service,
                statusBarNotification
            ) as Boolean
            // Uses the same filter gate and error handling as cancelActiveNotification, but
            // applies the action to the snoozed notification.
            if (!shouldApply) return
            ListenerActions.applyToSnoozed(cancelCallback, key)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }

    }

    suspend fun refreshNotificationEntries(
        store: EntryStore,
        entries: ArrayList<Any?>
    ): List<Any?> {
        // The first pass keeps the entries whose subText, summaryText, bigText, infoText,
        // tickerText and category are all null. Only their ids are looked up.
        val destination = ArrayList<Any?>()
        for (item in entries) {
            // Every element must be a NotificationEntry; any other type throws ClassCastException
            // here.
            item as NotificationEntry
            if (item.subText == null && item.summaryText == null && item.bigText == null &&
                item.infoText == null && item.tickerText == null && item.category == null
            ) {
                destination.add(item)
            }
        }
        val ids = destination.map { (it as NotificationEntry).id }
        // When there are no such entries, the store is not queried and the caller gets back the
        // same list object it passed in.
        if (ids.isEmpty()) {
            return entries
        }
        val fetched = store.loadByIds(ids) as Iterable<*>
        // Stored rows are indexed by id. If the store returns two rows with the same id,
        // associateBy keeps the later one.
        val byId = fetched.associateBy { (it as StoredEntry).id }
        // The result keeps the input's order and size. Each entry with a stored row is rebuilt
        // from that row's fields, and the rest are returned unchanged. Example: with ids 1 and 2,
        // where only entry 2 lacks all the text fields, only id 2 is requested; entry 1 stays as
        // it is and entry 2 is replaced.
        return entries.map { item ->
            val entry = item as NotificationEntry
            val stored = byId[entry.id] as StoredEntry?
            if (stored != null) {
                NotificationEntry(
                    stored.id, stored.timestamp, stored.category, stored.title, stored.text,
                    stored.subText, stored.summaryText, stored.bigText, stored.infoText, stored.tickerText
                )
            } else {
                entry
            }
        }
    }

    override fun logSuppressedException(resource: Closeable, primary: Throwable?, suppressed: Throwable?) {
        // Only the suppressed exception is logged, at WARNING level, together with the resource's
        // string form. The primary exception is not used.
        CloserLogging.logger.log(Level.WARNING, "Suppressing exception thrown when closing $resource", suppressed)
    }

    /**
     * Ignores all four arguments and always returns 0.
     */
    override fun resolveZero(a: Int, b: Int, c: Int, d: Int): Int {
        return 0
    }

    override fun createEntry(source: NodeSource, i: Int): NodeListBase {
        return NodeList(source, i)
    }

    override fun getWindowBounds(
        context: Context,
        densityProvider: DensityProvider
    ): WindowMetricsData {
        // Walks the ContextWrapper chain looking for an Activity or InputMethodService. If it
        // reaches a non-wrapper, it falls back to the original context. A null baseContext stops
        // the walk at the last wrapper seen.
        var actualContext = context
        while (true) {
            if (actualContext !is ContextWrapper) {
                actualContext = context
                break
            }
            if (actualContext is Activity || actualContext is InputMethodService) {
                break
            }
            actualContext = actualContext.baseContext ?: break
        }
        // Activities get their bounds from a calculator chosen by SDK level: API 30 and up, 29,
        // 28, or a default for anything older. Example: API 29 picks ShapeSize.boundsApi29, and
        // API 27 falls through to DefaultsHolder.windowBounds.
        if (actualContext is Activity) {
            val sdk = Build.VERSION.SDK_INT
            val calculator = when {
                sdk >= 30 -> WindowBoundsApi30.instance
                sdk >= 29 -> ShapeSize.boundsApi29
                sdk >= 28 -> WindowBoundsApi28.instance
                else -> DefaultsHolder.windowBounds
            }
            val bounds = WindowBounds(calculator.computeBounds(actualContext))
            // Density is read from the unwrapped Activity, not from the context passed in.
            val density = densityProvider.getDensity(actualContext)
            return WindowMetricsData(bounds, density)
        }
        // Example: an Application passed directly unwraps to its base context, which is not a
        // wrapper. The walk then falls back to the Application, which passes this check. A context
        // that ends up as none of Activity, InputMethodService or Application throws.
        if (actualContext !is InputMethodService && actualContext !is Application) {
            throw IllegalArgumentException("Must provide a UiContext or Application Context")
        }
        // Non-Activity contexts use the real size of the default display, so the rectangle starts
        // at 0,0. Density here comes from the original context.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val point = Point()
        display.getRealSize(point)
        val rect = Rect(0, 0, point.x, point.y)
        val density = densityProvider.getDensity(context)
        return WindowMetricsData(rect, density)
    }

    /**
     * Always builds a new node from the leaf's value and index instead of changing the leaf. A
     * null next gives a LeafNode; otherwise a LinkedNode points at next. The list argument is not
     * used.
     */
    override fun appendNode(list: NodeListBase, node: Node, next: Node?): Node {
        val leaf = node as LeafNode
        val nextLeaf = next as LeafNode?
        val value = leaf.value
        val i = leaf.index
        if (nextLeaf == null) {
            return LeafNode(i, value)
        } else {
            return LinkedNode(value, i, nextLeaf)
        }
    }

    override fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    /**
     * Does nothing, so updates made through this interface leave nodes unchanged.
     */
    override fun updateNode(list: NodeListBase, node: Node, c: Any?) {}

    /**
     * Builds nodes the same way as appendNode, but from a raw value and index. An existing node,
     * when present, becomes the successor.
     */
    override fun prependNode(list: NodeListBase, o: Any?, i: Int, node: Node?): Node {
        val leaf = node as LeafNode?
        if (leaf == null) {
            return LeafNode(i, o)
        } else {
            return LinkedNode(o, i, leaf)
        }
    }

    override fun getDispatcher(container: DependencyContainer): Any {
        // Looks up the Executor registered in the container under the BackgroundQualifier key and
        // adapts it with dispatcherFrom. The cast throws if the container returns anything else.
        val constructor = QualifiedKey(BackgroundQualifier::class.java, Executor::class.java)
        return CommonUtils.dispatcherFrom(container.get(constructor) as Executor)
    }

    override fun getSizeForIndex(layout: IndexedLayout, i: Int): Long {
        return layout.sizes.sizeAt(i)
    }

    fun backgroundOpacitySetting(
        opacity: ListWidgetBackgroundOpacity,
        onSelect: Function2<*, *, *>,
        composer: UiComposer,
        changed: Int
    ) {
        // The dirty bits combine the caller's flags with one pair per argument: 4 or 2 for
        // opacity, and 32 or 16 for onSelect.
        composer.startRestartGroup(161168545)
        val dirty = changed or (if (composer.changedInt(opacity.ordinal)) 4 else 2) or
                (if (composer.changed(onSelect)) 32 else 16)
        // With both arguments unchanged and bit 0 clear, dirty holds 2 and 16, so dirty and 0x13
        // equals 18 and the composer may skip. A change to either argument sets 4 or 32 instead,
        // and the body runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.consume(UiLocals.context) as Context
            var rememberedOptions = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            // The map from option name to numeric value text is built once and never rebuilt,
            // because only the empty sentinel triggers its creation.
            if (rememberedOptions === empty) {
                val options = ListWidgetBackgroundOpacity.values().associate { it.name to it.value.toString() }
                composer.updateRememberedValue(options)
                rememberedOptions = options
            }
            val options = rememberedOptions as Map<*, *>
            val title = UiStrings.resource(R.string.setting_label_app_widget_background_opacity, composer)
            val selected = opacity.name
            val color = (composer.consume(ThemeLocals.theme) as ThemeValues).colors.valueText
            val contextChanged = composer.changedInstance(context)
            var labelFormatter = composer.rememberedValue()
            // The label formatter depends only on the context, so a new context instance replaces
            // it.
            if (contextChanged || labelFormatter === empty) {
                labelFormatter = ContextAction(context, 7)
                composer.updateRememberedValue(labelFormatter)
            }
            // (dirty and 0x70) == 32 means onSelect was reported changed, so the ChoiceLauncher is
            // rebuilt to capture the new callback.
            val selectChanged = (dirty and 0x70) == 32
            var selectHandler = composer.rememberedValue()
            if (selectChanged || selectHandler === empty) {
                selectHandler = ChoiceLauncher(onSelect, null, 0)
                composer.updateRememberedValue(selectHandler)
            }
            ChoicePreference.render(
                title, null, null, labelFormatter as Function1<*, *>, selected, selectHandler as Function2<*, *, *>,
                true, 0L, 0L, 0L, color, 0L, false, options, composer, 1572864, 0, 7046
            )
        } else {
            composer.skipToGroupEnd()
        }
        // A non-null restart scope receives a block holding the same arguments and the original
        // changed flags, so this function can be run again without its caller.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = SettingRestartBlock(this, opacity, onSelect, changed, 5)
        }
    }

    fun dragHandle(
        width: Float,
        height: Float,
        changed: Int,
        color: Long,
        composer: UiComposer,
        modifier: UiModifier,
        shape: ShapeValue
    ) {
        composer.startRestartGroup(-1364277227)
        // 0x2496 marks every argument slot as unchanged, so only the lowest bit of changed decides
        // the check below. With changed 0, dirty and 0x2493 equals 0x2492 (9362) and skipping is
        // allowed. With changed 1 it equals 0x2493 and the body runs.
        val dirty = changed or 0x2496
        var handleWidth = width
        var handleHeight = height
        var handleColor = color
        val resolvedModifier: UiModifier
        val resolvedShape: ShapeValue
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            composer.startDefaults()
            // When the lowest bit of changed is set and the defaults are still valid, the caller's
            // modifier and shape are kept. Otherwise width, height, colour, modifier and shape are
            // all replaced: width 32, height 4, colour from ColorTokens.resolve(18), an empty
            // modifier, and the theme's large shape.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedShape = shape
            } else {
                val largeShape = (composer.consume(ThemeLocals.theme) as ThemeValues).shapes.largeShape
                handleColor = ColorTokens.resolve(18, composer)
                resolvedModifier = EmptyModifier.instance
                handleWidth = 32.0f
                resolvedShape = largeShape
                handleHeight = 4.0f
            }
            composer.endDefaults()
            // The description string is read on every run, and its semantics block is rebuilt only
            // when the text changes.
            val description = MaterialStrings.get(R.string.m3c_bottom_sheet_drag_handle_description, composer)
            // Padding is applied to the resolved modifier first and semantics on top of it. That
            // chain becomes the surface's modifier.
            val padded = CommonUtils.paddingWithDefaults(resolvedModifier, 0.0f, 22.0f, 1)
            val descriptionChanged = composer.changed(description)
            var semanticsBlock = composer.rememberedValue()
            if (descriptionChanged || semanticsBlock === ComposerDefaults.empty) {
                semanticsBlock = SemanticsBlock(description, 5)
                composer.updateRememberedValue(semanticsBlock)
            }
            SurfaceUi.surface(
                SemanticsModifier.semantics(padded, false, semanticsBlock as Function1<*, *>), resolvedShape,
                handleColor, 0L, 0.0f, 0.0f, null,
                ComposableLambdas.create(-1039573072, HandleContent(handleWidth, handleHeight), composer), composer,
                12582912, 120
            )
        } else {
            // When the body is skipped, the caller's modifier and shape pass through, and width,
            // height and colour keep their argument values.
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedShape = shape
        }
        // The restart block captures the resolved values. After a run that applied the defaults,
        // it replays with the default width, height, colour, modifier and shape rather than the
        // original arguments.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = HandleRestartBlock(
                this, resolvedModifier, handleWidth, handleHeight, resolvedShape, handleColor, changed
            )
        }
    }

    fun drawableImage(drawable: Drawable, composer: UiComposer, changed: Int) {
        // Only the drawable is tracked, as 4 when its instance changed and 2 otherwise. So dirty
        // and 3 equals 2 exactly when it is unchanged and bit 0 is clear.
        composer.startRestartGroup(257732500)
        val dirty = (if (composer.changedInstance(drawable)) 4 else 2) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            // The box has the fixed size SizeDefaults.iconSize, and the drawable is painted behind
            // it by a DrawableBlock remembered per drawable instance.
            val sized = SizeModifiers.size(EmptyModifier.instance, SizeDefaults.iconSize)
            val drawableChanged = composer.changedInstance(drawable)
            var drawBlock = composer.rememberedValue()
            if (drawableChanged || drawBlock === ComposerDefaults.empty) {
                drawBlock = DrawableBlock(drawable, 16)
                composer.updateRememberedValue(drawBlock)
            }
            BoxUi.render(DrawModifiers.drawBehind(sized, drawBlock as Function1<*, *>), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = DrawableRestartBlock(15, changed, this, drawable)
        }
    }

    fun iconTapPinSetting(enabled: Boolean, onChange: Function2<*, *, *>, composer: UiComposer, changed: Int) {
        // Uses the same 18 check under mask 0x13 as the other settings that take a value and a
        // callback.
        composer.startRestartGroup(-547745081)
        val dirty = changed or (if (composer.changedBoolean(enabled)) 4 else 2) or
                (if (composer.changed(onChange)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.consume(UiLocals.context) as Context
            val view = composer.consume(UiLocals.view) as View
            var rememberedScope = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            // The task scope is remembered once and never replaced, so every click handler built
            // later captures the same scope.
            if (rememberedScope === empty) {
                rememberedScope = EffectHelpers.rememberScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as TaskScope
            val title = UiStrings.resource(R.string.setting_item_title_app_widget_icon_tap_pin, composer)
            // The click handler is rebuilt when onChange or enabled is reported changed, or when
            // view, scope or context is a different instance. The non-short-circuit `or` runs
            // every changedInstance call on each pass.
            val invalid = ((dirty and 0x70) == 32) or (composer.changedInstance(view) or composer.changedInstance(scope)) or
                    composer.changedInstance(context) or ((dirty and 0xe) == 4)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === empty) {
                // ToggleClick, ToggleContent and SwitchRestartBlock all get tag 1 here. The other
                // toggle settings pass 0, 2, 3 and 4.
                onClick = ToggleClick(enabled, view, scope, onChange, context, 1)
                composer.updateRememberedValue(onClick)
            }
            // The row's trailing content is a separate ToggleContent lambda built from the same
            // captured values as the click handler.
            SettingRow.render(
                title, null, null, false, false, onClick as Function0<*>, 0L, false, null,
                ComposableLambdas.create(489813948, ToggleContent(enabled, view, scope, onChange, context, 1), composer),
                composer, 805306368, 478
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope = SwitchRestartBlock(this, enabled, onChange, changed, 1)
        }
    }

    fun notificationTapActionSetting(
        mode: NotificationTapActionMode,
        displayedMode: NotificationTapActionMode,
        onSelect: Function2<*, *, *>,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-2101331364)
        // Each argument is compared only when the caller left its bits at zero; non-zero bits are
        // taken as already known. Example: changed 0 compares all three arguments, while changed 4
        // skips the mode comparison and keeps its changed bit.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInt(mode.ordinal)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(displayedMode.ordinal)) 32 else 16)
        }
        // For onSelect, bit 0x200 switches the comparison from changed to changedInstance.
        if ((changed and 0x180) == 0) {
            val selectChanged = if ((changed and 0x200) == 0) composer.changed(onSelect) else composer.changedInstance(onSelect)
            dirty = dirty or (if (selectChanged) 256 else 128)
        }
        // With all three arguments unchanged, the pairs contribute 2, 16 and 128. Together these
        // equal 146 under mask 0x93, which allows skipping.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val context = composer.consume(UiLocals.context) as Context
            val resources = composer.consume(UiLocals.resources) as Resources
            // Labels are rebuilt from resources on every run, keyed by enum name over all values.
            // The summary lookup for displayedMode therefore always finds an entry.
            val labels = NotificationTapActionMode.values().associate { it.name to resources.getString(it.labelRes) }
            val title = UiStrings.resource(R.string.setting_item_title_app_widget_notification_tap_action, composer)
            // The summary shows displayedMode, while the selected choice is mode; the two may
            // differ.
            val summary = labels[displayedMode.name]
            val selected = mode.name
            val color = (composer.consume(ThemeLocals.theme) as ThemeValues).colors.valueText
            val contextChanged = composer.changedInstance(context)
            var labelFormatter = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (contextChanged || labelFormatter === empty) {
                labelFormatter = ContextAction(context, 6)
                composer.updateRememberedValue(labelFormatter)
            }
            // The handler is rebuilt when onSelect's bits read 256, or when bit 0x200 is set and
            // the instance changed.
            val handlerChanged = (dirty and 0x380) == 256 ||
                    ((dirty and 0x200) != 0 && composer.changedInstance(onSelect))
            var selectHandler = composer.rememberedValue()
            if (handlerChanged || selectHandler === empty) {
                selectHandler = ChoiceLauncher(onSelect, null, 1)
                composer.updateRememberedValue(selectHandler)
            }
            // Unlike the other choice settings, this one passes a summary and false for the flag
            // after the handler.
            ChoicePreference.render(
                title, null, summary, labelFormatter as Function1<*, *>, selected, selectHandler as Function2<*, *, *>,
                false, 0L, 0L, 0L, color, 0L, false, labels, composer, 0, 0, 7106
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = TapActionRestartBlock(this, mode, displayedMode, onSelect, changed, 1)
        }
    }

    fun widgetSettingsContent(
        model: ListWidgetSettingsModel,
        settings: ListWidgetSettings?,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(819055287)
        val dirty = changed or (if (composer.changed(model)) 4 else 2) or (if (composer.changed(settings)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // modelDirty keeps only the model's bits. A value of 4 means the model was reported
            // changed, which rebuilds every setter below.
            val modelDirty = dirty and 0xe
            displayTargetSection(model, composer, modelDirty or 0x30)
            val modelChanged = modelDirty == 4
            val empty = ComposerDefaults.empty

            // Each setting reads from settings when present and falls back to a default otherwise.
            // Here, missing settings means the shortcut is enabled.
            val shortcutEnabled = if (settings != null) settings.settingShortcutEnabled else true
            var shortcutSetter = composer.rememberedValue()
            if (modelChanged || shortcutSetter === empty) {
                // The setter is a bound reference to the model, remembered until the model
                // changes. Writes therefore go to the current model, not an earlier one.
                val reference = model::setSettingShortcutEnabled
                composer.updateRememberedValue(reference)
                shortcutSetter = reference
            }
            // 384 lies outside the 0x13, 0x70 and 0xe masks that the toggle settings test, so it
            // does not affect their skip or rebuild decisions.
            settingShortcutSetting(shortcutEnabled, shortcutSetter as Function2<*, *, *>, composer, 384)

            // Defaults when settings is null: all-read button off, tap action OPEN_APP for both
            // values, icon-tap pin on, index off, divider on, text size DEFAULT and one line.
            val showAllRead = if (settings != null) settings.showAllReadButton else false
            var allReadSetter = composer.rememberedValue()
            if (modelChanged || allReadSetter === empty) {
                val reference = model::setShowAllReadButton
                composer.updateRememberedValue(reference)
                allReadSetter = reference
            }
            allReadButtonSetting(showAllRead, allReadSetter as Function2<*, *, *>, composer, 384)

            val defaultMode = NotificationTapActionMode.OPEN_APP
            val tapMode = if (settings != null) settings.notificationTapActionMode else defaultMode
            val displayedTapMode = if (settings != null) settings.displayedTapActionMode else defaultMode
            var tapModeSetter = composer.rememberedValue()
            if (modelChanged || tapModeSetter === empty) {
                val reference = model::setNotificationTapActionMode
                composer.updateRememberedValue(reference)
                tapModeSetter = reference
            }
            // 3072 sets none of the bits that notificationTapActionSetting tests with masks 6,
            // 0x30, 0x180 and 0x200, so all three arguments are compared there.
            notificationTapActionSetting(tapMode, displayedTapMode, tapModeSetter as Function2<*, *, *>, composer, 3072)

            val iconTapPin = if (settings != null) settings.iconTapPinEnabled else true
            var iconTapPinSetter = composer.rememberedValue()
            if (modelChanged || iconTapPinSetter === empty) {
                val reference = model::setIconTapPinEnabled
                composer.updateRememberedValue(reference)
                iconTapPinSetter = reference
            }
            iconTapPinSetting(iconTapPin, iconTapPinSetter as Function2<*, *, *>, composer, 384)

            val showIndex = if (settings != null) settings.showNotificationIndex else false
            var indexSetter = composer.rememberedValue()
            if (modelChanged || indexSetter === empty) {
                val reference = model::setShowNotificationIndex
                composer.updateRememberedValue(reference)
                indexSetter = reference
            }
            notificationIndexSetting(showIndex, indexSetter as Function2<*, *, *>, composer, 384)

            val showDivider = if (settings != null) settings.showNotificationListDivider else true
            var dividerSetter = composer.rememberedValue()
            if (modelChanged || dividerSetter === empty) {
                val reference = model::setShowNotificationListDivider
                composer.updateRememberedValue(reference)
                dividerSetter = reference
            }
            listDividerSetting(showDivider, dividerSetter as Function2<*, *, *>, composer, 384)

            val textSize = if (settings != null) settings.textSize else ListWidgetTextSize.DEFAULT
            var textSizeSetter = composer.rememberedValue()
            if (modelChanged || textSizeSetter === empty) {
                val reference = model::setTextSize
                composer.updateRememberedValue(reference)
                textSizeSetter = reference
            }
            textSizeSetting(textSize, textSizeSetter as Function2<*, *, *>, composer, 384)

            val maxLines = if (settings != null) settings.textMaxLines else ListWidgetTextMaxLines.LINES_1
            var maxLinesSetter = composer.rememberedValue()
            if (modelChanged || maxLinesSetter === empty) {
                val reference = model::setTextMaxLines
                composer.updateRememberedValue(reference)
                maxLinesSetter = reference
            }
            textMaxLinesSetting(maxLines, maxLinesSetter as Function2<*, *, *>, composer, 384)

            val hasSettings = settings != null
            // When settings is null, both colour rows fall back to the same fixed ARGB constants
            // and to opacity 100.
            val contentColor = if (settings != null) settings.contentColor else KtUtils.colorToArgb(-14411522243559424L)
            val contentBackground = if (settings != null) settings.backgroundColor else KtUtils.colorToArgb(-52842236773138432L)
            // backgroundOpacityValue starts at 100 and is overwritten from settings just before
            // the second colour row, so both rows get the same opacity.
            var backgroundOpacityValue: Byte = 100
            val contentOpacity: Byte = if (settings != null) settings.backgroundOpacity.value else 100.toByte()
            var contentColorSetter = composer.rememberedValue()
            if (modelChanged || contentColorSetter === empty) {
                val reference = model::setContentColor
                composer.updateRememberedValue(reference)
                contentColorSetter = reference
            }
            // The first row edits the content colour and receives the background colour as its
            // second colour. The second row swaps the two and edits the background colour.
            ColorSettingRow.render(
                false, hasSettings, contentColor, contentBackground, contentOpacity,
                contentColorSetter as Function2<*, *, *>, composer, 6
            )

            val hasBackgroundSettings = settings != null
            val backgroundColor = if (settings != null) settings.backgroundColor else KtUtils.colorToArgb(-52842236773138432L)
            val backgroundContent = if (settings != null) settings.contentColor else KtUtils.colorToArgb(-14411522243559424L)
            if (settings != null) {
                backgroundOpacityValue = settings.backgroundOpacity.value
            }
            var backgroundColorSetter = composer.rememberedValue()
            if (modelChanged || backgroundColorSetter === empty) {
                val reference = model::setBackgroundColor
                composer.updateRememberedValue(reference)
                backgroundColorSetter = reference
            }
            ColorSettingRow.render(
                true, hasBackgroundSettings, backgroundColor, backgroundContent, backgroundOpacityValue,
                backgroundColorSetter as Function2<*, *, *>, composer, 6
            )

            // This setter is assigned to the local before it is stored, the reverse of the other
            // blocks; the remembered result is the same.
            val opacity = if (settings != null) settings.backgroundOpacity else ListWidgetBackgroundOpacity.OPACITY_100
            var opacitySetter = composer.rememberedValue()
            if (modelChanged || opacitySetter === empty) {
                opacitySetter = model::setBackgroundOpacity
                composer.updateRememberedValue(opacitySetter)
            }
            backgroundOpacitySetting(opacity, opacitySetter as Function2<*, *, *>, composer, 384)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = SettingRestartBlock(this, model, settings, changed, 4)
        }
    }

    /**
     * Same structure as iconTapPinSetting, with tag 2 and the shortcut title.
     */
    fun settingShortcutSetting(enabled: Boolean, onChange: Function2<*, *, *>, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-657974105)
        val dirty = changed or (if (composer.changedBoolean(enabled)) 4 else 2) or
                (if (composer.changed(onChange)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val view = composer.consume(UiLocals.view) as View
            val context = composer.consume(UiLocals.context) as Context
            var rememberedScope = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (rememberedScope === empty) {
                rememberedScope = EffectHelpers.rememberScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as TaskScope
            val title = UiStrings.resource(R.string.setting_item_title_app_widget_setting_shortcut_enabled, composer)
            val invalid = ((dirty and 0x70) == 32) or (composer.changedInstance(view) or composer.changedInstance(scope)) or
                    composer.changedInstance(context) or ((dirty and 0xe) == 4)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === empty) {
                onClick = ToggleClick(enabled, view, scope, onChange, context, 2)
                composer.updateRememberedValue(onClick)
            }
            SettingRow.render(
                title, null, null, false, false, onClick as Function0<*>, 0L, false, null,
                ComposableLambdas.create(21969436, ToggleContent(enabled, view, scope, onChange, context, 2), composer),
                composer, 805306368, 478
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope = SwitchRestartBlock(this, enabled, onChange, changed, 2)
        }
    }

    /**
     * Tag 0 variant for the all-read button; the bit checks and remembered values match the other
     * toggle settings.
     */
    fun allReadButtonSetting(enabled: Boolean, onChange: Function2<*, *, *>, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-936713975)
        val dirty = changed or (if (composer.changedBoolean(enabled)) 4 else 2) or
                (if (composer.changed(onChange)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.consume(UiLocals.context) as Context
            val view = composer.consume(UiLocals.view) as View
            var rememberedScope = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (rememberedScope === empty) {
                rememberedScope = EffectHelpers.rememberScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as TaskScope
            val title = UiStrings.resource(R.string.setting_item_title_app_widget_all_read_button, composer)
            val invalid = ((dirty and 0x70) == 32) or (composer.changedInstance(view) or composer.changedInstance(scope)) or
                    composer.changedInstance(context) or ((dirty and 0xe) == 4)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === empty) {
                onClick = ToggleClick(enabled, view, scope, onChange, context, 0)
                composer.updateRememberedValue(onClick)
            }
            SettingRow.render(
                title, null, null, false, false, onClick as Function0<*>, 0L, false, null,
                ComposableLambdas.create(-1895310348, ToggleContent(enabled, view, scope, onChange, context, 0), composer),
                composer, 805306368, 478
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope = SwitchRestartBlock(this, enabled, onChange, changed, 0)
        }
    }

    /**
     * Tag 4 variant for showing the notification index.
     */
    fun notificationIndexSetting(enabled: Boolean, onChange: Function2<*, *, *>, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(149473674)
        val dirty = changed or (if (composer.changedBoolean(enabled)) 4 else 2) or
                (if (composer.changed(onChange)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.consume(UiLocals.context) as Context
            val view = composer.consume(UiLocals.view) as View
            var rememberedScope = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (rememberedScope === empty) {
                rememberedScope = EffectHelpers.rememberScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as TaskScope
            val title = UiStrings.resource(R.string.setting_item_title_app_widget_show_notification_index, composer)
            val invalid = ((dirty and 0x70) == 32) or (composer.changedInstance(view) or composer.changedInstance(scope)) or
                    composer.changedInstance(context) or ((dirty and 0xe) == 4)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === empty) {
                onClick = ToggleClick(enabled, view, scope, onChange, context, 4)
                composer.updateRememberedValue(onClick)
            }
            SettingRow.render(
                title, null, null, false, false, onClick as Function0<*>, 0L, false, null,
                ComposableLambdas.create(587049333, ToggleContent(enabled, view, scope, onChange, context, 4), composer),
                composer, 805306368, 478
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope = SwitchRestartBlock(this, enabled, onChange, changed, 4)
        }
    }

    /**
     * Tag 3 variant for the list divider setting.
     */
    fun listDividerSetting(enabled: Boolean, onChange: Function2<*, *, *>, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1156771411)
        val dirty = changed or (if (composer.changedBoolean(enabled)) 4 else 2) or
                (if (composer.changed(onChange)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.consume(UiLocals.context) as Context
            val view = composer.consume(UiLocals.view) as View
            var rememberedScope = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (rememberedScope === empty) {
                rememberedScope = EffectHelpers.rememberScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as TaskScope
            val title = UiStrings.resource(R.string.setting_item_title_app_widget_show_notification_list_divider, composer)
            val invalid = ((dirty and 0x70) == 32) or (composer.changedInstance(view) or composer.changedInstance(scope)) or
                    composer.changedInstance(context) or ((dirty and 0xe) == 4)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === empty) {
                onClick = ToggleClick(enabled, view, scope, onChange, context, 3)
                composer.updateRememberedValue(onClick)
            }
            SettingRow.render(
                title, null, null, false, false, onClick as Function0<*>, 0L, false, null,
                ComposableLambdas.create(-1661144578, ToggleContent(enabled, view, scope, onChange, context, 3), composer),
                composer, 805306368, 478
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope = SwitchRestartBlock(this, enabled, onChange, changed, 3)
        }
    }

    /**
     * Only code 23 has a name. Every other code, including 24 on TYPE_24, falls back to the
     * default string.
     */
    override fun toString(): String {
        return when (this.code) {
            23.toByte() -> "Start"
            else -> super.toString()
        }
    }

    fun textMaxLinesSetting(
        maxLines: ListWidgetTextMaxLines,
        onSelect: Function2<*, *, *>,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(1044548221)
        val dirty = changed or (if (composer.changedInt(maxLines.ordinal)) 4 else 2) or
                (if (composer.changed(onSelect)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.consume(UiLocals.context) as Context
            var rememberedOptions = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (rememberedOptions === empty) {
                val options = ListWidgetTextMaxLines.values().associate { it.name to it.lines.toString() }
                composer.updateRememberedValue(options)
                rememberedOptions = options
            }
            val options = rememberedOptions as Map<*, *>
            val title = UiStrings.resource(R.string.setting_item_title_app_widget_text_max_line, composer)
            val selected = maxLines.name
            val color = (composer.consume(ThemeLocals.theme) as ThemeValues).colors.valueText
            val contextChanged = composer.changedInstance(context)
            var labelFormatter = composer.rememberedValue()
            if (contextChanged || labelFormatter === empty) {
                labelFormatter = ContextAction(context, 9)
                composer.updateRememberedValue(labelFormatter)
            }
            val selectChanged = (dirty and 0x70) == 32
            var selectHandler = composer.rememberedValue()
            if (selectChanged || selectHandler === empty) {
                selectHandler = ChoiceLauncher(onSelect, null, 2)
                composer.updateRememberedValue(selectHandler)
            }
            ChoicePreference.render(
                title, null, null, labelFormatter as Function1<*, *>, selected, selectHandler as Function2<*, *, *>,
                true, 0L, 0L, 0L, color, 0L, false, options, composer, 1572864, 0, 7046
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = SettingRestartBlock(this, maxLines, onSelect, changed, 7)
        }
    }

    fun textSizeSetting(
        textSize: ListWidgetTextSize,
        onSelect: Function2<*, *, *>,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(77264836)
        val dirty = changed or (if (composer.changedInt(textSize.ordinal)) 4 else 2) or
                (if (composer.changed(onSelect)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.consume(UiLocals.context) as Context
            composer.startReplaceGroup(1237070501)
            val options = ListWidgetTextSize.values().associate { it.name to UiStrings.resource(it.labelRes, composer) }
            composer.endReplaceGroup(false)
            val title = UiStrings.resource(R.string.setting_item_title_app_widget_text_size, composer)
            val selected = textSize.name
            val color = (composer.consume(ThemeLocals.theme) as ThemeValues).colors.valueText
            val contextChanged = composer.changedInstance(context)
            var labelFormatter = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (contextChanged || labelFormatter === empty) {
                labelFormatter = ContextAction(context, 8)
                composer.updateRememberedValue(labelFormatter)
            }
            val selectChanged = (dirty and 0x70) == 32
            var selectHandler = composer.rememberedValue()
            if (selectChanged || selectHandler === empty) {
                selectHandler = ChoiceLauncher(onSelect, null, 3)
                composer.updateRememberedValue(selectHandler)
            }
            ChoicePreference.render(
                title, null, null, labelFormatter as Function1<*, *>, selected, selectHandler as Function2<*, *, *>,
                true, 0L, 0L, 0L, color, 0L, false, options, composer, 1572864, 0, 7046
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = SettingRestartBlock(this, textSize, onSelect, changed, 6)
        }
    }

    fun displayTargetSection(model: ListWidgetSettingsModel, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(451207690)
        // Only the model is tracked. dirty and 3 equal to 2 means the model is unchanged and bit 0
        // is clear.
        val dirty = changed or (if (composer.changed(model)) 4 else 2)
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val context = composer.consume(UiLocals.context) as Context
            val view = composer.consume(UiLocals.view) as View
            // Each rememberedValue call here returns a different stored value, as the differing
            // casts show, so these remember blocks depend on their order. The scope and the four
            // state holders are created once and kept.
            var rememberedScope = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (rememberedScope === empty) {
                rememberedScope = EffectHelpers.rememberScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as TaskScope
            var appsState = composer.rememberedValue()
            if (appsState === empty) {
                // Installed apps start as an empty list and selected apps as an empty set. The
                // dialog target and the pending selection start as null.
                appsState = StateHelpers.mutableState(NoItemsList.instance)
                composer.updateRememberedValue(appsState)
            }
            val installedApps = appsState as MutableValue
            var selectedState = composer.rememberedValue()
            if (selectedState === empty) {
                selectedState = StateHelpers.mutableState(NoItemsSet.instance)
                composer.updateRememberedValue(selectedState)
            }
            val selectedApps = selectedState as MutableValue
            val allAppsName = UiStrings.resource(R.string.setting_keyword_filter_all_apps_name, composer)
            var dialogState = composer.rememberedValue()
            if (dialogState === empty) {
                dialogState = StateHelpers.mutableState(null)
                composer.updateRememberedValue(dialogState)
            }
            val dialogTarget = dialogState as MutableValue
            var pendingState = composer.rememberedValue()
            if (pendingState === empty) {
                pendingState = StateHelpers.mutableState(null)
                composer.updateRememberedValue(pendingState)
            }
            val pendingSelection: ReadableValue = pendingState as MutableValue
            val modelChanged = (dirty and 0xe) == 4
            // The loader is rebuilt when the context instance or the model changes. It is passed
            // to launchedEffect together with allAppsName.
            val loadInvalid = composer.changedInstance(context) or modelChanged
            var loader = composer.rememberedValue()
            if (loadInvalid || loader === empty) {
                loader = AppListLoader(context, model, installedApps, selectedApps, null, 0)
                composer.updateRememberedValue(loader)
            }
            EffectHelpers.launchedEffect(loader as Function2<*, *, *>, composer, allAppsName)
            // The resume handler writes into the same installedApps and selectedApps state as the
            // loader. It is rebuilt when the scope, context or model changes.
            val resumeInvalid = composer.changedInstance(scope) or composer.changedInstance(context) or modelChanged
            var resumeHandler = composer.rememberedValue()
            if (resumeInvalid || resumeHandler === empty) {
                resumeHandler = AppSelectionHandler(scope, context, model, installedApps, selectedApps)
                composer.updateRememberedValue(resumeHandler)
            }
            LifecycleEffects.onResume(resumeHandler as Function1<*, *>, composer, 0)
            val sectionTitle = UiStrings.resource(R.string.setting_item_title_app_widget_display_target_section, composer)
            val themeLocal = ThemeLocals.theme
            val titleStyle = (composer.consume(themeLocal) as ThemeValues).typography.sectionTitle
            val titleColor = (composer.consume(themeLocal) as ThemeValues).colors.primary
            val base = EmptyModifier.instance
            // The title is padded with 16 and 8, and the summary through paddingWithDefaults with
            // 16 and 0; both start from the same empty base modifier.
            val titleModifier = CommonUtils.padding(base, 16.0f, 8.0f)
            TextUi.text(
                sectionTitle, titleModifier, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 48, 0, 131064
            )
            val sectionSummary = UiStrings.resource(R.string.setting_item_summary_app_widget_display_target_section, composer)
            val summaryStyle = (composer.consume(themeLocal) as ThemeValues).typography.bodyText
            val summaryColor = (composer.consume(themeLocal) as ThemeValues).colors.secondaryText
            TextUi.text(
                sectionSummary, CommonUtils.paddingWithDefaults(base, 16.0f, 0.0f, 2), summaryColor, 0L, null, null,
                0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 48, 0, 131064
            )
            // The card fills the width and is padded with 8 and 8. Its border uses the theme's
            // outline colour at 0.35 alpha. Its content receives the state holders, including
            // dialogTarget, whose non-null value shows the dialog below.
            CardUi.outlinedCard(
                CommonUtils.padding(SizeModifiers.fillWidth(base, 1.0f), 8.0f, 8.0f), null,
                BorderHelpers.stroke(
                    ColorHelpers.withAlpha((composer.consume(themeLocal) as ThemeValues).colors.outline, 0.35f),
                    0L, composer, 14
                ),
                null, null,
                ComposableLambdas.create(
                    -182941864,
                    DisplayTargetContent(installedApps, selectedApps, allAppsName, view, dialogTarget, pendingSelection, 1),
                    composer
                ),
                composer, 196614, 26
            )
            // The dialog is shown while dialogTarget holds a value. pendingSelection's value is
            // cast to a nullable Set and passed to the dialog.
            val showDialog = dialogTarget.value != null
            val pending = pendingSelection.value as Set<*>?
            val dialogTitle = UiStrings.resource(R.string.setting_keyword_filter_dialog_select_app, composer)
            var dismiss = composer.rememberedValue()
            // dismiss captures only the remembered dialogTarget state, so it is built once and
            // never refreshed.
            if (dismiss === empty) {
                dismiss = DismissDialogAction(dialogTarget, 7)
                composer.updateRememberedValue(dismiss)
            }
            val confirmInvalid = composer.changedInstance(scope) or modelChanged or composer.changedInstance(context)
            var confirm = composer.rememberedValue()
            if (confirmInvalid || confirm === empty) {
                // confirm has the same AppSelectionHandler type as the resume handler, but a
                // different argument list that includes dialogTarget. It is rebuilt when the
                // scope, model or context changes.
                confirm = AppSelectionHandler(dialogTarget, scope, model, selectedApps, context)
                composer.updateRememberedValue(confirm)
            }
            SharedHelpers.appSelectDialog(
                showDialog, pending, dialogTitle, dismiss as Function0<*>, confirm as Function1<*, *>, composer, 24624
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope = DisplayTargetRestartBlock(1, changed, this, model)
        }
    }

    /**
     * Returns modifier.then with an AlignElement for the bias and false, so the receiver's chain
     * comes before the alignment.
     */
    fun alignModifier(modifier: UiModifier, bias: AlignmentBias): UiModifier {
        return modifier.then(
            AlignElement(bias, false)
        )
    }

    // Runs the block while holding the lock, then runs the cleanup in a non-cancellable context.
    suspend fun runLocked(lock: SuspendLock, block: suspend () -> Any?, cleanup: Function1<*, *>) {
        // If lock() itself throws, unlock is not called because the inner try was never entered.
        // The cleanup still runs and the exception is rethrown.
        val owner: LockBase = lock
        try {
            lock.lock()
            try {
                block()
            } finally {
                // On every path that acquired the lock, it is released before cleanup, so cleanup
                // runs without holding it.
                owner.unlock(null)
            }
        } catch (e: Throwable) {
            KtUtils.runWithContext(NonCancellableContext.instance, CleanupBlock(7, null, cleanup))
            throw e
        }
        // On success, cleanup runs here. The catch path runs it as well, so each path runs it
        // exactly once before returning or rethrowing.
        KtUtils.runWithContext(NonCancellableContext.instance, CleanupBlock(7, null, cleanup))
    }
}
