/*
 * Gathers many small, unrelated adapter methods behind one class with a single delegate field,
 * which each method casts to the type it needs. Those types include a layout manager, a
 * packed-size holder, a predicate, a database helper, an ad adapter, a continuation, an activity
 * and a ByteBuffer. The constructor used decides what delegate holds, so only the methods
 * expecting that type can run without a failed cast. Several helpers treat a Long as two packed
 * floats, the first in the high 32 bits and the second in the low 32 bits, and lowBitsToFloat
 * reads the low half.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.cylano.app.notification_organizer.compose.ui.NotificationReportActivity

import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Objects

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class DelegatingAdapter : tn2, l56, q25, em5, PAGAppOpenAdInteractionListener, j17, fi5, ci4, ft {
    /**
     * Set by every constructor except the no-argument one, which leaves it null, so every cast of
     * it in the methods below fails on such an instance.
     */
    @JvmField var delegate: Any? = null

    /**
     * A non-positive count returns false without dispatching; otherwise the block runs in the
     * runner's context, and true is returned only after withContext finishes.
     */
    @JvmName("repeatSuspend")
    suspend fun repeatSuspend(i: Int, force: Boolean): Boolean {
        if (i <= 0) return false
        val runner = delegate as BackgroundRunner
        withContext(runner.context as CoroutineContext, BackgroundRunnerBlock(runner, force, i, null))
        return true
    }

    /**
     * Indexes the delegate array directly, so an index outside it throws.
     */
    override fun get(i: Int): dc2 {
        return (delegate as Array<nc2>)[i]
    }

    @JvmName("absLowFloat")
    fun absLowFloat(l: Long): Float {
        return Math.abs(lowBitsToFloat(l))
    }

    override fun get(): Any {
        val component = delegate as m67
        val p2 = component.b as p25
        return uz1(p2)
    }

    @JvmName("conditionalPack")
    fun conditionalPack(l: Long): Long {
        // The low-half float moves into one half of the result and the other half is zero: a true
        // predicate puts it in the low 32 bits, a false one in the high 32 bits. For example, a
        // low value of 2.0 gives the pair (0, 2.0) or (2.0, 0).
        val fA = lowBitsToFloat(l)
        val pred = delegate as () -> Boolean
        return if (pred()) {
            val mask = 4294967295L
            (0L shl 32) or (java.lang.Float.floatToRawIntBits(fA).toLong() and mask)
        } else {
            val mask = 4294967295L
            (java.lang.Float.floatToRawIntBits(fA).toLong() shl 32) or (0L and mask)
        }
    }

    override fun h(): Iterator<*> {
        val iterable = delegate as Iterable<*>
        return iterable.iterator()
    }

    /**
     * Layout height minus bottom padding.
     */
    override fun i(): Int {
        val layoutManager = delegate as RecyclerView.LayoutManager
        return layoutManager.getHeight() - layoutManager.getPaddingBottom()
    }

    /**
     * Accepts any Number and narrows it to a float before taking its raw bits.
     */
    @JvmName("floatBits")
    fun floatBits(obj: Any?): Long {
        val f = (obj as Number).toFloat()
        return java.lang.Float.floatToRawIntBits(f).toLong()
    }

    @JvmName("setBounds")
    fun setBounds(l1: Float, t1: Float, r1: Float, b1: Float) {
        val hz = delegate as hz
        val s = hz.v()
        // Width and height are the packed size from z() minus the horizontal and vertical insets.
        // For example, a size of (100, 50) with left 10, right 10, top 5 and bottom 5 gives (80,
        // 40); a negative result in either half is rejected before O is called.
        val w = java.lang.Float.intBitsToFloat((hz.z() shr 32).toInt()) - (r1 + l1)
        val h = java.lang.Float.intBitsToFloat((hz.z() and 4294967295L).toInt()) - (b1 + t1)
        val w_h = (java.lang.Float.floatToRawIntBits(w).toLong() shl 32) or
                  (java.lang.Float.floatToRawIntBits(h).toLong() and 4294967295L)

        if (!(java.lang.Float.intBitsToFloat((w_h shr 32).toInt()) >= 0.0f &&
              java.lang.Float.intBitsToFloat((w_h and 4294967295L).toInt()) >= 0.0f)) {
            PreconditionErrors.raise("Width and height must be greater than or equal to zero")
        }

        // O receives the reduced size before s.o receives the left and top insets.
        hz.O(w_h)
        s.o(l1, t1)
        return
    }

    override fun k(): Boolean = true

    @JvmName("createDefault")
    fun createDefault(): ys {
        return SpecFactory.create(30, 0.0f, 0.0f)
    }

    @JvmName("lowBitsAsObject")
    fun lowBitsAsObject(l: Long): Any {
        return lowBitsToFloat(l)
    }

    @JvmName("signOfLowBits")
    fun signOfLowBits(l: Long): Long {
        // For ordinary values signum yields -1.0, 0.0 or 1.0, which is returned as raw float bits.
        val f = Math.signum(lowBitsToFloat(l))
        return java.lang.Float.floatToRawIntBits(f).toLong()
    }

    @JvmName("scaleLowFloat")
    fun scaleLowFloat(l: Long, factor: Float): Long {
        // Like the other float helpers here, the result is the float's raw bits widened to a Long.
        // lowBitsToFloat masks the low 32 bits, so the sign extension of a negative float does not
        // affect reading it back.
        return java.lang.Float.floatToRawIntBits(lowBitsToFloat(l) * factor).toLong()
    }

    @JvmName("translate")
    fun translate(dx: Float, dy: Float) {
        (delegate as hz).v().o(dx, dy)
    }

    @JvmName("writeMessage")
    fun writeMessage(fieldNumber: Int, message: Any?, schema: zk5) {
        val lite = message as q1
        val writer = delegate as zq
        writer.H(fieldNumber, 2)
        writer.J(lite.a(schema))
        schema.f(lite, this)
    }

    override fun e(): Int {
        val layoutManager = delegate as RecyclerView.LayoutManager
        return layoutManager.getPaddingTop()
    }

    override fun l(i: Int): View? {
        val layoutManager = delegate as RecyclerView.LayoutManager
        return layoutManager.getChildAt(i)
    }

    /**
     * Adds the child's bottom margin to its decorated bottom; d below mirrors this for the top by
     * subtracting the top margin.
     */
    override fun m(view: View): Int {
        val layoutParams = view.getLayoutParams() as s65
        val layoutManager = delegate as RecyclerView.LayoutManager
        return layoutParams.bottomMargin + layoutManager.getDecoratedBottom(view)
    }

    override fun d(view: View): Int {
        val layoutParams = view.getLayoutParams() as s65
        val layoutManager = delegate as RecyclerView.LayoutManager
        return layoutManager.getDecoratedTop(view) - layoutParams.topMargin
    }

    @JvmName("addLowFloats")
    fun addLowFloats(l1: Long, l2: Long): Long {
        val fA = lowBitsToFloat(l1)
        val fB = lowBitsToFloat(l2)
        return java.lang.Float.floatToRawIntBits(fA + fB).toLong()
    }

    override fun a(l: Long): Long {
        // Keeps the component with the larger magnitude, with the low half winning ties, and
        // zeroes it when the predicate points at the other half. For example, high 3.0 and low
        // -5.0 give -5.0 when the predicate is true and 0.0 when it is false, while high 5.0 and
        // low 1.0 give 5.0 only when it is false.
        val pd = delegate as () -> Boolean
        val isX = pd()

        val xBits = l and 4294967295L
        val xFloat = java.lang.Float.intBitsToFloat(xBits.toInt())
        val xAbs = Math.abs(xFloat)

        val yBits = l shr 32
        val yFloat = java.lang.Float.intBitsToFloat(yBits.toInt())
        val yAbs = Math.abs(yFloat)

        val f: Float
        if (xAbs >= yAbs) {
            f = if (isX) java.lang.Float.intBitsToFloat(xBits.toInt()) else 0.0f
        } else {
            f = if (!isX) java.lang.Float.intBitsToFloat(yBits.toInt()) else 0.0f
        }
        return java.lang.Float.floatToRawIntBits(f).toLong()
    }

    override fun b(obj: Any?): Any {
        return (obj as w93).a
    }

    override fun c(l: Long, l1: Long): Long {
        return java.lang.Float.floatToRawIntBits(lowBitsToFloat(l) - lowBitsToFloat(l1)).toLong()
    }

    /**
     * ":memory:" is accepted only when the helper has no database name. With a name, an exact
     * match passes; otherwise only the last path segments after '/' are compared. For example,
     * "dir/notes.db" and "notes.db" both end in "notes.db" and pass, while a different file name
     * raises an error.
     */
    override fun f(s: String): ei5? {
        val helper = delegate as z56
        val dbName = helper.databaseName
        if (dbName == null && s != ":memory:") {
            CoroutineChecks.fail("This driver is configured to open an in-memory database but a file-based named '$s' was requested.")
            return null
        } else if (dbName != null && dbName != s) {
            val last1 = dbName.substringAfterLast('/', dbName)
            val last2 = s.substringAfterLast('/', s)
            if (last1 != last2) {
                MessageErrors.raiseJoined("This driver is configured to open a database named '", helper.databaseName, "' but '", s, "' was requested.")
                return null
            }
        }

        // Every accepted name opens the helper's writable database, whichever form of the name was
        // requested.
        return v56(helper.writableDatabase)
    }

    override fun g(l: Long): Boolean {
        return Math.abs(lowBitsToFloat(l)) < 0.5f
    }

    override fun j(p1: Any?): q89 {
        val xs5 = p1 as xs5?
        val delegate = this.delegate as g81
        val controller = delegate.e

        // Without settings, a warning is logged and tz2.A(null) is returned instead of combining
        // tasks.
        if (xs5 == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return tz2.A(null)
        }

        val executor = j81.u
        val crashEvents = controller.g()
        val preferences = controller.m

        val dataHolder = controller.e
        val data = dataHolder.a as aa1

        // The list passed to tz2.S holds the task from controller.g() followed by the one from
        // preferences.x.
        val preferenceTask = preferences.x(null, data)

        val tasks = Arrays.asList(crashEvents, preferenceTask)
        return tz2.S(tasks)
    }

    override fun onAdClicked() {
        val adapter = delegate as AppOpenAdAdapter
        adapter.callback?.reportAdClicked()
        return
    }

    /**
     * Dismissal does nothing unless both the callback and the value from its holder are present;
     * the value is then passed to SdkTasks.launch inside a new az3 job.
     */
    override fun onAdDismissed() {
        val adapter = delegate as AppOpenAdAdapter
        val callback = adapter.callback ?: return
        val holder = callback.a
        val value = holder.a() ?: return
        SdkTasks.launch(dramerex.az3(value, null, 4.toByte()))
        return
    }

    /**
     * onAdOpened runs before the impression is reported, and the second access uses !!, so it
     * relies on callback still being set after onAdOpened.
     */
    override fun onAdShowed() {
        val adapter = delegate as AppOpenAdAdapter
        val callback = adapter.callback ?: return
        callback.onAdOpened()
        adapter.callback!!.reportAdImpression()
        return
    }

    /**
     * A failed task resumes the continuation with its exception. Otherwise a true d flag routes to
     * continuation.i(null), and a false one resumes with res.i() as the success value.
     */
    override fun onComplete(res: q89) {
        val exception = res.h()
        if (exception == null) {
            val continuation = delegate as or0
            if (res.d) {
                continuation.i(null)
            } else {
                continuation.resumeWith(Result.success(res.i()))
            }
        } else {
            val continuation = delegate as or0
            continuation.resumeWith(Result.failure(exception))
        }
    }

    @JvmName("reportDetailOpen")
    fun reportDetailOpen(id: ReportPeriod, audioType: DetailTab, pkgName: String) {
        val activity = delegate as NotificationReportActivity
        val appNameKey = Converters.toAnalyticsPeriod(id)
        // Only the first two tab ordinals are mapped; any later constant throws.
        val eventName = when (audioType.ordinal) {
            0 -> AnalyticsTab.MANAGED
            1 -> AnalyticsTab.SOUND
            else -> throw NoWhenBranchMatchedException()
        }
        AnalyticsEvents.log(
            activity,
            ReportEvent.APP_DETAIL_OPEN,
            appNameKey,
            category = eventName,
            label = pkgName
        )
    }

    @JvmName("reportPeriodShift")
    fun reportPeriodShift(id: PeriodShift, duration: ShiftDirection) {
        val activity = delegate as NotificationReportActivity
        val appNameKey = Converters.toAnalyticsPeriod(id.period)
        AnalyticsEvents.log(
            activity,
            ReportEvent.PERIOD_SHIFT,
            appNameKey,
            shift = duration
        )
    }

    @JvmName("rotateAround")
    fun rotateAround(center: Long, angle: Float) {
        // The centre is unpacked with x from the high 32 bits and y from the low 32 bits. c(angle)
        // sits between o(cx, cy) and o(-cx, -cy), and this order must be kept; scaleAround below
        // follows the same pattern with b.
        val tr = (delegate as hz).v()
        val cx = java.lang.Float.intBitsToFloat((center shr 32).toInt())
        val cy = java.lang.Float.intBitsToFloat((center and 4294967295L).toInt())
        tr.o(cx, cy)
        tr.c(angle)
        tr.o(-cx, -cy) // Negate
    }

    @JvmName("scaleAround")
    fun scaleAround(sx: Float, sy: Float, center: Long) {
        val tr = (delegate as hz).v()
        val cx = java.lang.Float.intBitsToFloat((center shr 32).toInt())
        val cy = java.lang.Float.intBitsToFloat((center and 4294967295L).toInt())
        tr.o(cx, cy)
        tr.b(sx, sy)
        tr.o(-cx, -cy)
    }

    @JvmName("skip")
    fun skip(i: Int) {
        // A negative amount raises an error that includes the amount in its message. For a
        // non-negative amount, ByteBuffer.position throws IllegalArgumentException if the new
        // position passes the limit.
        if (i >= 0) {
            val byteBuffer = delegate as ByteBuffer
            val p = byteBuffer.position() + i
            byteBuffer.position(p)
            return
        }
        ArgumentErrors.raise(StringConcat.concat(i, "Cannot skip negative amount: "))
        return
    }

    /**
     * Both arguments must be non-null: Objects.requireNonNull throws NullPointerException before L
     * is called.
     */
    @JvmName("submit")
    fun submit(item: di0?, values: List<*>?) {
        (delegate as iy0).L(f35(Objects.requireNonNull(item), Objects.requireNonNull(values)))
        return
    }

    @JvmName("transformRect")
    fun transformRect(l1: Float, t1: Float, r1: Float, b1: Float, m: Int) {
        (delegate as hz).v().n(l1, t1, r1, b1, m)
    }

    companion object {
        /**
         * Shared by every instance built through the fallback branch of the kind constructor,
         * where it is the second array entry.
         */
        @JvmField
        val sharedInstance: vj8 = vj8(19.toByte())

        @JvmStatic
        fun lowBitsToFloat(l: Long): Float {
            return java.lang.Float.intBitsToFloat((l and 4294967295L).toInt())
        }
    }

    constructor(kind: Byte) {
        // Kind 11 stores a handler for the main looper, kind 16 stores a b04 over a 16-slot array,
        // and any other kind stores a we5 over ft8.k and sharedInstance.
        when (kind.toInt()) {
            11 -> delegate = AndroidHandlers.forLooper(android.os.Looper.getMainLooper())
            16 -> delegate = b04(arrayOfNulls<oe3>(16))
            else -> {
                o39.a
                val entries = arrayOf<a69>(ft8.k, sharedInstance)
                val value = we5(entries, 21.toByte())
                e59.a
                delegate = value
            }
        }
    }

    constructor(view: View) {
        // On API level 30 and above, the delegate is a g16 whose c field holds the view; below
        // that, it is a yl2 built from the view.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = g16(view)
            controller.c = view
            delegate = controller
        } else {
            delegate = yl2(view)
        }
    }

    /**
     * delegate is stored before this adapter is handed to ml; the side-sheet constructor below
     * does the same with a0.
     */
    constructor(behavior: BottomSheetBehavior<*>) {
        delegate = behavior
        ml(this, 1.toByte())
    }

    constructor(behavior: SideSheetBehavior<*>) {
        delegate = behavior
        a0(this, 14.toByte())
    }

    constructor(value: Any?) {
        delegate = value
    }

    /**
     * Stores the yl2's a field, cast to pd8, rather than the yl2 itself.
     */
    constructor(controller: yl2) {
        delegate = controller.a as pd8
    }

    constructor()
}
