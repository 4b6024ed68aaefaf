/*
 * Runs one of five suspendable jobs as a single resumable object; kind fixes which fields are read
 * and which body invokeSuspend runs. create rebuilds an instance of the same kind from the stored
 * arguments and invoke starts that copy at label 0. Each body is a small state machine. Before
 * every suspension it sets label and saves what it must keep in primary or secondary. On resume it
 * reads those back after rethrowing any failure carried in the result.
 */
package unnamed

import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Suspend lambda shared by several call sites. [kind] selects the body:
 * 0 runs the app list initialization steps, 1 reloads a stored value and its version,
 * 2 transforms the stored state, 3 writes a value to a file, 4 runs a notification database task.
 */
class MultiStepSuspendTask : SuspendLambda, OneArgFunction {
    /**
     * Resume point within the selected body; each body rejects labels it never sets.
     */
    @JvmField var label = 0
    /**
     * Fixed at construction; any value other than 0 to 3 runs the notification database body.
     */
    @JvmField val kind: Int
    /**
     * Third stored argument, whose type depends on kind: for example, the file scope for kind 3 or
     * the finish callback for kind 0.
     */
    @JvmField val receiver: Any?
    @JvmField val extra: Any?
    @JvmField var primary: Any? = null
    /**
     * primary and secondary carry the first two arguments where given, and are overwritten as save
     * slots across suspensions. Kinds 1 and 2 keep their holder, counter, loaded state or new
     * value in primary, and kind 3 keeps the open stream in both.
     */
    @JvmField var secondary: Any? = null

    /**
     * Used for kind 3 only; primary and secondary start null and later hold the output stream.
     */
    constructor(scope: FileWriteScope, value: Any?, continuation: Continuation?) : super(1, continuation) {
        kind = 3
        receiver = scope
        extra = value
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Continuation?,
        kind: Int,
    ) : super(1, continuation) {
        this.kind = kind
        primary = first
        secondary = second
        receiver = third
        extra = fourth
    }

    /**
     * primary stays null here and is used only as a save slot by the body.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Continuation?,
        kind: Int,
    ) : super(1, continuation) {
        this.kind = kind
        secondary = second
        receiver = third
        extra = fourth
    }

    /**
     * Copies the stored arguments into a new instance, with casts matching the kind, so a
     * mismatched argument fails at this cast before any body runs.
     */
    override fun create(continuation: Continuation): Continuation {
        val kind = this.kind
        val extra = this.extra
        val receiver = this.receiver
        return when (kind) {
            0 -> MultiStepSuspendTask(
                primary as AppListInitializer,
                secondary as MutableState,
                receiver as OneArgFunction,
                extra as IconCacheManager,
                continuation,
                0,
            )
            1 -> MultiStepSuspendTask(
                secondary as BackupSettingsHolder,
                receiver as DataStoreState,
                extra as UpdateCounter,
                continuation,
                1,
            )
            2 -> MultiStepSuspendTask(
                secondary as DataStoreState,
                receiver as CoroutineContext,
                extra as TwoArgFunction,
                continuation,
                2,
            )
            3 -> MultiStepSuspendTask(receiver as FileWriteScope, extra, continuation)
            else -> MultiStepSuspendTask(
                primary as MyNotificationListenerService,
                secondary as String,
                receiver as List<*>,
                extra as List<*>,
                continuation,
                4,
            )
        }
    }

