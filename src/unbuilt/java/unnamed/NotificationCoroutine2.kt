/*
 * Gathers thirty suspendable bodies into one class: create copies the captured slots into a fresh
 * instance bound to a new completion, invoke casts the argument, calls create and starts the copy,
 * and invokeSuspend switches on caseIndex and then on state to continue the chosen body. Before
 * each call that may suspend, a body writes its next label into state and parks the locals it will
 * still need in primary, secondary, tertiary or quaternary, so the resume enters the right branch
 * with them restored. The bodies cover checks and handling of StatusBarNotification values in the
 * listener service, broadcast registration, UI effects and animations, flow relays, TextClassifier
 * requests, an HTTPS GET that parses JSON, text selection updates and a runner that lets only the
 * latest entry in an AtomicReference stay. Each index gives the slots its own meaning, so a body,
 * its constructor and its create branch must agree on which slot holds what.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

/**
 * Several suspend lambda bodies in one class: [caseIndex] picks the body,
 * [state] is the point to resume at, the other fields hold captured values.
 */
@Suppress("UNCHECKED_CAST")
class NotificationCoroutine2 : yq6, vw2 {
    /**
     * Set by every constructor and never changed afterwards; create hands the same index to the
     * copy, so a copy always runs the same body as the instance it came from.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Its meaning depends on caseIndex: for example the message text in cases 0 and 1, the a00
     * source in case 4 and the error callback in case 23. Case 20 also overwrites it to carry the
     * computed key across a suspension.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Holds a captured value, or the argument that create received in cases 0, 2, 6, 11, 14, 16,
     * 18, 25, 26 and 28. Many bodies also park a local here before suspending, read it back on
     * resume and null it once it is no longer needed.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Third captured slot. Cases 4, 14, 22 and 24 reuse it to keep a pending task, a fraction
     * holder, a selection or a block across a suspension.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Fourth captured slot. Case 4 receives the create argument here instead of in primary, and
     * case 28 keeps the AtomicReference shared between its runs here.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Resume label: 0 means the body has not started yet. Each suspension point writes its own
     * positive label before the call, so the next invokeSuspend skips straight to the code after
     * that call.
     */
    @JvmField
    var state: Int = 0

    /**
     * Used only for case 4. The source goes to secondary, and create later puts the scope argument
     * into quaternary, where the body reads it.
     */
    constructor(source: a00?, completion: ve1?) : super(2, completion) {
        caseIndex = 4
        secondary = source
    }

    /**
     * Overload resolution picks this form when the first argument is a Context and the second a
     * String, as in case 19. The lists and the last value then land in tertiary and quaternary.
     */
    constructor(context: Context?, text: String?, list: List<*>?, value: Any?, completion: ve1?, index: Int) : super(2, completion) {
        caseIndex = index
        primary = context
        secondary = text
        tertiary = list
        quaternary = value
    }

    /**
     * Stores the four values in primary, tertiary, quaternary and secondary, in that order. The
     * body must read them with the same mapping; for example, case 1 reads the ij holder from
     * primary and the message from secondary.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: ve1?, index: Int) : super(2, completion) {
        caseIndex = index
        primary = first
        tertiary = second
        quaternary = third
        secondary = fourth
    }

    /**
     * Leaves primary free for the argument that create receives, which cases 0, 2, 11, 18, 25, 26
     * and 28 fill in right after construction.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: ve1?, index: Int) : super(2, completion) {
        caseIndex = index
        tertiary = first
        quaternary = second
        secondary = third
    }

    /**
     * Two-value form in which primary and tertiary start out null. Cases 14 and 16 receive the
     * create argument in primary, and cases 22 and 24 fill tertiary themselves while they run.
     */
    constructor(first: Any?, second: Any?, completion: ve1?, index: Int) : super(2, completion) {
        caseIndex = index
        quaternary = first
        secondary = second
    }

    /**
     * Chosen over the three-value form when the middle argument is a String, so that String lands
     * in secondary. Cases 6 and 13 depend on this layout.
     */
    constructor(first: Any?, text: String?, second: Any?, completion: ve1?, index: Int) : super(2, completion) {
        caseIndex = index
        tertiary = first
        secondary = text
        quaternary = second
    }

    /**
     * Used only for case 20. Secondary stays null until the body stores the key it computed before
     * suspending.
     */
    constructor(listState: kv3?, screenState: ri4?, lastKey: ri4?, completion: ve1?) : super(2, completion) {
        caseIndex = 20
        primary = listState
        tertiary = screenState
        quaternary = lastKey
    }

    // The generation number is kept in state and compared when the body runs.
    constructor(editor: rx1?, generation: Int, request: ex1?, bitmap: Bitmap?, previous: dx1?, completion: ve1?) : super(2, completion) {
        caseIndex = 10
        primary = editor
        // State can double as the generation only because case 10 never suspends, so no resume
        // label ever overwrites it.
        state = generation
        tertiary = request
        quaternary = bitmap
        secondary = previous
    }

    /**
     * Used only for case 12. Primary holds the initial value, which is passed on to the case-11
     * relay built for modes other than xd6.a and xd6.b.
     */
    constructor(mode: yd6?, upstream: hq2?, collector: oi4?, initial: Any?, completion: ve1?) : super(2, completion) {
        caseIndex = 12
        tertiary = mode
        quaternary = upstream
        secondary = collector
        primary = initial
    }

