/*
 * Runs one of two pointer-gesture routines, picked by `kind`. Mode 0 follows a drag from the first
 * down event until every change in an event is up, then writes the offset between the down and
 * release positions into the tracker's offset state and clears its dragging flag. Mode 1 counts
 * consecutive taps and passes the event to a press, single-tap or repeated-tap handler. `create`
 * copies the captured objects into a new instance and stores the pointer scope in `state`, and
 * `invoke` runs that copy. `variant` records where to resume, and `primary`/`secondary` carry
 * captured values in mode 1 and the saved down and released changes in mode 0.
 */
package unnamed

class DataSyncJob : RestrictedSuspendBlock, Lambda2 {
    /**
     * Resume label. In mode 0, 1 means waiting for the down event and 2 means waiting for a later
     * event. In mode 1, 1 means waiting for the fetched event, and 2 to 4 mean a press, single-tap
     * or repeated-tap handler was called.
     */
    var variant: Byte = 0
    /**
     * Holds the PointerScope across suspensions. Mode 1 sets it to null before calling a handler.
     */
    var state: Any? = null
    val kind: Byte
    val owner: Any?
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Mode 0: the drag tracker is stored in `owner`, and `primary`/`secondary` later hold the down
     * and released changes.
     */
    constructor(tracker: DragTracker?, completion: SuspendContinuation?) : super(2, completion) {
        kind = 0
        owner = tracker
    }

    /**
     * Mode 1: the tap state goes into `primary`, the press handler into `secondary`, and the tap
     * callback into `owner`.
     */
    constructor(
        tapState: TapState?,
        handler: ApiClient?,
        callback: DeletedMessage?,
        completion: SuspendContinuation?
    ) : super(2, completion) {
        kind = 1
        primary = tapState
        secondary = handler
        owner = callback
    }

    /**
     * Builds a new instance in the same mode with the same captured objects, so each run keeps its
     * own resume label. The incoming value becomes that instance's scope.
     */
    override fun create(completion: SuspendContinuation?, value: Any?): SuspendContinuation {
        val newContinuation: DataSyncJob
        if (kind.toInt() != 0) {
            newContinuation = DataSyncJob(
                primary as TapState?, secondary as ApiClient?, owner as DeletedMessage?, completion
            )
            val returnType = value
            newContinuation.state = returnType
        } else {
            newContinuation = DataSyncJob(owner as DragTracker?, completion)
            val returnType = value
            newContinuation.state = returnType
        }
        return newContinuation
    }