    override fun invoke(argument: Any?): Any? {
        // invoke always runs a freshly created copy, so the label and save slots of the receiving
        // instance are never advanced by it.
        return (create(argument as Continuation) as MultiStepSuspendTask).invokeSuspend(UnitObject.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val unit = UnitObject.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                // Labels: 0 runs the initializer step, 1 resumes into the icon step, 2 skips to
                // the finish callback, and 3 returns after it.
                run afterIconStep@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label == 3) {
                                    ResultHelpers.throwOnFailure(result)
                                    return unit
                                }
                                ErrorHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultHelpers.throwOnFailure(result)
                            return@afterIconStep
                        }
                        ResultHelpers.throwOnFailure(result)
                    } else {
                        ResultHelpers.throwOnFailure(result)
                        val initializer = primary as AppListInitializer
                        // The flag is read once here and passed by value to the IO step, so later
                        // changes to the state do not reach that step.
                        val packagedVersion = (secondary as MutableState).value as Boolean
                        this.label = 1
                        val stepResult = CoroutineBuilders.withContext(
                            IoDispatcher.INSTANCE,
                            InitializerIoLambda(1, null, initializer, packagedVersion),
                            this,
                        )
                        if (stepResult === suspended) {
                            return suspended
                        }
                    }
                    val iconStep = IconCacheIoLambda(extra as IconCacheManager, null, 0)
                    this.label = 2
                    if (CoroutineBuilders.withContext(IoDispatcher.INSTANCE, iconStep, this) === suspended) {
                        return suspended
                    }
                }
                val onFinished = receiver as OneArgFunction
                this.label = 3
                // The callback receives this task as its continuation, so a suspended finish
                // resumes here at label 3.
                if (onFinished.invoke(this) === suspended) {
                    return suspended
                }
                return unit
            }
            1 -> {
                // The holder and the counter come from fixed fields on every entry; primary holds
                // whichever of them the current step needs after a resume.
                var counter = extra as UpdateCounter
                val holder = secondary as BackupSettingsHolder
                val store = receiver as DataStoreState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                var value = result
                // Label 3 means the fallback write in the catch below has finished; its numeric
                // result becomes the counter value at the end.
                if (label == 3) {
                    counter = primary as UpdateCounter
                    ResultHelpers.throwOnFailure(value)
                } else {
                    if (label != 0 && label != 1 && label != 2) {
                        ErrorHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (label == 0) {
                        ResultHelpers.throwOnFailure(value)
                    }
                    // The try also covers the resumed results for labels 1 and 2, so a
                    // StoreReadException delivered through the read or the version lookup also
                    // lands in the fallback.
                    try {
                        val target: UpdateCounter
                        if (label == 2) {
                            target = primary as UpdateCounter
                            ResultHelpers.throwOnFailure(value)
                        } else {
                            val dataHolder: BackupSettingsHolder
                            if (label == 1) {
                                dataHolder = primary as BackupSettingsHolder
                                ResultHelpers.throwOnFailure(value)
                            } else {
                                primary = holder
                                this.label = 1
                                value = (store.storageLazy.value as StorageReader).readData(ReadBlockLambda(3, null), this)
                                if (value === suspended) {
                                    return suspended
                                }
                                dataHolder = holder
                            }
                            // On success the read value goes into the holder and the store version
                            // into the counter: for example, read value X and version 5 leave
                            // holder.value = X and counter.value = 5.
                            dataHolder.value = value
                            val versionCounter = store.versionCounter()
                            primary = counter
                            this.label = 2
                            value = versionCounter.getVersion(this)
                            if (value === suspended) {
                                return suspended
                            }
                            target = counter
                        }
                        target.value = (value as Number).toInt()
                        return UnitObject.INSTANCE
                    } catch (e: StoreReadException) {
                        // Reading failed: write the held value back and keep the resulting count
                        primary = counter
                        this.label = 3
                        value = store.updateCache(holder.value, true, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached only through the fallback path, either directly or after resuming at
                // label 3.
                counter.value = (value as Number).toInt()
                return UnitObject.INSTANCE
            }
            2 -> {
                val store = secondary as DataStoreState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // Labels: 0 reads the current state, 1 resumes after that read, 2 resumes after
                // the transform with the loaded state in primary, and 3 resumes after the cache
                // write with the new value in primary.
                val label = this.label
                var value = result
                lateinit var loaded: LoadedState
                run afterTransform@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label == 3) {
                                    val updated = primary
                                    ResultHelpers.throwOnFailure(value)
                                    return updated
                                }
                                ErrorHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            loaded = primary as LoadedState
                            ResultHelpers.throwOnFailure(value)
                            return@afterTransform
                        }
                        ResultHelpers.throwOnFailure(value)
                    } else {
                        ResultHelpers.throwOnFailure(value)
                        this.label = 1
                        value = store.readState(true, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    loaded = value as LoadedState
                    val context = receiver as CoroutineContext
                    // The transform runs in the supplied coroutine context, and its result is the
                    // candidate new value.
                    val transform = StateUpdateLambda(extra as TwoArgFunction, loaded, null, 4)
                    primary = loaded
                    this.label = 2
                    val transformed = CoroutineBuilders.withContext(context, transform, this)
                    if (transformed === suspended) {
                        return suspended
                    }
                    value = transformed
                }
                val current = loaded.value
                // The loaded value's hash, with null counting as 0, must still equal loaded.hash;
                // a mismatch means the transform mutated it, and it is rejected with an error.
                if ((current?.hashCode() ?: 0) != loaded.hash) {
                    ErrorHelpers.throwIllegalState(
                        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                    )
                    return null
                }
                // If the transform returns a value equal to the current one, that value is
                // returned without updating the cache.
                if (Intrinsics.areEqual(loaded.value, value)) {
                    return value
                }
                primary = value
                this.label = 3
                // Either way the new value is the result; after a suspended write it comes back
                // from primary at label 3.
                if (store.updateCache(value, true, this) !== suspended) {
                    return value
                }
                return suspended
            }
            3 -> {
                val scope = receiver as FileWriteScope
                val file = scope.file
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                // stream and failure are assigned on every path that reaches the code after the
                // block.
                lateinit var stream: FileOutputStream
                lateinit var failure: Throwable
                run writeFailed@{
                    lateinit var output: FileOutputStream
                    if (label != 0) {
                        if (label != 1) {
                            ErrorHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Both slots hold the same stream: secondary is used for the sync and
                        // primary for closing.
                        output = secondary as FileOutputStream
                        stream = primary as FileOutputStream
                        try {
                            ResultHelpers.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                            return@writeFailed
                        }
                    } else {
                        ResultHelpers.throwOnFailure(result)
                        try {
                            // Only a FileNotFoundException on open is wrapped with the parent
                            // directory; other exceptions pass through unchanged, and no stream
                            // exists yet to close.
                            stream = FileOutputStream(file)
                        } catch (e: Exception) {
                            throw if (e is FileNotFoundException) CommonUtils.wrapFileNotFound(file.parent, e) else e
                        }
                        val value = extra
                        try {
                            val serializer = scope.serializer
                            val wrapper = OutputStreamWrapper(stream)
                            primary = stream
                            secondary = stream
                            this.label = 1
                            // A failure while writing goes to the close-and-rethrow path, with the
                            // stream still open.
                            if (serializer.writeTo(value, wrapper, this) === suspended) {
                                return suspended
                            }
                            output = stream
                        } catch (e: Throwable) {
                            failure = e
                            return@writeFailed
                        }
                    }
                    try {
                        // Forces written bytes to the storage device before closing, so a normal
                        // return means the data has left the buffers.
                        output.fd.sync()
                    } catch (e: Throwable) {
                        failure = e
                        return@writeFailed
                    }
                    try {
                        CloseableHelpers.closeFinally(stream, null)
                    } catch (e: Exception) {
                        throw if (e is FileNotFoundException) CommonUtils.wrapFileNotFound(file.parent, e) else e
                    }
                    return UnitObject.INSTANCE
                }
                // Close with the failure as cause, then rethrow it; a missing file is reported with its parent directory
                val closeError = try {
                    // If failure is an Error rather than an Exception, it escapes this catch and
                    // is thrown as is, without the file-not-found wrapping.
                    CloseableHelpers.closeFinally(stream, failure)
                    throw failure
                } catch (e: Exception) {
                    e
                }
                throw if (closeError is FileNotFoundException) {
                    CommonUtils.wrapFileNotFound(file.parent, closeError)
                } else {
                    closeError
                }
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val service = primary as MyNotificationListenerService
                    // The database task is built from the same string, service and both lists, and
                    // is run through runTask with this task as its continuation.
                    val database = service.getDatabase()
                    val task = SuspendTask2(
                        secondary as String,
                        primary as MyNotificationListenerService,
                        receiver as List<*>,
                        extra as List<*>,
                        null,
                    )
                    this.label = 1
                    // A suspended run resumes at label 1, which only checks the result and
                    // returns.
                    if (database.runTask(task, this) === suspended) {
                        return suspended
                    }
                }
                return UnitObject.INSTANCE
            }
        }
    }
}