    /**
     * Builds a fresh instance bound to completion, reading the captured values back from the slots
     * in the layout their constructor wrote. A cast throws ClassCastException if a slot holds a
     * non-null value of another type.
     */
    override fun create(value: Any?, completion: ve1?): ve1 {
        // Every branch except the last keeps its own index, either passed as a literal or set by a
        // fixed-index constructor. The else branch yields index 29 for any other value.
        when (caseIndex) {
            0 -> {
                val coroutine = NotificationCoroutine2(tertiary as vf?, quaternary as wh6?, secondary as String?, completion, 0)
                // The argument takes the place of primary; case 0 reads it there as the oi effect.
                coroutine.primary = value
                return coroutine
            }
            // The argument is ignored here, as it is in every branch that never writes it into a
            // slot. These bodies work only on their captured values.
            1 -> return NotificationCoroutine2(primary as ij?, tertiary as vf?, quaternary as wh6?, secondary as String?, completion, 1)
            2 -> {
                val coroutine = NotificationCoroutine2(tertiary as hw2?, quaternary as ep?, secondary as dw3?, completion, 2)
                coroutine.primary = value
                return coroutine
            }
            3 -> return NotificationCoroutine2(primary, tertiary as ft?, quaternary as ri4?, secondary as ri4?, completion, 3)
            4 -> {
                val coroutine = NotificationCoroutine2(secondary as a00?, completion)
                // Case 4 reads this slot as its eg1 scope and clears it before its first
                // suspension.
                coroutine.quaternary = value
                return coroutine
            }
            5 -> return NotificationCoroutine2(tertiary as ek0?, quaternary as Context?, secondary as ri4?, completion, 5)
            6 -> {
                val coroutine = NotificationCoroutine2(tertiary as Array<String>?, secondary as String?, quaternary as Context?, completion, 6)
                coroutine.primary = value
                return coroutine
            }
            7 -> return NotificationCoroutine2(primary as v71?, tertiary as ScrollCaptureSession?, quaternary as Rect?, secondary as Consumer<*>?, completion, 7)
            8 -> return NotificationCoroutine2(primary as c95?, tertiary as vv7?, quaternary as AtomicInteger?, secondary as w04?, completion, 8)
            9 -> return NotificationCoroutine2(primary as ConstraintTrackingWorker?, tertiary as c14?, quaternary as c95?, secondary as vv7?, completion, 9)
            // State is passed through, so the copy compares the same generation in case 10.
            10 -> return NotificationCoroutine2(primary as rx1?, state, tertiary as ex1?, quaternary as Bitmap?, secondary as dx1?, completion)
            11 -> {
                val coroutine = NotificationCoroutine2(tertiary as hq2?, quaternary as oi4?, secondary, completion, 11)
                coroutine.primary = value
                return coroutine
            }
            // Primary is passed as the initial value, because case 12 uses primary for a captured
            // value rather than for the argument.
            12 -> return NotificationCoroutine2(tertiary as yd6?, quaternary as hq2?, secondary as oi4?, primary, completion)
            13 -> return NotificationCoroutine2(tertiary as Context?, secondary as String?, quaternary as String?, completion, 13)
            14 -> {
                val coroutine = NotificationCoroutine2(quaternary as ri4?, secondary as tc3?, completion, 14)
                coroutine.primary = value
                return coroutine
            }
            15 -> return NotificationCoroutine2(tertiary as MyNotificationListenerService?, quaternary as StatusBarNotification?, secondary as String?, completion, 15)
            16 -> {
                val coroutine = NotificationCoroutine2(quaternary as MyNotificationListenerService?, secondary as StatusBarNotification?, completion, 16)
                coroutine.primary = value
                return coroutine
            }
            17 -> return NotificationCoroutine2(primary as MyNotificationListenerService?, secondary as String?, tertiary as List<*>?, quaternary as List<*>?, completion, 17)
            18 -> {
                val coroutine = NotificationCoroutine2(tertiary as c56?, quaternary as bm4?, secondary as r47?, completion, 18)
                coroutine.primary = value
                return coroutine
            }
            19 -> return NotificationCoroutine2(primary as Context?, secondary as String?, tertiary as ArrayList<*>?, quaternary as NotificationListenerService?, completion, 19)
            20 -> return NotificationCoroutine2(primary as kv3?, tertiary as ri4?, quaternary as ri4?, completion)
            21 -> return NotificationCoroutine2(tertiary as f85?, quaternary as ww2?, secondary as p15?, completion, 21)
            22 -> return NotificationCoroutine2(quaternary as bd5?, secondary as vw2?, completion, 22)
            23 -> return NotificationCoroutine2(primary as bs5?, tertiary as Map<*, *>?, quaternary as el4?, secondary as vj?, completion, 23)
            24 -> return NotificationCoroutine2(quaternary as hj4?, secondary as vw2?, completion, 24)
            25 -> {
                val coroutine = NotificationCoroutine2(tertiary as gy3?, quaternary as ux3?, secondary as vw2?, completion, 25)
                coroutine.primary = value
                return coroutine
            }
            26 -> {
                val coroutine = NotificationCoroutine2(tertiary as sw5?, quaternary as vv0?, secondary as vl1?, completion, 26)
                coroutine.primary = value
                return coroutine
            }
            27 -> return NotificationCoroutine2(primary as y66?, tertiary as oq5?, quaternary as oq5?, secondary as nq5?, completion, 27)
            28 -> {
                val coroutine = NotificationCoroutine2(tertiary as hw2?, quaternary as AtomicReference<*>?, secondary as vw2?, completion, 28)
                coroutine.primary = value
                return coroutine
            }
            else -> return NotificationCoroutine2(primary as vw2?, tertiary as hw2?, quaternary as f85?, secondary as ng5?, completion, 29)
        }
    }

