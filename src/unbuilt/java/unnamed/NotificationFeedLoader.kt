/*
 * Runs one of two suspend bodies, picked by mode at construction. Mode 0 records a MutationEntry
 * in a MutationGuard, acquires the guard's lock and runs a block with a receiver. It then clears
 * the guard's slot and releases the lock whether the block returned or threw. Mode 1 fills several
 * MutableValue holders according to a feed type string. Some types collect combined settings
 * flows, while others load on the IO dispatcher and then combine the primary and secondary
 * settings into the group holder. The Any? fields change meaning between modes and steps, and step
 * records where a resumed call continues.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class NotificationFeedLoader : SuspendLambdaBase, SuspendFunction2 {
    /**
     * In mode 0, step 1 means waiting for the lock and step 2 means waiting for the block. In mode
     * 1 it names the branch that suspended.
     */
    var step: Byte = 0
    var holder: Any? = null
    val mode: Byte
    val handle: Any?
    val handler: Any?
    val query: Any?
    val keyword: Any?
    var feedType: Any? = null
    var repository: Any? = null
    var filterState: Any? = null
    var titleState: Any? = null
    var groupState: Any? = null

    /**
     * In mode 0, handle, handler, query and keyword hold the priority, guard, block and the
     * block's receiver.
     */
    constructor(
        e: MutationPriority,
        k: MutationGuard,
        si: SuspendFunction2?,
        o: Any?,
        m: Continuation<Any?>?,
    ) : super(2, m) {
        mode = 0
        handle = e
        handler = k
        query = si
        keyword = o
    }

    /**
     * In mode 1, handler holds the Context, handle the FeedSource and query the title string.
     */
    constructor(
        s: String,
        aw: FeedSettings,
        yz: MutableValue,
        yz1: MutableValue,
        s1: String,
        yz2: MutableValue,
        context: Context,
        hv: FeedSource,
        s2: String,
        m: Continuation<Any?>?,
    ) : super(2, m) {
        mode = 1
        feedType = s
        repository = aw
        filterState = yz
        titleState = yz1
        keyword = s1
        groupState = yz2
        handler = context
        handle = hv
        query = s2
    }

    override fun create(
        m: Continuation<Any?>,
        value: Any?,
    ): Continuation<Any?> {
        return if (mode == 0.toByte()) {
            val loader =
                NotificationFeedLoader(
                    handle as MutationPriority,
                    handler as MutationGuard,
                    query as SuspendFunction2?,
                    keyword,
                    m,
                )
            // Mode 0 parks the scope in titleState, where invokeSuspend reads it to find the
            // current job. Mode 1 ignores the value.
            loader.titleState = value
            loader
        } else {
            NotificationFeedLoader(
                feedType as String,
                repository as FeedSettings,
                filterState as MutableValue,
                titleState as MutableValue,
                keyword as String,
                groupState as MutableValue,
                handler as Context,
                handle as FeedSource,
                query as String,
                m,
            )
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p1 as TaskScope?
        val m = p2 as Continuation<Any?>
        return (
            create(
                m,
                scope,
            ) as NotificationFeedLoader
        ).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (mode == 0.toByte()) {
            var guard = handler as MutationGuard
            val scope = titleState as TaskScope?
            val label = step
            val entry: MutationEntry
            val lock: LockHandle
            var outcome: Any? = null
            var failure: Throwable? = null
            // Step 2 means the block finished on a resume. Its result or failure is captured so
            // that the cleanup below still runs.
            if (label == 2.toByte()) {
                guard = repository as MutationGuard
                lock = feedType as LockHandle
                entry = holder as MutationEntry
                try {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } catch (e: Throwable) {
                    failure = e
                }
            } else {
                val block: SuspendFunction2
                val receiver: Any?
                if (label == 1.toByte()) {
                    guard = groupState as MutationGuard
                    receiver = filterState
                    block = repository as SuspendFunction2
                    lock = feedType as LockHandle
                    entry = holder as MutationEntry
                    ResultChecks.throwOnFailure(result)
                } else if (label == 0.toByte()) {
                    ResultChecks.throwOnFailure(result)
                    val priority = handle as MutationPriority
                    // The scope must be non-null and its context must carry a job under
                    // ContextKeys.jobKey, otherwise a !! throws.
                    val job = scope!!.currentContext().get(ContextKeys.jobKey)!! as TaskJob
                    entry = MutationEntry(priority, job)
                    // The entry is claimed before the lock is requested, so the guard records it
                    // even while this call waits for the lock.
                    guard.claim(entry)
                    val mutex = guard.lock
                    block = query as SuspendFunction2
                    // Everything needed later is moved into fields before acquire, because a
                    // suspension ends this call and its locals.
                    titleState = null
                    holder = entry
                    feedType = mutex
                    repository = block
                    filterState = keyword
                    groupState = guard
                    step = 1
                    if (mutex.acquire(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    lock = mutex
                    receiver = keyword
                } else {
                    StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    // The fields are rewritten for step 2 so that cleanup after a resumed block
                    // can find the guard, lock and entry.
                    titleState = null
                    holder = entry
                    feedType = lock
                    repository = guard
                    filterState = null
                    groupState = null
                    step = 2
                    // A throw from the block is caught, not propagated, so the slot and lock are
                    // still released below.
                    outcome = block.invoke(receiver, this)
                } catch (e: Throwable) {
                    failure = e
                }
                if (failure == null && outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Give up the mutator slot and unlock, whether the block finished or failed.
            try {
                val current = guard.current
                // The slot is emptied only while it still holds this entry. If another entry has
                // replaced it, the get() check ends the loop and leaves that entry in place.
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                    // retry until the slot no longer holds this entry
                }
            } finally {
                // The lock is released in finally, so it is freed even if the slot cleanup throws.
                lock.release(null)
            }
            // The failure is rethrown only after the lock is released.
            if (failure != null) {
                throw failure
            }
            return outcome
        }

        // From here the code is mode 1, and the fields are read by their mode 1 roles.
        val arrays = ArrayFactories.nullArray
        val source = handle as FeedSource
        var titleValue = titleState as MutableValue
        val context = handler as Context
        val filterValue = filterState as MutableValue
        val settings = repository as FeedSettings
        val groupValue = groupState as MutableValue
        val type = feedType as String
        var loaded: Any? = null
        var byTitle = false
        when (step.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // "chronological" and "app_flat"/"group" collect a combined settings flow until it
                // completes. "filter" and "title_filter" load on the IO dispatcher. Any other type
                // clears the filter and group holders and puts keyword in the title holder.
                when (type) {
                    "chronological" -> {
                        val flow =
                            FlowCombine.combine3(
                                settings.primary,
                                settings.secondary,
                                settings.chronological,
                                FeedTransform(type, null, 0),
                            )
                        val collector = ContextStateCollector(context, filterValue, groupValue, 6)
                        // The step is set before collect so that a resume returns Unit through the
                        // 1, 2, 4, 6 branch.
                        step = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    "app_flat", "group" -> {
                        val flow =
                            FlowCombine.combine3(
                                settings.primary,
                                settings.secondary,
                                settings.grouped,
                                FeedTransform(type, null, 1),
                            )
                        val collector = StateCollector(filterValue, groupValue, 13)
                        step = 2
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    "filter" -> {
                        filterValue.setValue(null)
                        DispatcherRegistry.defaultDispatcher
                        val dispatcher = IoDispatcher.instance
                        val task = ContextSourceTask(context, source, null, 21)
                        // The title holder is saved in holder so that a resume at step 3 can
                        // recover it.
                        holder = titleValue
                        step = 3
                        loaded = ContextSwitch.runIn(dispatcher, task, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    "title_filter" -> {
                        filterValue.setValue(null)
                        DispatcherRegistry.defaultDispatcher
                        val dispatcher = IoDispatcher.instance
                        val title = query as String
                        val task = SourceQueryTask(source, title, context, null, 16)
                        holder = titleValue
                        // Step 5 marks the title query, so a resume at that step sets byTitle
                        // again.
                        step = 5
                        loaded = ContextSwitch.runIn(dispatcher, task, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        byTitle = true
                    }
                    else -> {
                        filterValue.setValue(null)
                        titleValue.setValue(keyword as String)
                        groupValue.setValue(null)
                        return Unit
                    }
                }
            }
            // These steps follow a collect or combine that has finished, so nothing remains to do.
            1, 2, 4, 6 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            3 -> {
                titleValue = holder as MutableValue
                ResultChecks.throwOnFailure(result)
                loaded = result
            }
            5 -> {
                titleValue = holder as MutableValue
                ResultChecks.throwOnFailure(result)
                loaded = result
                byTitle = true
            }
            else -> {
                // Any other step value is an invalid resume; StateChecks.fail is called and null
                // is returned.
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Both load paths arrive here with the loaded value, whether it returned directly or came
        // in through a resume at step 3 or 5.
        titleValue.setValue(loaded)
        // A non-title load combines with FeedMapper(type, null, 0) and step 4. A title load uses
        // FeedMapper(type, null, 1) and step 6. Both write into groupValue through a ValueSink.
        if (!byTitle) {
            val first = settings.primary
            val second = settings.secondary
            val mapper = FeedMapper(type, null, 0)
            val sink = ValueSink(groupValue, 4)
            // holder is cleared because the title holder is not needed after setValue.
            holder = null
            step = 4
            val sources: Array<FlowSource> = arrayOf(first, second)
            val pending = FlowCombiner.combineInto(this, sink, arrays, CombineTransform(mapper, null, 2), sources)
            if (pending === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            val first = settings.primary
            val second = settings.secondary
            val mapper = FeedMapper(type, null, 1)
            val sink = ValueSink(groupValue, 3)
            holder = null
            step = 6
            val sources: Array<FlowSource> = arrayOf(first, second)
            val pending = FlowCombiner.combineInto(this, sink, arrays, CombineTransform(mapper, null, 2), sources)
            if (pending === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
