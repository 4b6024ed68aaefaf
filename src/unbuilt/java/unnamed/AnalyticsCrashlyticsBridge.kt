/*
 * One class that adapts many callback interfaces by keeping a single untyped target and casting it
 * to whatever each method needs, so each entry point works only when the target was set to the
 * matching type beforehand; otherwise the cast throws ClassCastException. The constructors set the
 * target, either directly or from a kind code. Some entry points are Crashlytics wiring:
 * registerAnalyticsReceiver stores the breadcrumb handler that onBundle later reads, then and
 * readCachedSettings deal with settings. The remaining entry points cover billing results, fling
 * offsets, cipher and builder creation, parcel reads, protobuf group writes and notification
 * repository calls.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.util.Log
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.cylano.app.billing.BillingStatus
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.NoSuchPaddingException
import org.json.JSONException
import org.json.JSONObject

open class AnalyticsCrashlyticsBridge(@JvmField var target: Any? = null) : BreadcrumbSource, PurchasesListener,
    LevelListener, BundleListener, StateListener,
    FlingConsumer,
    SuccessContinuation<Any?, Any?>, BuilderFactory, CipherSource,
    InstanceProvider {

    // The kind picks which object this instance wraps.
    constructor(kind: Int) : this(null) {
        // Each kind puts a different object in target, for example 4 gives an AtomicInteger at 0
        // and 13 an empty CopyOnWriteArrayList; any kind not listed takes the else branch.
        when (kind) {
            2 -> {
                val resolvers = arrayOf<Resolver>(ResolverDefaults.primary, defaultResolver)
                target = ResolverGroup(4, resolvers)
            }
            4 -> target = AtomicInteger(0)
            13 -> target = CopyOnWriteArrayList<Any?>()
            22 -> target = ConfigStore(19)
            23 -> target = HandlerFactory.createFor(Looper.getMainLooper())
            else -> {
                // The factory is looked up by reflection and invoked as a static method, hence the
                // null receiver; any exception, such as the class being absent, falls back to
                // fallbackInfoSource.
                val descriptorSource: MessageInfoSource? = try {
                    Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as MessageInfoSource?
                } catch (e: Exception) {
                    fallbackInfoSource
                }
                // The shared basic source is listed first, ahead of the descriptor-based or
                // fallback one.
                val sources = arrayOf(BasicInfoSource.shared, descriptorSource)
                val composite = CompositeInfoSource()
                composite.sources = sources
                target = composite
            }
        }
    }

    /**
     * This replaces whatever target held, and onBundle later casts it back to BreadcrumbHandler.
     */
    override fun registerAnalyticsReceiver(handler: BreadcrumbHandler) {
        target = handler

        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * The target must be a WeakReference to a BillingViewModel; if that model has been collected,
     * the result is dropped in both branches.
     */
    override fun onPurchasesResult(result: BillingOutcome, list: List<*>?) {
        val reference: Reference<*> = target as WeakReference<*>
        // Only code 0 with a non-null list starts purchase processing; code 0 with a null list
        // goes to the else branch and becomes Error(result).
        if (result.responseCode == 0 && list != null) {
            val viewModel = reference.get() as BillingViewModel?
            if (viewModel != null) {
                CoroutineHelper.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    PurchaseProcessingBlock(viewModel, list, null),
                    3
                )
                return
            }
        } else {
            val viewModel = reference.get() as BillingViewModel?
            if (viewModel != null) {
                val code = result.responseCode
                // Response codes are mapped as -1 to ServiceDisconnected and 1 to SetupSuccess,
                // and every other code, e.g. 7, to Error carrying the full result.
                viewModel.updateStatus(
                    if (code == -1)
                        BillingStatus.ServiceDisconnected
                    else if (code == 1)
                        BillingStatus.SetupSuccess
                    else
                        BillingStatus.Error(result)
                )
            }
        }
    }

    override fun onLevelChanged(i: Int) {
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun loadKey(str: String?): Any? {
        // The string is passed on as the first argument with null as the second, and the algorithm
        // and padding exceptions propagate to the caller.
        return (target as CipherEngineFactory).createCipher(str, null)
    }

    override fun onStateChanged(i: Int) {
    }

    override fun onAnimationFrame(i: Int, fraction: Float) {
    }

    override fun onFling(
        flingBehavior: PixelBounds,
        contentSize: Long,
        layoutDirection: LayoutDirection,
        containerSize: Long,
    ): Long {
        val target = target as ZeroArgAction

        // The packed offset carries x in its high 32 bits and y in its low 32 bits, the same
        // layout the two size arguments use.
        val offset = (target.invoke() as PackedOffset).packed
        val first = (offset shr 32).toInt()
        // Only the horizontal axis honours layout direction; the vertical call below always passes
        // true.
        val compute =
            ComposeUtilsKt.computeWrappedIndex(
                flingBehavior.left + first,
                (containerSize shr 32).toInt(),
                (contentSize shr 32).toInt(),
                layoutDirection == LayoutDirection.Ltr
            )
        val compute2 = ComposeUtilsKt.computeWrappedIndex(
            flingBehavior.top + (offset and 0XFFFFFFFF).toInt(),
            (containerSize and 0XFFFFFFFF).toInt(),
            (contentSize and 0XFFFFFFFF).toInt(),
            true
        )
        // The mask keeps a negative y from filling the high half, e.g. x 3 and y -1 give (3 shl
        // 32) or 0xFFFFFFFF.
        return (compute.toLong() shl 32) or (compute2.toLong() and 0XFFFFFFFF)
    }

    override fun then(obj: Any?): Task<Any?> {
        val settings = obj as AppSettings?
        val target = target as AppStateHolder
        // Null settings skip report sending entirely but still return a completed task.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val core = target.secondary as ReportController
        // The controller is prepared before the cached reports are handed to its worker, and
        // sendSignal is completed only after that submission.
        core.prepare()
        core.reportManager.sendReports(null, core.workers.worker as TaskWorker)
        core.sendSignal.complete(null)
        return Tasks.forResult(null)
    }

    override fun onBundle(bundle: Bundle?, str: String?) {
        val target = target as BreadcrumbHandler?
        if (target != null) {
            try {
                // For example, a bundle holding value=5 with name "buy" yields
                // $A$:{"name":"buy","parameters":{"value":5}}.
                val payload = "\$A\$:" + buildEventPayload(bundle, str)
                val reporter = target.reporter
                // The elapsed time is in milliseconds since the reporter's start, and the write
                // runs on the worker rather than on the caller's thread.
                val elapsed = System.currentTimeMillis() - reporter.startTime
                (reporter.workers.worker as TaskWorker).submit(BreadcrumbWriteTask(reporter, elapsed, payload))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /** Helper to build breadcrumb serialization from platform specific bundle. */
    companion object {
        @JvmField
        val fallbackInfoSource = BasicInfoSource(1)

        @JvmField
        val defaultResolver = SimpleResolver(28)

        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventPayload(bundle: Bundle?, str: String?): String {
            val event = JSONObject()
            val parameters = JSONObject()
            // The bundle must be non-null, since !! throws NullPointerException, which the
            // JSONException catch in onBundle does not handle; a key whose value is null is
            // omitted because JSONObject.put with null removes the mapping.
            for (key in bundle!!.keySet()) {
                parameters.put(key, bundle[key])
            }
            // A null name likewise leaves the "name" key out.
            event.put("name", str)
            event.put("parameters", parameters)
            return event.toString()
        }
    }

    override fun createBuilder(): BuilderBase {
        // This requires a ConfigStore target, which the kind-22 constructor provides.
        return ConfigBuilder(target as ConfigStore)
    }

    fun close() {
        val any = target

        any as SessionHandle
    }

    fun readLongFromMap(): Long {
        val any = target
        any as Parcel

        val toLong = any.readLong()
        // The low six bits hold a counter; values from 16 up are stored one lower.
        val i = toLong and 0x3FL
        return if (i < 16L)
            toLong
        else
            (toLong and 0x3FL.inv()) or (i + 1)
    }

    fun getNonNullValue(): Long {
        val any = target
        any as Parcel

        // The type byte selects the unit; any other value means no unit.
        val byte = any.readByte().toInt()
        val a =
            if (byte == 1)
                // The unit sits in the high 32 bits: type 1 gives 1 shl 32 and type 2 gives 2 shl
                // 32.
                4294967296L
            else if (byte == 2)
                8589934592L
            else
                0L

        // The float is read only when a unit is present, so for any other type byte the parcel
        // advances by one byte only.
        return if (SizeUnitType.isSame(a, 0L))
            SizeUnit.UNSPECIFIED
        else
            SizeUnits.pack(a, any.readFloat())
    }

    suspend fun waitForCondition(i: Int, flag: Boolean): Boolean {
        // A count of zero or less returns false without touching the target or running the write.
        if (i <= 0) {
            return false
        }

        val any = target
        any as NotificationRepository

        // This blocks on the repository's dispatcher until the write block finishes, even though
        // the function is suspend.
        CoroutineHelper.runBlocking(any.dispatcher as DispatchContext, RepositoryWriteBlock(any, flag, i, null))

        return true
    }

    @Throws(IOException::class)
    fun writeMessage(i: Int, value: Any?, schema: MessageSchema) {
        val any = target
        any as TagWriter
        val message = value as ProtoMessage

        // Wire types 3 and 4 are protobuf start-group and end-group, so the message body sits
        // between two tags with the same field number.
        any.writeTag(i, 3)
        schema.writeTo(message, any.output)
        any.writeTag(i, 4)
    }

    suspend fun resolveAsync(s1: String?, i: Int, time: Long): GroupingMode {

        val any = target
        any as Preferences

        val repository = any.repository as NotificationRepository

        val flag = CoroutineHelper.runBlocking(
            repository.dispatcher as DispatchContext,
            NotificationCoroutine(repository, s1, time, null, 1)
        )

        val int = (flag as Number).toInt()

        // For example, with i=5 a result of 5 or 1 gives Filtered, and a result of 2 gives
        // TitleGrouped.
        return if (int == i || int == 1) GroupingMode.Filtered else GroupingMode.TitleGrouped
    }

    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var fileInputStream: FileInputStream? = null
        try {
            val file = target as File
            // Level 2 is Log.VERBOSE; a missing file returns null without opening a stream.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            fileInputStream = FileInputStream(file)
            return JSONObject(StreamUtils.readFully(fileInputStream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            StreamUtils.collectAndAwait(fileInputStream, "Error while closing settings cache file.")
        }
    }

    override fun get(): Any? {
        val any = target
        any as InstanceHolder
        val source = any.instance as ServiceContext
        // Each call builds a new wrapper around the holder's current instance.
        return ServiceWrapper(source)
    }
}