    /**
     * Starts a fresh run: casts the argument to the type the body expects, calls create, and runs
     * the copy from state 0 with ab7.a as its first result. For cases 2 and 14 the value from
     * invokeSuspend is discarded and the suspended marker is always returned.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val suspended = fg1.COROUTINE_SUSPENDED
        // unit is the first result handed to every fresh copy.
        val unit = ab7.a
        when (caseIndex) {
            0 -> return (create(value as oi?, completion as ve1?) as NotificationCoroutine2).invokeSuspend(unit)
            2 -> {
                (create(value as bq?, completion as ve1?) as NotificationCoroutine2).invokeSuspend(unit)
                return suspended
            }
            6 -> return (create(value as sj5?, completion as ve1?) as NotificationCoroutine2).invokeSuspend(unit)
            11 -> return (create(value as wd6?, completion as ve1?) as NotificationCoroutine2).invokeSuspend(unit)
            14 -> {
                (create(value as eg1?, completion as ve1?) as NotificationCoroutine2).invokeSuspend(unit)
                return suspended
            }
            else -> return (create(value as eg1?, completion as ve1?) as NotificationCoroutine2).invokeSuspend(unit)
        }
    }

    /**
     * result is the outcome of the call that suspended, or ab7.a on a fresh start. The return
     * value is either the body's result or fg1.COROUTINE_SUSPENDED. Every body except case 10
     * sends a label it never writes to rb.p with the resume-before-invoke message and returns
     * null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // handled is written into exactly one of the three uf arguments below, chosen by
                // the ordinal of the effect's enum.
                val handled = ba2.a
                val uiState = (tertiary as vf).b
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s65.w(result)
                } else {
                    s65.w(result)
                    val effect = (primary as oi).b
                    // Effects of type mi, ji or li fall through without any change, and the body
                    // returns ab7.a. Any type that is none of these and not ki leads to b08.b and
                    // a null return.
                    if (effect !is mi && effect !is ji && effect !is li) {
                        if (effect !is ki) {
                            b08.b()
                            return null
                        }
                        // Ordinal 0 passes handled as the third uf argument, ordinal 1 as the
                        // first and ordinal 2 as the second. Any other ordinal ends in b08.b
                        // before the message is shown.
                        val ordinal = effect.a.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    b08.b()
                                    return null
                                }
                                // The body reads the current value and builds a uf copy from it,
                                // repeating until uiState.j returns true for that pair. A value
                                // changed in between is therefore read again before the copy is
                                // built.
                                do {
                                    val current = uiState.getValue()
                                } while (!uiState.j(current, uf.a(current as uf, null, handled, null, 5)))
                            } else {
                                do {
                                    val current = uiState.getValue()
                                } while (!uiState.j(current, uf.a(current as uf, handled, null, null, 6)))
                            }
                        } else {
                            do {
                                val current = uiState.getValue()
                            } while (!uiState.j(current, uf.a(current as uf, null, null, handled, 3)))
                        }
                        val snackbarHost = quaternary as wh6
                        val message = secondary as String
                        val duration = nh6.Short
                        // The effect is no longer needed once the message call starts. Label 1
                        // makes the resume skip to the final return.
                        primary = null
                        state = 1
                        // wh6.b gets this instance as its continuation. If it returns the
                        // suspended marker, the body returns it, and the later resume at label 1
                        // only passes result to s65.w.
                        if (wh6.b(snackbarHost, message, null, duration, this, 6) === suspended) {
                            return suspended
                        }
                    }
                }
                return ab7.a
            }
            1 -> {
                val unit = ab7.a
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s65.w(result)
                } else {
                    s65.w(result)
                    // effects comes from field h of the ij holder. Each item it emits is handled
                    // by the zg object built below.
                    val effects = (primary as ij).h
                    val uiStateHolder = tertiary as vf
                    val snackbarHost = quaternary as wh6
                    val message = secondary as String
                    // This case-0 instance carries the holder, the host and the message but no
                    // completion. It goes to zg together with the retry reference.
                    val handler = NotificationCoroutine2(uiStateHolder, snackbarHost, message, null, 0)
                    val viewModel = primary as ij
                    // r wraps retryUiEffect of viewModel. The two strings are the method's name
                    // and its JVM-style signature.
                    val retry = r(
                        1, viewModel, ij::class.java, "retryUiEffect",
                        "retryUiEffect(Lcom/cylano/app/notification_organizer/viewmodel/AlreadyReadUiEffectEvent;)V",
                        0, 7
                    )
                    state = 1
                    val collected = effects.collect(zg(handler, retry, 0), this)
                    // When collect does not suspend, its outcome is replaced by unit, so only a
                    // real suspension makes the body return early.
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s65.w(result)
                } else {
                    s65.w(result)
                    val scope = primary as bq
                    val onEvent = tertiary as hw2
                    val target = quaternary as ep
                    val config = secondary as dw3
                    // The block for mk8.p captures the scope argument and the three captured
                    // values. After mk8.p returns, or after a resume at label 1, the body reaches
                    // b08.n.
                    val block = jg(scope, onEvent, target, config, null, 2)
                    state = 1
                    if (mk8.p(block, this) === suspended) {
                        return suspended
                    }
                }
                b08.n()
                return null
            }
            3 -> {
                val holder = tertiary as ft
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s65.w(result)
                } else {
                    s65.w(result)
                    // When lh3.x returns true for primary and the current value of holder.e, no
                    // animation runs and the callback in secondary is not called.
                    if (lh3.x(primary, holder.e.getValue())) {
                        return ab7.a
                    }
                    val target = tertiary as ft
                    val targetValue = primary
                    val specState = quaternary as ri4
                    val animationSpec = specState.getValue() as ju
                    state = 1
                    // ft.a is given the target value and the spec read from quaternary at this
                    // moment, so a later change to that state does not affect the running call.
                    if (ft.a(target, targetValue, animationSpec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read from its state only after the animation call has finished.
                // If it is set, it receives holder.d().
                val callbackState = secondary as ri4
                val callback = callbackState.getValue() as hw2?
                if (callback != null) {
                    callback.invoke(holder.d())
                }
                return ab7.a
            }
            4 -> {
                val source = secondary as a00
                val scope = quaternary as eg1?
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                val first: Any?
                val second: Any?
                if (label == 2) {
                    first = primary
                    s65.w(result)
                    second = result
                } else {
                    val pending: mt1
                    if (label != 0) {
                        if (label != 1) {
                            rb.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        pending = tertiary as nt1
                        s65.w(result)
                        first = result
                    } else {
                        s65.w(result)
                        // Both tasks are created with zi1.m before either is awaited. The one
                        // built with xz(source, null, 1) is awaited first and fills the first slot
                        // of w65.
                        val firstDeferred = zi1.m(scope, null, xz(source, null, 1), 3)
                        pending = zi1.m(scope, null, xz(source, null, 0), 3)
                        // The scope is dropped here. The second task is kept in tertiary so that a
                        // resume at label 1 can still await it.
                        quaternary = null
                        tertiary = pending
                        state = 1
                        first = firstDeferred.t(this)
                        if (first === suspended) {
                            return suspended
                        }
                    }
                    // From here on only the first result is kept, in primary, so that a resume at
                    // label 2 can pair it with the second result.
                    quaternary = null
                    tertiary = null
                    primary = first
                    state = 2
                    second = pending.w(this)
                    if (second === suspended) {
                        return suspended
                    }
                }
                // Example: if the first task yields A and the second yields B, the result is
                // w65(A, B), whatever order they finished in.
                return w65(first, second)
            }
            5 -> {
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                val enabledState: ri4
                // enabled stays false when the ek0 flag is off, so the state is then set to false
                // without running the check.
                var enabled = false
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    enabledState = primary as ri4
                    s65.w(result)
                    enabled = result as Boolean
                } else {
                    s65.w(result)
                    enabledState = secondary as ri4
                    if ((tertiary as ek0).a) {
                        val context = quaternary as Context
                        val check = vl0(context, null)
                        // enabledState is read from secondary on a fresh start, and it is copied
                        // to primary because the label-1 path reads it from primary.
                        primary = enabledState
                        state = 1
                        // zi1.G runs the vl0 check with yq1.c and this continuation. Its Boolean
                        // outcome, direct or resumed, becomes the new state value.
                        val checked = zi1.G(yq1.c, check, this)
                        if (checked === suspended) {
                            return suspended
                        }
                        enabled = checked as Boolean
                    }
                }
                enabledState.setValue(enabled)
                return ab7.a
            }
            6 -> {
                val context = quaternary as Context
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s65.w(result)
                } else {
                    s65.w(result)
                    val scope = primary as sj5
                    val receiver = lw(3, scope)
                    // The filter receives every action in the captured array; an empty array gives
                    // a filter with no actions.
                    val filter = IntentFilter()
                    val actions = tertiary as Array<String>
                    for (action in actions) {
                        filter.addAction(action)
                    }
                    val scheme = secondary as String?
                    if (scheme != null) {
                        filter.addDataScheme(scheme)
                    }
                    // On SDK 34 and above, registration goes through pe0.i instead of the plain
                    // registerReceiver call.
                    if (Build.VERSION.SDK_INT >= 34) {
                        pe0.i(context, receiver, filter)
                    } else {
                        context.registerReceiver(receiver, filter)
                    }
                    // The hr block built from the context and the receiver is given to d15.j
                    // together with the scope.
                    val unregister = hr(11, context, receiver)
                    // The scope is not needed after the hand-off to d15.j; the resume at label 1
                    // only checks result.
                    primary = null
                    state = 1
                    if (d15.j(scope, unregister, this) === suspended) {
                        return suspended
                    }
                }
                return ab7.a
            }
            7 -> {
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                val captured: Any?
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s65.w(result)
                    captured = result
                } else {
                    s65.w(result)
                    val callback = primary as v71
                    val session = tertiary as ScrollCaptureSession
                    val bounds = quaternary as Rect
                    // The Rect's edges are copied into an nf3 in left, top, right, bottom order;
                    // for example, Rect(0, 10, 100, 60) gives nf3(0, 10, 100, 60).
                    val left = bounds.left
                    val top = bounds.top
                    val right = bounds.right
                    val bottom = bounds.bottom
                    val area = nf3(left, top, right, bottom)
                    state = 1
                    captured = callback.a(session, area, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // The nf3 returned by callback.a, direct or resumed, is converted with v35.w and
                // passed exactly once to the Consumer kept in secondary.
                val capturedArea = captured as nf3
                (secondary as Consumer<Any?>).accept(v35.w(capturedArea))
                return ab7.a
            }
            8 -> {
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                val stopReason: Any?
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s65.w(result)
                    stopReason = result
                } else {
                    s65.w(result)
                    val tracker = primary as c95
                    val workSpec = tertiary as vv7
                    state = 1
                    // tc1.a gets the c95 and vv7 values and this continuation. Its Number outcome
                    // is stored as an Int in the AtomicInteger before cancel(true) is called on
                    // the w04.
                    stopReason = tc1.a(tracker, workSpec, this)
                    if (stopReason === suspended) {
                        return suspended
                    }
                }
                val intValue = (stopReason as Number).toInt()
                (quaternary as AtomicInteger).set(intValue)
                (secondary as w04).cancel(true)
                return ab7.a
            }
            9 -> {
                // outcome starts as the suspended marker. If worker.d returns anything else, that
                // value replaces it; if d suspends, the marker stays. Either way the body returns
                // exactly what d returned.
                var outcome: Any? = fg1.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        s65.w(result)
                        outcome = result
                    } else {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    s65.w(result)
                    val worker = primary as ConstraintTrackingWorker
                    val constraints = tertiary as c14
                    val tracker = quaternary as c95
                    val workSpec = secondary as vv7
                    state = 1
                    val work = worker.d(constraints, tracker, workSpec, this)
                    if (work !== outcome) {
                        outcome = work
                    }
                }
                return outcome
            }
            10 -> {
                s65.w(result)
                val editor = primary as rx1
                val applied: Boolean
                // Both conditions must hold: the generation in state must equal editor.k's current
                // value, and editor.k must return true for the request. The second call is skipped
                // when the first check fails.
                if (editor.k.get() == state && editor.k(tertiary as ex1)) {
                    val uiState = editor.l
                    // Only the bitmap argument is taken from this instance; the other arguments of
                    // dx1.a are fixed values, applied to the current dx1.
                    uiState.l(
                        null,
                        dx1.a(
                            uiState.getValue() as dx1, 0, false, false, null, false, false, false, false, false,
                            false, false, quaternary as Bitmap, false, 536870911
                        )
                    )
                    // The result depends on field d of the dx1 captured at construction, not of
                    // the updated value. For example, a null d gives false even though the bitmap
                    // was applied.
                    applied = (secondary as dx1).d != null
                } else {
                    applied = false
                }
                return applied
            }
            11 -> {
                val collector = quaternary as oi4
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s65.w(result)
                } else {
                    s65.w(result)
                    val command = primary as wd6
                    // Ordinal 0 collects upstream into the collector. Ordinal 1 does nothing.
                    // Ordinal 2 calls collector.e when secondary is the ed6.a object, and
                    // otherwise collector.f with that value. Any other ordinal ends in b08.b.
                    val ordinal = command.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                b08.b()
                                return null
                            }
                            val value = secondary
                            if (value === ed6.a) {
                                collector.e()
                            } else {
                                collector.f(value)
                            }
                        }
                    } else {
                        val upstream = tertiary as hq2
                        // The command is not needed once collection starts; the resume at label 1
                        // only checks result.
                        primary = null
                        state = 1
                        if (upstream.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return ab7.a
            }
            12 -> {
                val upstream = quaternary as hq2
                val collector = secondary as oi4
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                // Labels 1, 3 and 4 each end the body once their call has finished. Only label 2
                // falls through to the collect at the end.
                if (label != 0) {
                    if (label == 1) {
                        s65.w(result)
                        return ab7.a
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            rb.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        s65.w(result)
                        return ab7.a
                    }
                    s65.w(result)
                } else {
                    s65.w(result)
                    val mode = tertiary as yd6
                    // There are three paths. Mode xd6.a collects at once under label 1. Mode xd6.b
                    // waits through v09.G on the subscription count under label 2, then collects
                    // under label 3. Any other mode sends the commands it derives from that count
                    // to a case-11 relay under label 4.
                    if (mode === xd6.a) {
                        state = 1
                        if (upstream.collect(collector, this) === suspended) {
                            return suspended
                        }
                        return ab7.a
                    }
                    if (mode !== xd6.b) {
                        val commands = fm1.u(mode.a((collector as p2).i()))
                        val initial = primary
                        // The relay carries upstream, collector and the initial value. When a
                        // command of ordinal 2 arrives, case 11 forwards that value with
                        // collector.f, unless it is ed6.a.
                        val relay = NotificationCoroutine2(upstream, collector, initial, null, 11)
                        state = 4
                        if (rg8.R(commands, relay, this) === suspended) {
                            return suspended
                        }
                        return ab7.a
                    }
                    val subscriptionCount = (collector as p2).i()
                    val predicate = kr2(2, null)
                    state = 2
                    if (v09.G(subscriptionCount, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // This line is reached right after the wait on a fresh start, or on resume at
                // label 2, so collection starts only after v09.G has returned.
                state = 3
                if (upstream.collect(collector, this) === suspended) {
                    return suspended
                }
                return ab7.a
            }
            13 -> {
                val packageName = secondary as String?
                val context = tertiary as Context
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                val repository: im2
                val enabled: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            s65.w(result)
                            return result as Boolean
                        }
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    repository = primary as im2
                    s65.w(result)
                    enabled = result
                } else {
                    s65.w(result)
                    // Both stores are built from the application context and wrapped in an im2.
                    // This query reads n35.p of the first store and passes 1 to yl2, whereas case
                    // 15 reads the second store and passes 0.
                    val appContext = context.applicationContext
                    val primaryStore = fa3.a(appContext)
                    val appContext1 = context.applicationContext
                    val secondaryStore = zn0.a(appContext1)
                    repository = im2(primaryStore, secondaryStore)
                    val settings = n35.p(primaryStore)
                    val query = yl2(settings, packageName, 1)
                    // The repository is parked in primary so that the second check can use it
                    // after a resume at label 1.
                    primary = repository
                    state = 1
                    enabled = v09.F(query, this)
                    if (enabled === suspended) {
                        return suspended
                    }
                }
                // If the first query gives false, the body returns false. If it gives true and
                // there is no qualifier, the body returns true. Otherwise the answer from
                // repository.b for the package and qualifier is the result.
                if (!(enabled as Boolean)) {
                    return false
                }
                val qualifier = quaternary as String?
                var matched = true
                if (qualifier != null) {
                    val check = repository.b(packageName, qualifier)
                    primary = null
                    state = 2
                    val found = v09.F(check, this)
                    if (found === suspended) {
                        return suspended
                    }
                    matched = found as Boolean
                }
                return matched
            }
            14 -> {
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                val fraction: lq5
                val scope: eg1
                // At label 1 the flag makes the loop start with the zero check, so no second frame
                // runs before it. At label 2 it stays false, so one frame runs after the wait, the
                // same order as inside the loop.
                var resumedFromFrame = false
                if (label != 0) {
                    if (label == 1) {
                        fraction = tertiary as lq5
                        scope = primary as eg1
                        s65.w(result)
                        resumedFromFrame = true
                    } else {
                        if (label != 2) {
                            rb.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        fraction = tertiary as lq5
                        scope = primary as eg1
                        s65.w(result)
                    }
                } else {
                    s65.w(result)
                    scope = primary as eg1
                    // A new holder starts at 1.0f, so the first pass runs a frame instead of
                    // waiting.
                    fraction = lq5()
                    fraction.a = 1.0f
                }
                if (!resumedFromFrame) {
                    val valueState = quaternary as ri4
                    val target = secondary as tc3
                    val frame = ct(valueState, target, fraction, scope, 4)
                    primary = scope
                    tertiary = fraction
                    state = 1
                    if (pb8.h0(frame, this) === suspended) {
                        return suspended
                    }
                }
                // Runs frame by frame; waits for a restart whenever the fraction reaches zero.
                while (true) {
                    // While the fraction is 0.0f, the body waits until v09.G finds a value from
                    // the qq-based source that passes sc3. Scope and fraction are saved first so
                    // that label 2 can restore them.
                    if (fraction.a == 0.0f) {
                        val restarts = y15.w(qq(28, scope))
                        val condition = sc3(2, null)
                        primary = scope
                        tertiary = fraction
                        state = 2
                        if (v09.G(restarts, condition, this) === suspended) {
                            return suspended
                        }
                    }
                    // The loop has no break and no return other than the suspension returns, so
                    // this body never returns a value of its own.
                    val valueState = quaternary as ri4
                    val target = secondary as tc3
                    val frame = ct(valueState, target, fraction, scope, 4)
                    primary = scope
                    tertiary = fraction
                    state = 1
                    if (pb8.h0(frame, this) === suspended) {
                        return suspended
                    }
                }
            }
            15 -> {
                val statusBarNotification = quaternary as StatusBarNotification
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                val repository: im2
                val enabled: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            s65.w(result)
                            return result as Boolean
                        }
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    repository = primary as im2
                    s65.w(result)
                    enabled = result
                } else {
                    s65.w(result)
                    // The repository wraps stores built from the service's application context.
                    // The enabled query uses the second store with 0, and the qualifier check uses
                    // repository.a rather than b.
                    val serviceContext = (tertiary as MyNotificationListenerService).applicationContext
                    val appContext = serviceContext.applicationContext
                    val primaryStore = fa3.a(appContext)
                    val secondaryStore = zn0.a(appContext)
                    repository = im2(primaryStore, secondaryStore)
                    val packageName = statusBarNotification.packageName
                    val settings = n35.p(secondaryStore)
                    val query = yl2(settings, packageName, 0)
                    primary = repository
                    state = 1
                    enabled = v09.F(query, this)
                    if (enabled === suspended) {
                        return suspended
                    }
                }
                // Example: if the query gives true and the qualifier is null, the body returns
                // true without a second suspension. With a qualifier, the Boolean from
                // repository.a is the result.
                if (!(enabled as Boolean)) {
                    return false
                }
                val qualifier = secondary as String?
                var matched = true
                if (qualifier != null) {
                    val packageName = statusBarNotification.packageName
                    val check = repository.a(packageName, qualifier)
                    primary = null
                    state = 2
                    val found = v09.F(check, this)
                    if (found === suspended) {
                        return suspended
                    }
                    matched = found as Boolean
                }
                return matched
            }
            16 -> {
                val unit = ab7.a
                val statusBarNotification = secondary as StatusBarNotification
                val service = quaternary as MyNotificationListenerService
                // scope is the create argument. It is written back to primary before each
                // suspension so that it is still there on resume at label 1 or 2.
                val scope = primary as eg1?
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                val entry: yj4?
                if (label == 2) {
                    entry = tertiary as yj4?
                    s65.w(result)
                } else {
                    val loaded: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 3) {
                                s65.w(result)
                                service.k()
                                return unit
                            }
                            rb.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        s65.w(result)
                        loaded = result
                    } else {
                        s65.w(result)
                        primary = scope
                        state = 1
                        // service.w maps the notification to a yj4 or to null. A null entry skips
                        // every later step, and the body returns unit.
                        loaded = service.w(statusBarNotification, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    // service.j runs only when qs8.r is false for the notification and an entry
                    // exists; its result is not used.
                    entry = loaded as yj4?
                    if (!qs8.r(statusBarNotification.notification) && entry != null) {
                        primary = scope
                        tertiary = entry
                        state = 2
                        if (service.j(statusBarNotification, this) === suspended) {
                            return suspended
                        }
                    }
                }
                if (entry != null) {
                    // The mq2 task is started in scope through zi1.z, and its return value is
                    // dropped. Then service.G is called with the entry, and service.k runs after
                    // it, whether G suspended under label 3 or not.
                    zi1.z(scope, null, null, mq2(service, statusBarNotification, entry, null, 6), 3)
                    // Primary and tertiary are cleared because the label-3 resume path needs only
                    // the service.
                    primary = null
                    tertiary = null
                    state = 3
                    if (service.G(entry, this) === suspended) {
                        return suspended
                    }
                    service.k()
                }
                return unit
            }
            17 -> {
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s65.w(result)
                    // After a suspension the resumed value arrives as a gu5, and its field a is
                    // taken. When uw5.e completes at once, its raw outcome is used. Both paths are
                    // wrapped in a new gu5 at the end.
                    outcome = (result as gu5).a
                } else {
                    s65.w(result)
                    val service = primary as MyNotificationListenerService
                    val key = secondary as String
                    val first = tertiary as List<*>
                    val second = quaternary as List<*>
                    val block = r00(service, key, first, second, null, 4)
                    state = 1
                    // The string names the operation for uw5.e. The r00 block gets the service,
                    // the key and both lists.
                    outcome = uw5.e("MyNotificationListenerService.organizeDuplicateNotification", block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return gu5(outcome)
            }
            18 -> {
                val unit = ab7.a
                val target = quaternary as bm4
                val controller = tertiary as c56
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                if (label == 0) {
                    s65.w(result)
                    val scope = primary as eg1
                    val currentValue = controller.c
                    val progress = controller.i
                    // When the controller's current value differs from the target, the w46 step
                    // runs through ej4.a with controller.l, or nothing runs if controller.e is
                    // null. When they already match, the progress value is animated from where it
                    // stands down to 0.0f.
                    if (!lh3.x(currentValue.getValue(), target)) {
                        state = 1
                        val transition = controller.e
                        val outcome: Any? = if (transition == null) {
                            unit
                        } else {
                            val locked = ej4.a(controller.l, w46(transition, controller, target, null), this)
                            if (locked !== suspended) unit else locked
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        // The r47 value is divided by 1,000,000, so 300,000,000 becomes 300. The
                        // spec then scales it by the current progress, so at a progress of 0.5,
                        // m5.P receives 150.
                        val durationMillis = ((secondary as r47).l.getValue() as Number).toLong() / 1000000L
                        val start = progress.h()
                        val spec = m5.P((progress.h() * durationMillis).toInt(), 6, null)
                        val update = de(scope, controller, target, 18)
                        state = 2
                        if (c35.k(start, 0.0f, spec, update, this, 4) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (label != 1 && label != 2) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s65.w(result)
                }
                return unit
            }
            19 -> {
                val context = primary as Context?
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                var count = 0
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    s65.w(result)
                }
                // Any Exception from building the store, from the work or from its resumed result
                // is caught. It is passed to the reporter inside a RuntimeException whose message
                // is the text in secondary, and the body then returns 0.
                try {
                    val outcome: Any?
                    if (label != 0) {
                        s65.w(result)
                        outcome = result
                    } else {
                        // A null captured context makes context!! throw NullPointerException,
                        // which the catch below turns into a report and a result of 0.
                        val appContext = context!!.applicationContext
                        val storeProvider = zk2(appContext, 8)
                        val notifications = tertiary as ArrayList<*>?
                        val listener = quaternary as NotificationListenerService?
                        val work: vw2 = wu4(context, notifications, listener, null)
                        state = 1
                        // The store comes from invoking the zk2 provider built on the application
                        // context. The work receives it through di3 and am1.
                        val store = storeProvider.invoke() as ku4
                        val access = di3(19, store)
                        outcome = work.invoke(am1(access), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // The outcome must be a Number: 5 makes the body return 5, while a non-number
                    // throws ClassCastException, which is caught below and gives 0.
                    count = (outcome as Number).toInt()
                } catch (e: Exception) {
                    val reporter = vm2.a()
                    val message = secondary as String?
                    reporter.c(RuntimeException(message, e))
                }
                return count
            }
            20 -> {
                val lastKey = quaternary as ri4
                val screenState = tertiary as ri4
                val unit = ab7.a
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val key = secondary as String
                    s65.w(result)
                    lastKey.setValue(key)
                } else {
                    s65.w(result)
                    val destination = (screenState.getValue() as ix4).d
                    if (destination != null) {
                        val route = destination.a.b
                        val section = (screenState.getValue() as ix4).g
                        if (section != null) {
                            // The key is built by fk7.l from the route, a colon and the section
                            // name. Without a destination or a section, nothing is stored.
                            val key = fk7.l(route, ":", section.name)
                            val previous = lastKey.getValue() as String?
                            if (previous != null && previous != key) {
                                val listState = primary as kv3
                                secondary = key
                                state = 1
                                if (kv3.j(listState, 0, this) === suspended) {
                                    return suspended
                                }
                            }
                            lastKey.setValue(key)
                        }
                    }
                }
                return unit
            }
            21 -> {
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                val target: f85
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = primary as f85
                    s65.w(result)
                    outcome = result
                } else {
                    s65.w(result)
                    target = tertiary as f85
                    val transform = quaternary as ww2
                    val argument = secondary as p15
                    // Target's value h is read before the transform runs. Target is kept in
                    // primary so that, after a resume, the outcome can still be written back with
                    // target.i.
                    val current = target.h()
                    primary = target
                    state = 1
                    outcome = transform.invoke(argument, current, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // toInt truncates toward zero, so an outcome of 4.7 is written as 4.
                target.i((outcome as Number).toInt())
                return ab7.a
            }
            22 -> {
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                val lock: fj4
                var classifier: TextClassifier? = null
                // Label 3 means the last call, the f45.E call with 200L, suspended; its result is
                // returned as is.
                if (label == 3) {
                    s65.w(result)
                    return result
                }
                if (label == 2) {
                    lock = primary as fj4
                    // lock.e(null) runs on every path out of the locked region: before rethrowing
                    // here, and once after the lookup succeeds.
                    try {
                        s65.w(result)
                        classifier = result as TextClassifier?
                    } catch (e: Throwable) {
                        lock.e(null)
                        throw e
                    }
                } else {
                    val selection: bd5
                    if (label != 0) {
                        if (label != 1) {
                            rb.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        selection = tertiary as bd5
                        lock = primary as fj4
                        s65.w(result)
                    } else {
                        s65.w(result)
                        selection = quaternary as bd5
                        val mutex = selection.e
                        lock = mutex
                        // Lock and selection are saved before mutex.b can suspend, so that label 1
                        // continues inside the locked region.
                        primary = lock
                        tertiary = selection
                        state = 1
                        if (mutex.b(this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        // The classifier held by the selection is reused when it exists and is not
                        // destroyed. A new one is created only otherwise.
                        classifier = selection.f
                        // A missing or destroyed classifier is created again, with a time limit.
                        if (classifier == null || classifier.isDestroyed) {
                            val create = ye(selection, null, 8)
                            primary = lock
                            tertiary = null
                            state = 2
                            // f45.E is given 300L and the creation step. The value it yields,
                            // which may be null, becomes the classifier passed on below.
                            val created = f45.E(300L, create, this)
                            if (created === suspended) {
                                return suspended
                            }
                            classifier = created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        lock.e(null)
                        throw e
                    }
                }
                // The classify step runs after lock.e(null), so only the lookup and the creation
                // of the classifier happen between mutex.b and this call.
                lock.e(null)
                val action = secondary as vw2
                val classify = el4(classifier, action, null, 10)
                primary = null
                tertiary = null
                state = 3
                // The outcome of f45.E with 200L is returned directly, whether it is the suspended
                // marker or a value; label 3 handles the resume.
                return f45.E(200L, classify, this)
            }
            // Case 23 runs in fetchJson, using the same slots and state as the inline bodies.
            23 -> return fetchJson(result)
            24 -> {
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                val lock: fj4
                // If s65.w throws for a resume at label 2, lock.e(null) runs before the exception
                // is rethrown.
                if (label == 2) {
                    lock = primary as fj4
                    try {
                        s65.w(result)
                    } catch (e: Throwable) {
                        lock.e(null)
                        throw e
                    }
                } else {
                    val block: vw2
                    if (label != 0) {
                        if (label != 1) {
                            rb.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        block = tertiary as vw2
                        lock = primary as fj4
                        s65.w(result)
                    } else {
                        s65.w(result)
                        // The hj4 from quaternary is entered through b before the block runs. It
                        // and the block are saved so that label 1 resumes inside the region.
                        val mutex = quaternary as hj4
                        block = secondary as vw2
                        primary = mutex
                        tertiary = block
                        state = 1
                        if (mutex.b(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    }
                    // If creating or starting the d30 step throws, lock.e(null) runs before the
                    // exception propagates. After a normal finish, or after a label-2 resume, it
                    // runs once at the end.
                    val outcome = try {
                        val scoped = d30(block, null, 7)
                        primary = lock
                        tertiary = null
                        state = 2
                        mk8.p(scoped, this)
                    } catch (e: Throwable) {
                        lock.e(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                lock.e(null)
                return ab7.a
            }
            25 -> {
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s65.w(result)
                } else {
                    s65.w(result)
                    val scope = primary as eg1
                    val dispatcher = v44.a.f
                    val first = tertiary as gy3
                    val second = quaternary as ux3
                    val action = secondary as vw2
                    // The rd block captures both values, the scope argument and the action. zi1.G
                    // runs it with the dispatcher from v44.a.f, and its outcome is not used.
                    val block = rd(first, second, scope, action, null)
                    state = 1
                    if (zi1.G(dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                return ab7.a
            }
            26 -> {
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                val continuation: ve1
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    continuation = primary as ve1
                    s65.w(result)
                    outcome = result
                } else {
                    s65.w(result)
                    // The block's context is the wf1 element found under p72.i in the scope's
                    // context, plus a z37 wrapping it and a cz6 tied to the database's field i.
                    // The cast throws if the element is missing or has another type.
                    val element = (primary as eg1).v().get(p72.i)
                    val dispatcher = element as wf1
                    val database = tertiary as sw5
                    val transactionContext = dispatcher.plus(z37(dispatcher))
                    val threadLocal = database.i
                    val context = transactionContext.plus(cz6(transactionContext, threadLocal))
                    continuation = quaternary as vv0
                    val block = secondary as vl1
                    // The vv0 continuation is parked in primary so that its resumeWith can still
                    // be reached after a resume at label 1.
                    primary = continuation
                    state = 1
                    outcome = zi1.G(context, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The block's outcome, direct or resumed, is handed to the vv0 continuation. This
                // body itself returns unit.
                continuation.resumeWith(outcome)
                return ab7.a
            }
            // Cases 27 and 28 run in their own methods, which share this instance's slots and
            // state.
            27 -> return updateSelection(result)
            28 -> return runLatest(result)
            else -> {
                val unit = ab7.a
                val slider = quaternary as f85
                val suspended = fg1.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        rb.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    s65.w(result)
                }
                try {
                    if (label != 0) {
                        s65.w(result)
                    } else {
                        // A null writer throws NullPointerException. The catch below handles it
                        // like any other failed write: it prints the trace, logs an error under
                        // the SliderPref tag and returns unit.
                        val writer = primary as vw2?
                        if (writer == null) {
                            throw NullPointerException()
                        }
                        // The slider's h value is read here for the writer and again for onChanged
                        // after the write, so onChanged sees any value set in between.
                        val value = slider.h()
                        state = 1
                        if (writer.invoke(value, this) === suspended) {
                            return suspended
                        }
                    }
                    // onChanged runs only after the write has finished, and only when it is set.
                    val onChanged = tertiary as hw2?
                    if (onChanged != null) {
                        val value = slider.h()
                        onChanged.invoke(value)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("SliderPref", "Could not write pref null to database. " + unit)
                }
                return unit
            }
        }
    }

    /**
     * Sends a GET over HttpsURLConnection to the value returned by a() on the bs5. On code 200 it
     * reads the whole body, parses it as a JSONObject and passes it to the el4 callback. Any other
     * code, or an exception, sends a message to the vj callback. Labels 1 and 2 mark a suspended
     * success or error callback, and label 3 the callback for an exception.
     */
    private fun fetchJson(result: Any?): Any? {
        val onError = secondary as vj
        val label = state
        val unit = ab7.a
        val suspended = fg1.COROUTINE_SUSPENDED
        // error is assigned only when an exception is caught. Every other path returns before the
        // shared reporting at the end.
        val error: Exception = if (label != 0) {
            if (label != 1 && label != 2) {
                if (label == 3) {
                    s65.w(result)
                    return unit
                }
                rb.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // If s65.w throws for a resume at label 1 or 2, the exception is caught and reported
            // through the error callback below.
            try {
                s65.w(result)
                return unit
            } catch (e: Exception) {
                e
            }
        } else {
            s65.w(result)
            try {
                val connection = (primary as bs5).a().openConnection() as HttpsURLConnection
                connection.requestMethod = "GET"
                // Accept is set before the header map is applied. Because setRequestProperty
                // overwrites an existing key, a map entry named Accept replaces this value.
                connection.setRequestProperty("Accept", "application/json")
                for (entry in (tertiary as Map<*, *>).entries) {
                    // Keys and values are cast to String. A value of another type throws
                    // ClassCastException, and a null key makes setRequestProperty throw
                    // NullPointerException; both are caught and reported.
                    connection.setRequestProperty(entry.key as String?, entry.value as String?)
                }
                // Reading responseCode sends the request. Only exactly 200 counts as success, so
                // 204 is reported as Bad response code: 204.
                val responseCode = connection.responseCode
                if (responseCode == 200) {
                    val inputStream = connection.inputStream
                    val reader = BufferedReader(InputStreamReader(inputStream))
                    val builder = StringBuilder()
                    try {
                        while (true) {
                            // Lines are joined without their line breaks. For valid JSON this
                            // removes only whitespace between tokens.
                            val line = reader.readLine()
                            if (line == null) {
                                break
                            }
                            builder.append(line)
                        }
                    } finally {
                        reader.close()
                        inputStream.close()
                        connection.disconnect()
                    }
                    // A body that is not a JSON object makes the JSONObject constructor throw
                    // JSONException. That is an Exception, so it is caught and its message is
                    // reported.
                    val json = JSONObject(builder.toString())
                    val onSuccess = quaternary as el4
                    state = 1
                    if (onSuccess.invoke(json, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                val message = "Bad response code: " + responseCode
                state = 2
                if (onError.invoke(message, this) === suspended) {
                    return suspended
                }
                return unit
            } catch (e: Exception) {
                e
            }
        }
        // An exception without a message is reported by its toString; for example, a bare
        // IOException yields java.io.IOException.
        val message = error.message
        val text = message ?: error.toString()
        state = 3
        if (onError.invoke(text, this) === suspended) {
            return suspended
        }
        return unit
    }

    /**
     * Sends the current text and packed range to a case-22 body, run by zi1.G on session.a. When
     * the fy6 it yields differs from the current range, builds a y56 selection from layout offsets
     * and passes it to the registrar and to owner.d.
     */
    private fun updateSelection(result: Any?): Any? {
        val range = quaternary as oq5
        val text = tertiary as oq5
        val selectableId = secondary as nq5
        val owner = primary as y66
        val registrar = owner.a
        val label = state
        val selected: fy6?
        if (label != 0) {
            if (label != 1) {
                rb.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            s65.w(result)
            selected = result as fy6?
        } else {
            s65.w(result)
            val classifierSession = owner.w
            // Without a classifier session on owner.w, the result is null and nothing changes.
            if (classifierSession == null) {
                selected = null
            } else {
                val content = text.a as CharSequence
                val packedRange = (range.a as fy6).a
                state = 1
                val session = classifierSession as bd5
                val outcome: Any?
                if (content.length == 0 || fy6.c(packedRange)) {
                    outcome = null
                } else {
                    val request = ad5(packedRange, null, session, content)
                    // State is set to 1 before this call, so a suspension inside zi1.G resumes at
                    // the label-1 branch, which reads the fy6 from result.
                    outcome = zi1.G(session.a, NotificationCoroutine2(session, request, null, 22), this)
                }
                val suspended = fg1.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                selected = outcome as fy6?
            }
        }
        val unit = ab7.a
        if (selected != null) {
            val packed = selected.a
            // The new range is applied only if fy6.a returns false for the old and new ranges, the
            // selectable is still registered, its d returns the very same text object, and a
            // layout is available.
            if (!fy6.a(range.a, packed)) {
                val tracked = registrar.c.e(selectableId.a) as yg4?
                if (tracked != null && tracked.d() === text.a) {
                    val layout = tracked.c.invoke() as sx6?
                    if (layout != null) {
                        // The packed range keeps the start in the high and the end in the low 32 bits.
                        val start = (packed shr 32).toInt()
                        // Example: packed 0x0000000500000009 gives a start of 5 and an end of 9.
                        val end = (packed and 0xffffffffL).toInt()
                        val id = selectableId.a
                        val selection = y56(
                            x56(zy4.m(layout, start), start, selectableId.a),
                            x56(zy4.m(layout, end), end, id),
                            false
                        )
                        // A fresh qh4, filled through h with only this selection and id, replaces
                        // the registrar's k value, so any earlier subselections are dropped.
                        // owner.t is cleared afterwards.
                        val subselections = qh4()
                        subselections.h(selection, id)
                        registrar.k.setValue(subselections)
                        owner.d.invoke(selection)
                        owner.t = null
                    }
                }
            }
        }
        return unit
    }

    /**
     * Lets one entry at a time live in the shared AtomicReference. A new run swaps in its own w96
     * entry and waits on the replaced entry's job through e and T. It then runs the block on the
     * entry's value b, and at the end clears the reference only if it still holds its own entry.
     */
    private fun runLatest(result: Any?): Any? {
        val current = quaternary as AtomicReference<Any?>
        val suspended = fg1.COROUTINE_SUSPENDED
        val label = state
        val entry: w96
        var outcome: Any? = result
        if (label == 2) {
            entry = primary as w96
            try {
                s65.w(result)
            } catch (e: Throwable) {
                // The loop stops once compareAndSet clears the reference, or once another run has
                // put a different entry there. For example, if run A's entry was replaced by run
                // B's, A's cleanup finds B and leaves it alone.
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                throw e
            }
        } else {
            if (label != 0) {
                if (label != 1) {
                    rb.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                entry = primary as w96
                s65.w(result)
            } else {
                s65.w(result)
                val scope = primary as eg1
                // The entry pairs o74.J of the scope's context with the value that the hw2 factory
                // in tertiary makes from the scope.
                entry = w96(o74.J(scope.v()), (tertiary as hw2).invoke(scope))
                // The previous run is cancelled and joined before this one starts.
                val previous = current.getAndSet(entry) as w96?
                if (previous != null) {
                    val job = previous.a
                    primary = entry
                    state = 1
                    job.e(null)
                    val joined = job.T(this)
                    // The outcome of T counts as a suspension only when it is the marker; any
                    // other value goes straight on to the block.
                    if ((if (joined !== suspended) ab7.a else joined) === suspended) {
                        return suspended
                    }
                }
            }
            try {
                val block = secondary as vw2
                val value = entry.b
                primary = entry
                state = 2
                outcome = block.invoke(value, this)
            } catch (e: Throwable) {
                // A block that throws at once gets the same cleanup of the run's own entry before
                // the exception propagates.
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                throw e
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        // Normal completion, direct or resumed at label 2, also clears only this run's own entry.
        // The block's outcome is then returned.
        while (!current.compareAndSet(entry, null) && current.get() === entry) {
        }
        return outcome
    }
}