    override fun invoke(p1: Any?, completion: Any?): Any? {
        var v1 = UnitValue.INSTANCE
        // The first argument is cast to PointerScope and handed to `create`. The new instance then
        // starts with Unit as its result.
        return (create(completion as SuspendContinuation?, p1 as PointerScope?) as DataSyncJob).invokeSuspend(v1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED

        if (kind.toInt() == 0) {
            // Tracks the offset from the first down event until every change reports up
            val tracker: DragTrackerBase = owner as DragTracker
            val offsetState = tracker.offsetState
            val scope = state as PointerScope?
            val label = variant.toInt()
            val pass = EventPass.Initial
            var released: PointerChange? = null
            val down: PointerChange
            var next: Any? = null
            // Resumes after awaitEvent: the down and released changes are restored from the fields
            // saved before suspending. On failure the dragging flag is cleared before the
            // exception is rethrown.
            if (label == 2) {
                released = secondary as PointerChange?
                down = primary as PointerChange
                try {
                    ResultUtils.throwOnFailure(result)
                    next = result
                } catch (e: Throwable) {
                    tracker.dragging = false
                    throw e
                }
            } else {
                val downResult: Any?
                if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    downResult = result
                } else if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    state = scope
                    variant = 1
                    // `variant` is set to 1 before the call, so a later resume reads the down
                    // change from `result`.
                    downResult = PointerWaits.awaitDown(scope, false, pass, false, this)
                    if (downResult === coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                down = downResult as PointerChange
                tracker.dragging = true
                // Each drag starts from a zero offset before any movement is awaited.
                offsetState.setValue(PointOffset(0L))
                if (released == null) {
                    try {
                        state = scope
                        primary = down
                        secondary = released
                        // The down change and the label are saved to fields before suspending, so
                        // the label-2 branch can rebuild the local state.
                        variant = 2
                        next = scope!!.awaitEvent(pass, this)
                        if (next === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } catch (e: Throwable) {
                        tracker.dragging = false
                        throw e
                    }
                }
            }
            if (released == null) {
                try {
                    do {
                        val event = next as PointerEventData
                        val changes = event.changes
                        val size = changes.size
                        var i = 0
                        // Scans the changes and stops at the first one that is not up. Only when
                        // all are up is the first change taken as the release. With two changes
                        // where only the first is up, the scan breaks at index 1, leaves
                        // `released` null, and awaits another event.
                        while (true) {
                            if (i >= size) {
                                released = event.changes.get(0) as PointerChange
                                break
                            }
                            if (!WidgetHelperKt.isUp(changes.get(i) as PointerChange)) {
                                break
                            }
                            i++
                        }
                        if (released != null) {
                            break
                        }
                        state = scope
                        primary = down
                        secondary = released
                        variant = 2
                        // The loop repeats while awaitEvent returns an event at once. If it
                        // suspends, the loop ends with `released` still null and the method
                        // returns the suspend marker.
                        next = scope!!.awaitEvent(pass, this)
                    } while (next !== coroutineSuspended)
                } catch (e: Throwable) {
                    tracker.dragging = false
                    throw e
                }
                if (released == null) {
                    return coroutineSuspended
                }
            }
            tracker.dragging = false
            // The stored offset comes from PointOffset.minus applied to the release position and
            // the down position.
            val distance = PointOffset.minus(released.position, down.position)
            offsetState.setValue(PointOffset(distance))
            return unit
        }

        // Counts consecutive taps and hands the event to the matching handler
        val tapState = primary as TapState
        val scope = state as PointerScope?
        val label = variant.toInt()
        val pressResult: Any?
        if (label != 0) {
            if (label != 1) {
                if (label != 2 && label != 3 && label != 4) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.throwOnFailure(result)
                return unit
            }
            ResultUtils.throwOnFailure(result)
            pressResult = result
        } else {
            ResultUtils.throwOnFailure(result)
            state = scope
            variant = 1
            // Waits for the next pointer event through WidgetHelperKt.fetch, resuming at label 1.
            pressResult = WidgetHelperKt.fetch(scope, this)
            if (pressResult === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        val event = pressResult as PointerEventData
        val first = event.changes.get(0) as PointerChange
        val config = tapState.config as GestureConfig?
        val last = tapState.lastChange as PointerChange?
        if (last != null && first.uptime - last.uptime < config!!.tapTimeout()) {
            val slop = SlopUtils.slopFor(config, last.type)
            if (PointOffset.distance(PointOffset.minus(last.position, first.position)) < slop) {
                tapState.count++
            } else {
                tapState.count = 1
            }
        } else {
            tapState.count = 1
        }
        // Stored so that the next press is measured against this one.
        tapState.lastChange = first
        val pressed = EventChecks.isPressEvent(event)
        // For a press whose flags share a bit with 0x21, handlePress runs only if no change is
        // consumed. One consumed change breaks the scan, and the event is dropped by the press
        // check below.
        if (pressed && (event.flags and 0x21) != 0) {
            val changes = event.changes
            val size = changes.size
            var i = 0
            while (true) {
                if (i >= size) {
                    val handler = secondary as ApiClient?
                    state = null
                    variant = 2
                    if (WidgetHelperKt.handlePress(scope, handler, tapState, event, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    return unit
                }
                if ((changes.get(i) as PointerChange).isConsumed()) {
                    break
                }
                i++
            }
        }
        // Presses never reach the tap callbacks. When there is no callback, the event ends here
        // too.
        if (pressed) {
            return unit
        }
        val callback = owner as DeletedMessage? ?: return unit
        val count = tapState.count
        // A count of 1 calls the single-tap handler, and any higher count is passed to the
        // repeated-tap handler. Either call may suspend and resume at label 3 or 4.
        if (count == 1) {
            state = null
            variant = 3
            if (WidgetHelperKt.handleSingleTap(scope, callback, event, this) !== coroutineSuspended) {
                return unit
            }
        } else {
            state = null
            variant = 4
            if (WidgetHelperKt.handleRepeatedTap(scope, callback, event, count, this) !== coroutineSuspended) {
                return unit
            }
        }
        return coroutineSuspended
    }
}
