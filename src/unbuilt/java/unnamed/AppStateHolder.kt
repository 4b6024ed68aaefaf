/*
 * Keeps two untyped slots, primary and secondary, whose meaning is set by the constructor that
 * built the instance, and its methods cast those slots to whatever their role needs. The roles
 * cover an installation record stored as JSON, an atomic-file writer that keeps a backup, a lazily
 * built transport backend registry, a per-class value cache, and a continuation that sends or
 * deletes cached crash reports. They also cover media renderer assembly, two-way enum conversion,
 * action-mode callbacks and font result dispatch. Calling a method on an instance built for
 * another role fails with a ClassCastException, so the constructor and the methods must be paired
 * correctly.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Typeface
import android.os.BaseBundle
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.spi.AbstractInterruptibleChannel
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject

class AppStateHolder : RequestContext, AppContainer, SuccessContinuation<Any?, Any?>, BundleListener {
    /**
     * Its type depends on the constructor: for example a Context, a File, a Map, a lookup
     * function, or an ObjectTriple used by multiplyInto.
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Delegates to initForKind, which picks the slot contents from the kind code and falls back to
     * two IntCell counters.
     */
    constructor(i: Int) {
        initForKind(i)
    }

    /**
     * Kind 13 pairs the context with a ContextHolder, as createComponents expects. Kind 24 leaves
     * secondary null so that getBackendFactory reads the metadata lazily. Any other kind gets a
     * container resolved from the context.
     */
    constructor(context: Context, i: Int) {
        when (i) {
            13 -> {
                primary = context
                secondary = ContextHolder(context, 0.toByte())
            }
            24 -> {
                secondary = null
                primary = context
            }
            else -> {
                primary = context
                secondary = ContainerProvider.of(context)
            }
        }
    }

    /**
     * Used by getBackend: the function builds a value for a key, and the concurrent map caches one
     * holder per Java class.
     */
    constructor(hw: (TypeKey) -> Any?) {
        primary = hw
        secondary = ConcurrentHashMap<Class<*>, Any>()
    }

    /**
     * The arguments are stored in reverse order: the first goes to secondary and the second to
     * primary, which wrapWithKey relies on.
     */
    constructor(o: Any?, o1: Any?) {
        secondary = o
        primary = o1
    }

    constructor(o: Any?, o1: Any?, z: Boolean) {
        initFields(o, o1, z)
    }

    /**
     * this(15) first creates the ObjectTriple and LongArray that multiplyInto reads and
     * overwrites.
     */
    constructor(qx: PrimaryKeyHolder) : this(15) {
        multiplyInto(this, qx)
    }

    /**
     * Every instance built this way shares the same companion counterPool as its secondary slot.
     */
    constructor(sk: FileStore) {
        primary = sk
        secondary = counterPool
    }

    constructor()

    /**
     * Reads the whole installation file in 16 KB chunks and parses it as JSON. An unreadable or
     * malformed file becomes an empty object, so every field falls back to its default, Status to
     * 0. A status value of 0 goes to the "Null registrationStatus" error path. A nonzero status
     * builds the response from the parsed fields.
     */
    fun readInstallation(): InstallationResponse? {
        val stream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val obj: JSONObject = try {
            FileInputStream(getInstallationFile()).use { input ->
                while (true) {
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    stream.write(buffer, 0, read)
                }
                JSONObject(stream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = obj.optString("Fid", null)
        val statusIndex = obj.optInt("Status", 0)
        val authToken = obj.optString("AuthToken", null)
        val refreshToken = obj.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = obj.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = obj.optLong("ExpiresInSecs", 0L)
        val fisError = obj.optString("FisError", null)
        val defaultStatus = InstallationResponse.DEFAULT_STATUS
        // Bit 1 marks expiresInSecs as set, bit 2 marks tokenCreationEpochInSecs as set
        val flags = ((0 or 2) or 1).toByte()
        // The stored Status is an index into the status table and is mapped back to a status value
        // here; saveInstallation writes it with StatusUtils.toOrdinal.
        val status = StatusUtils.statusValues(5)[statusIndex]
        if (status != 0) {
            val setFlags = ((flags.toInt() or 2) or 1).toByte()
            if (setFlags.toInt() == 3 && status != 0) {
                return InstallationResponse(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
            }
            val builder = StringBuilder()
            if (status == 0) {
                builder.append(" registrationStatus")
            }
            if ((setFlags.toInt() and 1) == 0) {
                builder.append(" expiresInSecs")
            }
            if ((setFlags.toInt() and 2) == 0) {
                builder.append(" tokenCreationEpochInSecs")
            }
            Errors.raise(StatusUtils.join("Missing required properties:", builder))
            return null
        }
        NullErrors.raise("Null registrationStatus")
        return null
    }

    /**
     * Follows an atomic-file pattern. While a write is in progress, the backup holds the last
     * complete copy. If a backup already exists, the base file is taken as incomplete and deleted
     * rather than moved over it.
     */
    @Throws(IOException::class)
    fun startWrite(): FileSyncOutputStream {
        val backupFile = secondary as File
        val baseFile = primary as File
        if (baseFile.exists()) {
            if (!backupFile.exists()) {
                if (!baseFile.renameTo(backupFile)) {
                    Logger.warn("AtomicFile", "Couldn't rename file $baseFile to backup file $backupFile")
                }
            } else {
                baseFile.delete()
            }
        }
        try {
            return FileSyncOutputStream(baseFile)
        } catch (e: FileNotFoundException) {
            // Opening fails when the parent directory is missing. The directories are created and
            // the open is retried once. If there is no parent, or mkdirs returns false, the result
            // is an IOException that wraps the original cause.
            val parentFile = baseFile.parentFile
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException("Couldn't create $baseFile", e)
            }
            try {
                return FileSyncOutputStream(baseFile)
            } catch (e1: FileNotFoundException) {
                throw IOException("Couldn't create $baseFile", e1)
            }
        }
    }

    /**
     * Reverse lookup to toProtoValue: secondary maps the object form to its enum. A missing key
     * goes to ConversionErrors.fail, and null comes back if that call returns.
     */
    fun fromObjectValue(o: Any?): Enum<*>? {
        val e = (secondary as Map<*, *>)[o] as Enum<*>?
        if (e != null) {
            return e
        }
        ConversionErrors.fail(o, "Unable to convert object enum: ")
        return null
    }

    override fun contextInfo(): ContextInfo = primary as ContextInfo

    /**
     * A negative selectedIndex means nothing is selected, and only the wrapped listener's items
     * are returned. Otherwise the collection resolved for the selected key is appended after them.
     */
    override fun listItems(integer: Int?): List<*> {
        val list = (primary as BundleListener).listItems(null)
        val b = secondary as ExpandableHolder
        val v = b.selectedIndex
        if (v < 0) return list
        val collection = Lookups.resolve(b, integer, v, b.keyAt(v, b.items)) as Collection<*>
        return ListUtils.concat(list as Iterable<*>, collection)
    }

    override fun isReady(): Boolean = (primary as BundleListener).isReady()

    /**
     * Resolves the preference store against the application context, so any Activity context
     * passed in does not change which store is used. Reads the record named s and returns its
     * entry t.
     */
    suspend fun readFromDataStore(s: String, t: String): Any? {
        val context = primary as Context
        val applicationContext = context.applicationContext
        val um = DataStoreHolder.instance.getValue(applicationContext, DataStoreHolder.properties[0]) as PreferenceStore
        val yr = NotificationRepository2(um)
        val read = yr.read(s)
        return (read as Map<*, *>)[t]
    }

    fun clear2() {
        primary = null
        secondary = null
    }

    /**
     * The Boolean says whether cached reports may be sent. False deletes the cached crash files
     * matching the filter, then every file in the open, priority and native report directories,
     * marks unsent reports as handled, and returns an already completed task. True completes the
     * explicit-approval source and chains the send continuation onto the task in primary, running
     * on the background worker's executor.
     */
    override fun then(o: Any?): Task<Any?>? {
        val b = o as Boolean
        val controller = secondary as CrashlyticsController
        if (!b) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val g = controller.fileStore
            val r1 = CrashlyticsController.crashFileFilter
            for (file in FileStore.toList((g.filesDir as File).listFiles(r1)) as List<File>) {
                file.delete()
            }
            val b2 = (controller.reportingCoordinator.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteFiles(FileStore.toList((b2.openReportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(FileStore.toList((b2.priorityReportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(FileStore.toList((b2.nativeReportsDir as File).listFiles()))
            controller.unsentReportsHandled.c(null)
            return Tasks.e(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val booleanValue = b
        val arbiter = controller.dataCollectionArbiter
        if (booleanValue) {
            (arbiter.explicitApproval as TaskCompletionSource<Any?>).c(null)
            return (primary as Task<Any?>).n(controller.backgroundWorker.executor as WorkerExecutor, ReportSendContinuation(this))
        }
        Errors.raise("An invalid data collection token was used.")
        return null
    }

    /**
     * Returns renderers in a fixed order: video, audio, text, metadata, camera motion, image. The
     * video and audio renderers share the context and ContextHolder from the kind-13 constructor.
     */
    fun createComponents(
        handler: Handler,
        vd: SessionHolder,
        vd1: SessionHolder,
        vd3: SessionHolder,
        vd4: SessionHolder
    ): Array<EventLogger> {
        val list = ArrayList<EventLogger>()
        val ctx = primary as Context
        val b = secondary as ContextHolder
        list.add(VideoTrackRenderer(ctx, b, handler, vd))
        val er1 = ImageComponentsHolder()
        er1.context = ctx
        val c = AudioSupport.DEFAULT_SUPPORT
        er1.capabilities = CapabilityDefaults.DEFAULT
        // The builder can be built only once. The check runs before built is set, so a second
        // build attempt fails here.
        Preconditions2.check(!er1.built)
        er1.built = true
        // The default audio chain is an empty custom array, then a silence processor, then a speed
        // processor, giving an array of hs.size + 2 = 2 entries. Speed and pitch of 1.0 leave
        // audio unchanged, and a sampleRateOverride of -1 keeps the input rate.
        if (er1.processorChain == null) {
            val hs = emptyArray<SampleProcessor>()
            val se = SilenceProcessor()
            se.state = 0
            se.bufferSize = 0
            se.paddingSize = 0
            val empty = Buffers.EMPTY_BYTES
            se.maybeSilenceBuffer = empty
            se.paddingBuffer = empty
            val zj = SpeedProcessor()
            zj.speed = 1.0f
            zj.pitch = 1.0f
            val e = AudioFormatInfo.NOT_SET
            zj.pendingInputFormat = e
            zj.pendingOutputFormat = e
            zj.inputFormat = e
            zj.outputFormat = e
            val a1: ByteBuffer = SampleProcessor.EMPTY_BUFFER
            zj.buffer = a1
            zj.shortBuffer = a1.asShortBuffer()
            zj.outputBuffer = a1
            zj.sampleRateOverride = -1
            val l = ObjectTriple()
            val hs1 = arrayOfNulls<SampleProcessor>(hs.size + 2)
            l.first = hs1
            System.arraycopy(hs, 0, hs1, 0, hs.size)
            l.second = se
            l.third = zj
            hs1[hs.size] = se
            hs1[hs.size + 1] = zj
            er1.processorChain = l
        }
        if (er1.supportProvider == null) {
            er1.supportProvider = ContextualProvider(12, ctx)
        }
        val kp = AudioOutput(er1)
        list.add(AudioTrackRenderer(ctx, b, handler, vd1, kp))
        // The text and metadata renderers get the handler's looper so they deliver output on that
        // thread.
        val looper: Looper = handler.looper
        list.add(TextTrackRenderer(vd3, looper))
        val looper1: Looper = handler.looper
        list.add(MetadataTrackRenderer(vd4, looper1))
        list.add(CameraMotionRenderer())
        val rz: TaskDispatcher = DispatcherPool.Io
        list.add(ImageTrackRenderer(rz))
        return list.toTypedArray()
    }

    /**
     * Primary is a suspending flag and secondary supplies a time in milliseconds. For example,
     * with a flag of false and a time of 1,000,000,000, the result is 740,800,000. With a flag of
     * true the result is 0.
     */
    suspend fun computeExpiry(): Long {
        val a = primary as suspend () -> Any?
        val booleanValue = a() as Boolean
        val longValue = ((secondary as () -> Any?)() as Number).toLong()
        // 259200000 ms is three days
        return if (booleanValue) 0L else longValue - 259200000L
    }

    /**
     * Suspends until each flow emits its first value, then copies both fields of that value.
     */
    suspend fun loadTimestampPair(): TimestampPair {
        val b = (secondary as AppDependencies).timestampSource.flow
        val vh = Preconditions2.firstValue(b) as TimestampRecord
        return TimestampPair(vh.first, vh.second)
    }

    suspend fun loadSessionInfo(): SessionInfo {
        val b = (secondary as AppDependencies).sessionSource.flow
        val t = Preconditions2.firstValue(b) as SessionRecord
        // The session value is awaited before the timestamps, so both sources must emit before
        // this returns.
        val iv = loadTimestampPair()
        return SessionInfo(t.key, t.value, iv.first, iv.second)
    }

    /**
     * Primary maps each enum to its proto value and secondary holds the reverse mapping used by
     * fromObjectValue.
     */
    fun toProtoValue(e: Enum<*>): Any? {
        val o = (primary as Map<*, *>)[e]
        if (o != null) {
            return o
        }
        ConversionErrors.fail(e, "Unable to convert proto enum: ")
        return null
    }

    /**
     * The metadata is read only on the first call and the map is cached in secondary. An empty
     * result is cached as well, so a missing bundle is not queried again.
     */
    fun getBackendFactory(s: String): CctBackendFactory? {
        var b = secondary as Map<String, String>?
        if (b == null) {
            val a = primary as Context
            var bundle: BaseBundle? = null
            try {
                val packageManager: PackageManager? = a.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(a, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                    } else {
                        bundle = serviceInfo.metaData
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                b = Collections.emptyMap()
            } else {
                val map = HashMap<String, String>()
                // Only String values under keys starting with "backend:" count. Each
                // comma-separated entry is trimmed and mapped to the key without that 8-character
                // prefix. For example, "backend:x" holding "A, B" gives A→x and B→x. Blank entries
                // are skipped.
                for (s1 in bundle.keySet()) {
                    val o = bundle.get(s1)
                    if (o is String && s1.startsWith("backend:")) {
                        val classNames = o.split(",")
                        for (className in classNames) {
                            val name = className.trim()
                            if (name.isNotEmpty()) {
                                map[name] = s1.substring(8)
                            }
                        }
                    }
                }
                b = map
            }
            secondary = b
        }
        // The value stored for s is loaded as a class name and created through its no-argument
        // constructor. Any reflection failure is logged and returns null.
        val s1 = b!![s] ?: return null
        return try {
            val asSubclass = Class.forName(s1).asSubclass(CctBackendFactory::class.java)
            val constructor = asSubclass.getDeclaredConstructor()
            constructor.newInstance()
        } catch (ex: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $s1 is not found.", ex)
            null
        } catch (ex: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $s1.", ex)
            null
        } catch (ex: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $s1.", ex)
            null
        } catch (ex: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(s1), ex)
            null
        } catch (ex: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(s1), ex)
            null
        }
    }

    /**
     * Double-checked locking makes the path be computed once, under the instance lock. The file is
     * named PersistedInstallation.<persistenceKey>.json and lives in the no-backup directory.
     */
    fun getInstallationFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val s = "PersistedInstallation." + (secondary as RequestContext2).persistenceKey() + ".json"
                    val b = secondary as RequestContext2
                    b.ensureActive()
                    val noBackupFilesDir = b.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, s)
                    primary = file
                    if (file.exists()) {
                        return primary as File
                    }
                    // An older copy in the regular files directory is moved into no-backup
                    // storage. If the move fails, the old file is returned for this call only,
                    // while primary already points to the new location.
                    val b1 = secondary as RequestContext2
                    b1.ensureActive()
                    val filesDir = b1.context.filesDir
                    val file1 = File(filesDir, s)
                    if (file1.exists()) {
                        if (!file1.renameTo(primary as File)) {
                            val e = IOException("Unable to move the file from back up to non back up directory")
                            Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory", e)
                            return file1
                        }
                    }
                }
            }
        }
        return primary as File
    }

    /**
     * putIfAbsent makes concurrent callers for the same class end up with one stored holder. The
     * factory may still run more than once during a race, and only the first result is kept.
     */
    override fun getBackend(sz: TypeKey): ResolvedValue? {
        val b = secondary as ConcurrentHashMap<Class<*>, Any>
        val c = TypeMapping.javaClassOf(sz)
        var o: Any? = b[c]
        if (o == null) {
            o = GuardedHolder((primary as (TypeKey) -> Any?).invoke(sz) as ResolvedValue)
            val o1 = b.putIfAbsent(c, o)
            if (o1 != null) {
                o = o1
            }
        }
        return (o as GuardedHolder).value
    }

    fun getSettings(): ThemeValues = (secondary as ValueAnimatable).value as ThemeValues

    /**
     * Writes to a temp file in filesDir first, then renames it onto the installation path, so a
     * reader sees either the old file or the complete new one. On an IOException the temp file is
     * deleted. JSON and IO failures are caught at the outer level and not reported to the caller.
     */
    fun saveInstallation(ae: InstallationResponse) {
        try {
            val obj = JSONObject()
            obj.put("Fid", ae.fid)
            obj.put("Status", StatusUtils.toOrdinal(ae.status))
            obj.put("AuthToken", ae.authToken)
            obj.put("RefreshToken", ae.refreshToken)
            obj.put("TokenCreationEpochInSecs", ae.tokenCreationEpochInSecs)
            obj.put("ExpiresInSecs", ae.expiresInSecs)
            obj.put("FisError", ae.fisError)
            val b = secondary as RequestContext2
            b.ensureActive()
            val file = File.createTempFile("PersistedInstallation", "tmp", b.context.filesDir)
            val stream = FileOutputStream(file)
            try {
                stream.use { it.write(obj.toString().toByteArray(Charsets.UTF_8)) }
                if (!file.renameTo(getInstallationFile())) {
                    throw IOException("unable to rename the tmpfile to PersistedInstallation")
                }
            } catch (e: IOException) {
                file.delete()
                throw e
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    fun clearCounts() {
        (primary as SparseIntArray).clear()
    }

    /**
     * Does nothing while a channel is already held. Otherwise it creates the parent directories,
     * opens the file for writing, which truncates it, and blocks until an exclusive lock is
     * granted.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val path = primary as String?
        if (secondary as FileChannel? == null) {
            try {
                val file = File(path!!)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                val channel = FileOutputStream(file).channel
                secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                // On any failure the channel is closed and secondary is reset to null, so a later
                // call can retry. The error is raised as an IllegalStateException that carries the
                // path.
                val openChannel: AbstractInterruptibleChannel? = secondary as FileChannel?
                openChannel?.close()
                secondary = null
                throw IllegalStateException(StringUtils.join("Unable to lock file: '", path, "'."), e)
            }
        }
    }

    /**
     * Available only from API 29. It derives a child autofill id from the view's own id inside the
     * content capture session, with l as the virtual child id. Older releases get null.
     */
    fun createAutofillId(l: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            val a = primary as ContentCaptureSession
            val te = ViewSupport.getAutofillId(secondary as View)
            Objects.requireNonNull(te)
            return Api29.createAutofillId(a, te.id as AutofillId, l)
        }
        return null
    }

    /**
     * The callback learns of the destroy first. Then any pending popup-show runnable is removed
     * and a running fade is cancelled, then the action-mode view fades to alpha 0. Finally the
     * mode reference is cleared, insets are requested again and state is refreshed.
     */
    fun finishActionMode(a: ActionModeHandle) {
        val a1 = primary as ActionHolder
        (a1.callback as ActionMode.Callback).onDestroyActionMode(a1.wrap(a))
        val b = secondary as OverlayHolder
        if (b.actionModePopup != null) {
            b.window.decorView.removeCallbacks(b.showPopupRunnable)
        }
        if (b.actionModeView != null) {
            val q = b.fadeAnimator
            q?.cancel()
            val lo = ViewAnimations.animate(b.actionModeView)
            lo.alpha(0.0f)
            b.fadeAnimator = lo
            lo.setListener(FadeEndListener(2, this))
        }
        b.actionMode = null
        val t = b.contentRoot
        val tagMap: WeakHashMap<*, *> = ViewAnimations.tagMap
        t.requestApplyInsets()
        b.refreshState()
    }

    /**
     * Menu wrappers are cached per menu, so repeated prepare calls pass the callback the same
     * wrapper object.
     */
    fun prepareActionMode(a: ActionModeHandle, menu: Menu): Boolean {
        val t = (secondary as OverlayHolder).contentRoot
        val tagMap: WeakHashMap<*, *> = ViewAnimations.tagMap
        t.requestApplyInsets()
        val a2 = primary as ActionHolder
        val b = a2.callback as ActionMode.Callback
        val wrapper = a2.wrap(a)
        val e = a2.menus as MenuCache
        var menu1 = e.get(menu) as Menu?
        if (menu1 == null) {
            menu1 = MenuWrapper(a2.context as Context, menu as MenuModel)
            e.put(menu, menu1)
        }
        return b.onPrepareActionMode(wrapper, menu1)
    }

    /**
     * Both outcomes are posted to the executor rather than delivered inline. A status of 0 carries
     * the typeface, and any other status is passed to the failure task unchanged.
     */
    fun notifyFontResult(vt: FontResult) {
        val executor = secondary as CallbackExecutor
        val callback = primary as FontCallback
        val status = vt.status
        if (status == 0) {
            val typeface: Typeface? = vt.typeface
            executor.execute(TypefaceRetrievedTask(3, callback, typeface))
            return
        }
        executor.execute(FontFailedTask(callback, status))
    }

    /**
     * Kind 15 sets up the ObjectTriple and ten-element LongArray that multiplyInto expects. Kinds
     * 20 and 26 use two SparseIntArrays or two AtomicIntegers. Any other kind gets a pair of
     * IntCell counters starting at 0.
     */
    private fun initForKind(i: Int) {
        when (i) {
            15 -> initFields(ObjectTriple(24), LongArray(10), false)
            20 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            26 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
            else -> {
                primary = IntCell(0)
                secondary = IntCell(0)
            }
        }
    }

    private fun initFields(o: Any?, o1: Any?, z: Boolean) {
        primary = o
        secondary = o1
    }

    companion object {
        @JvmField
        val counterPool = ImportanceConverter(26)

        @JvmStatic
        fun createEmptyPair(): PrimaryKeyHolder {
            val qx = PrimaryKeyHolder('\u0000', 17)
            qx.first = HashMap<Any?, Any?>()
            qx.second = HashMap<Any?, Any?>()
            return qx
        }

        @JvmStatic
        fun wrapWithKey(qo: KeySource): AppStateHolder = AppStateHolder(qo, KeyCodec.decode(qo.rawKey()))

        // Multiplies the coordinates of this holder's point with those of the given one, in place
        @JvmStatic
        fun multiplyInto(bl: AppStateHolder, qx: PrimaryKeyHolder) {
            // Needs primary to be an ObjectTriple of LongArrays and secondary a LongArray, as
            // built by kind 15. The second argument must hold an ObjectTriple and a LongArray.
            val a = bl.primary as ObjectTriple
            val a1 = a.first as LongArray
            val b = qx.first as ObjectTriple
            val a2 = b.first as LongArray
            val c = qx.second as LongArray
            FieldMath.multiply(a1, a2, c)
            val b1 = a.second as LongArray
            val b2 = b.second as LongArray
            val c1 = b.third as LongArray
            FieldMath.multiply(b1, b2, c1)
            FieldMath.multiply(a.third as LongArray, c1, c)
            FieldMath.multiply(bl.secondary as LongArray, b.first as LongArray, b2)
        }

        @JvmStatic
        fun countBlocks(i: Int, i1: Int): Int {
            var i2 = 0
            var i3 = 0
            var i4 = 0
            while (i4 < i) {
                i3++
                if (i3 == i1) {
                    i2++
                    i3 = 0
                } else if (i3 > i1) {
                    i2++
                    i3 = 1
                }
                ++i4
            }
            if (i3 + 1 > i1) {
                ++i2
            }
            return i2
        }
    }
}
