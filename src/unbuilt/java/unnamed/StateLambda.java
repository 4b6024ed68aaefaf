/*
 * Packs many small callbacks into one function object: a constructor stores up to three values
 * plus a byte, and invoke switches on that byte to cast the stored values and its single argument
 * to the types that body expects. The bodies cover view drawing, scroll and fling handling,
 * anchored placement and dragging, text selection painting, menu building, lifecycle and disposal
 * hooks, a capped preference store, a SQL statement, report screen actions, channel cleanup and
 * slider updates. Most bodies return the shared no6.a value, while some return null, a Boolean, a
 * new object or an offset. A throwable from any body leaves invoke unchanged through sneakyThrow,
 * so checked exceptions pass without being declared.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import com.cylano.app.notification_organizer.compose.ui.NotificationReportActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * The constructor that is called decides the body: the typed constructors fix the state, and the
 * byte constructor takes it from the caller.
 */
public final class StateLambda implements ei2 {
    // Selects which body invoke runs.
    public final byte state;

    /**
     * What first, second and third hold depends on state; each case casts them back to the types
     * its constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller must pass a state whose case casts the three values to the types they really
     * have, or invoke fails with a ClassCastException.
     */
    public StateLambda(Object first, Object second, Object third, byte stateArg) {
        this.state = stateArg;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    /**
     * Fixes state 8: first holds the last seen value and third receives the latest velocity, and
     * each call updates both in place.
     */
    public StateLambda(i75 lastValue, am5 scrollScope, i75 velocity, kg1 marker) {
        this.state = 8;
        this.first = lastValue;
        this.second = scrollScope;
        this.third = velocity;
    }


    /**
     * Fixes state 15: first is the value being added, second is the key name compared against the
     * key that currently holds that value, and third is the key it is added under.
     */
    public StateLambda(PreferenceKeys preferenceKeys, String str, String str2, gx4 preferenceKey) {
        this.state = 15;
        this.first = str;
        this.second = str2;
        this.third = preferenceKey;
    }


    /**
     * Fixes state 6; job is the one cancelled when a scroll step is not fully consumed.
     */
    public StateLambda(v51 scrollState, vw6 scrollSpec, j43 job, sm5 animationHolder) {
        this.state = 6;
        this.first = scrollState;
        this.second = job;
        this.third = animationHolder;
    }

    /**
     * Fixes state 0; the view goes into second and the layout node into third, which is the order
     * case 0 reads them in.
     */
    public StateLambda(z17 viewHolder, kc3 layoutNode, z17 view) {
        this.state = 0;
        this.first = viewHolder;
        this.third = layoutNode;
        this.second = view;
    }

    @Override
    public final Object
    invoke(Object obj) {

        // Every body runs inside this try, so any throwable, checked or not, reaches sneakyThrow
        // and is rethrown as it is.
        try {
            byte state = this.state;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            kl4 orientation = kl4.Vertical;
            boolean result;
            pl composeView = null;
            bi6 offset = null;
            // obj2 is the return value for bodies that may yield null, and in case 0 and case 13
            // it also marks that something was found.
            Object obj2 = null;
            // Shared return value for bodies with nothing else to return.
            no6 unit = no6.a;
            switch (state) {
                case 0:
                    ir viewHolder = (z17) first;
                    kc3 layoutNode = (kc3) third;
                    View view = (z17) second;
                    tr0 canvas = ((gt1) obj).g0().v();
                    // A view with visibility 8 (View.GONE) is not drawn, and y is left untouched.
                    if (viewHolder.b.getVisibility() != 8) {
                        // y is true only while this draw runs and is reset afterwards.
                        viewHolder.y = true;
                        om4 owner = layoutNode.n;
                        // The native canvas is fetched only when the layout node's owner is a pl,
                        // and the view draws only if that owner's P is non-null.
                        if (owner instanceof pl) {
                            composeView = (pl) owner;
                            obj2 = composeView;
                        }
                        if (obj2 != null) {
                            Canvas nativeCanvas = sk.b(canvas);
                            if (composeView.P != null) {
                                view.draw(nativeCanvas);
                            }
                        }
                        viewHolder.y = false;
                    }
                    return unit;
                case 1:
                    x06 holder = (x06) first;
                    ms record = (ms) third;
                    // Builds a cs from the stored values; the call argument is not read.
                    return new cs(holder, second, record, (byte) 0);
                case 2:
                    u71 coroutineScope = (u71) first;
                    ei2 block = (ei2) second;
                    mp4 provider = (mp4) third;
                    ((k4) obj).getClass();
                    // The cast and getClass call just before this throw when the argument is null
                    // or not a k4, so nothing reaches if1.E in that case; otherwise a task
                    // wrapping block and provider goes to if1.E with coroutineScope.
                    if1.E(coroutineScope, null, null, new n(block, provider, null, (byte) 9), 3);
                    return unit;
                case 3:
                    ei2 onTextChange = (ei2) first;
                    yz3 stateHolder = (yz3) second;
                    yz3 stateHolder2 = (yz3) third;
                    oc6 newValue = (oc6) obj;
                    stateHolder.setValue(newValue);
                    // The old text is compared with the new one before the holder is overwritten,
                    // because after setValue the old text is gone; a value whose text b is
                    // unchanged updates both holders but does not call onTextChange.
                    boolean sameText = n23.q((String) stateHolder2.getValue(), newValue.a.b);
                    lt textValue = newValue.a;
                    stateHolder2.setValue(textValue.b);
                    if (!sameText) {
                        onTextChange.invoke(textValue.b);
                    }
                    return unit;
                case 4:
                    u71 coroutineScope2 = (u71) first;
                    yz3 stateHolder3 = (yz3) second;
                    hg6 controller = (hg6) third;
                    df2 focusState = (df2) obj;
                    // Each focus change hands a new task carrying the focus state, holder and
                    // controller to if1.E with coroutineScope2; nothing here waits for it.
                    if1.E(coroutineScope2, null, null, new p(focusState, stateHolder3, controller, null, (byte) 14), 3);
                    return unit;
                case 5:
                    String label = (String) first;
                    u71 coroutineScope3 = (u71) second;
                    hg6 controller2 = (hg6) third;
                    cq5 semantics = (cq5) obj;
                    al clickAction = new al(coroutineScope3, controller2, (byte) 11);
                    a83[] properties = aq5.a;
                    // Registers under qp5.c the label together with a click action built from the
                    // scope and controller.
                    semantics.a(qp5.c, new v2(label, clickAction));
                    return unit;
                case 6:
                    // direction is -1 unless scrollState.q is set; it is applied to the incoming
                    // delta and again to the consumed amount, so the comparison below uses the
                    // caller's sign.
                    float direction = -1.0f;
                    v51 scrollState = (v51) first;
                    j43 job = (j43) second;
                    sm5 animationHolder = (sm5) third;
                    float delta = ((Float) obj).floatValue();
                    if (scrollState.q) {
                        direction = 1.0f;
                    }
                    float scaledDelta = direction * delta;
                    vm5 scrollAxis = scrollState.p;
                    long packedDelta = scrollAxis.f(scrollAxis.i(scaledDelta));
                    vm5 scrollAxis2 = animationHolder.a;
                    // Sends the scaled, packed delta through the animation holder's axis and turns
                    // the consumed packed value back into a float in the caller's direction.
                    float consumed = scrollAxis.h(scrollAxis.f(scrollAxis2.d(scrollAxis2.k, packedDelta, 1))) * direction;
                    // Example: delta 10 with only 4 consumed cancels the job with a message naming
                    // both numbers; delta 10 with 10 consumed leaves the job running.
                    if (Math.abs(consumed) < Math.abs(delta)) {
                        String msg = "Scroll animation cancelled because scroll was not consumed (|" + consumed + "| < |"
                                + delta + "|)";
                        CancellationException cause = new CancellationException(msg);
                        cause.initCause(null);
                        job.cancel(cause);
                    }
                    return unit;
                case 7:
                    xh3 selectionState = (xh3) first;
                    long selection = ((oc6) second).b;
                    eh4 offsetMapping = (eh4) third;
                    gt1 drawScope = (gt1) obj;
                    // Nothing is drawn until the selection state has a layout result.
                    dd6 layoutResult = selectionState.d();
                    if (layoutResult != null) {
                        tr0 drawCanvas = drawScope.g0().v();
                        long highlight = ((md6) selectionState.A.getValue()).a;
                        long secondaryHighlight = ((md6) selectionState.B.getValue()).a;
                        cd6 textLayout = layoutResult.a;
                        ox3 paragraph = textLayout.b;
                        bd6 layoutInput = textLayout.a;
                        xn paint = selectionState.y;
                        long selectionColor = selectionState.z;
                        // At most one highlight range is painted per call, chosen in order: the A
                        // range, then the B range, then the stored selection; a range for which
                        // md6.c is true is passed over.
                        if (!md6.c(highlight)) {
                            paint.i(selectionColor);
                            // Offsets are mapped through offsetMapping before the path is built,
                            // and a mapped range whose start equals its end draws nothing.
                            int start = offsetMapping.f(md6.f(highlight));
                            int end = offsetMapping.f(md6.e(highlight));
                            if (start != end) {
                                drawCanvas.f(textLayout.i(start, end), paint);
                            }
                        } else if (!md6.c(secondaryHighlight)) {
                            long textColor = layoutInput.b.b();
                            // A text colour of 16 counts as no colour and falls back to the fixed
                            // default; the paint then uses that colour with its cx0.c component
                            // scaled by 0.2.
                            cx0 colorValue = textColor != 16 ? new cx0(textColor) : null;
                            long baseColor = colorValue != null ? colorValue.a : -72057594037927936L;
                            paint.i(cx0.b(baseColor, cx0.c(baseColor) * 0.2f));
                            int start2 = offsetMapping.f(md6.f(secondaryHighlight));
                            int end2 = offsetMapping.f(md6.e(secondaryHighlight));
                            if (start2 != end2) {
                                drawCanvas.f(textLayout.i(start2, end2), paint);
                            }
                        } else if (!md6.c(selection)) {
                            paint.i(selectionColor);
                            int start3 = offsetMapping.f(md6.f(selection));
                            int end3 = offsetMapping.f(md6.e(selection));
                            if (start3 != end3) {
                                drawCanvas.f(textLayout.i(start3, end3), paint);
                            }
                        }
                        // The layout is clipped to its size only when textLayout.d() holds and the
                        // mode f is not 3.
                        boolean clip = textLayout.d() && layoutInput.f != 3;
                        if (clip) {
                            long layoutSize = textLayout.c;
                            // Width sits in the high 32 bits and height in the low 32 bits of
                            // layoutSize as ints; each is converted to float and its raw bits
                            // repacked in the same position, passed with 0L to af5.d.
                            f65 bounds = af5.d(0L,
                                    (long) Float.floatToRawIntBits((int) (layoutSize >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (layoutSize & 4294967295L)) & 4294967295L);
                            // h pairs with the p call in the finally, so the clip is undone even
                            // if painting the paragraph throws.
                            drawCanvas.h();
                            tr0.q(drawCanvas, bounds);
                        }
                        o16 style = layoutInput.b.a;
                        oa6 decoration = style.m;
                        qc6 brush = style.a;
                        // A style without decoration, shadow or draw style falls back to oa6.b,
                        // fu5.d and e82.a, so the paint calls never receive null for these.
                        if (decoration == null) {
                            decoration = oa6.b;
                        }
                        oa6 decoration2 = decoration;
                        fu5 shadow = style.n;
                        if (shadow == null) {
                            shadow = fu5.d;
                        }
                        fu5 shadow2 = shadow;
                        ht1 drawStyle = style.p;
                        if (drawStyle == null) {
                            drawStyle = e82.a;
                        }
                        ht1 drawStyle2 = drawStyle;
                        try {
                            sn0 brushValue = brush.c();
                            pc6 unspecified = pc6.a;
                            // A brush that yields a c() value paints with it and an alpha from
                            // a(); otherwise a solid colour from b() is used, and the pc6.a brush
                            // takes 1.0 or the fixed default colour instead of being queried.
                            if (brushValue != null) {
                                ox3.j(paragraph, drawCanvas, brushValue, brush != unspecified ? brush.a() : 1.0f, shadow2, decoration2, drawStyle2);
                            } else {
                                ox3.i(paragraph, drawCanvas, brush != unspecified ? brush.b() : -72057594037927936L, shadow2, decoration2, drawStyle2);
                            }
                        } finally {
                            if (clip) {
                                drawCanvas.p();
                            }
                        }
                    }
                    return unit;
                case 8:
                    // Example: if the argument's value moves to 110 while the last seen value was
                    // 100, scrollDelta is 10; if am5 consumes only 9, the leftover 1 exceeds 0.5
                    // and a() is called on the argument.
                    float scrollDelta = ((Number) ((ws) obj).e.getValue()).floatValue() - ((i75) first).a;
                    // The last seen value is replaced only after consumption, so the next call
                    // measures only new movement, and third receives the value computed from the
                    // argument's f.
                    float consumedDelta = ((am5) second).a(scrollDelta);
                    ((i75) first).a = ((Number) ((ws) obj).e.getValue()).floatValue();
                    ((i75) third).a = ((Number) ((ws) obj).a.b.invoke(((ws) obj).f)).floatValue();
                    if (Math.abs(scrollDelta - consumedDelta) > 0.5f) {
                        ((ws) obj).a();
                    }
                    return unit;
                case 9:
                    y96 menuItems = (y96) first;
                    Context context = (Context) second;
                    ka6 menuState = (ka6) third;
                    g61 menuScope = (g61) obj;
                    // Each item adds one entry to menuScope according to its type; items of any
                    // other type add nothing.
                    List list = menuItems.a;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        x96 menuItem = (x96) list.get(i);
                        if (menuItem instanceof fa6) {
                            final fa6 textItem = (fa6) menuItem;
                            z textLabel = new z(textItem, (byte) 23);
                            // An icon is built only when the text item's c is non-zero.
                            sz0 textIcon = textItem.c == 0 ? null : new sz0(-1930700965, true, new ea6(textItem, (byte) 2));
                            g61.b(menuScope, textLabel, textIcon, new al(textItem, menuState, (byte) 21), 6);
                        } else if (menuItem instanceof la6) {
                            // Classification items need API 28, where
                            // TextClassification.getActions exists, and a non-null context;
                            // otherwise they add nothing.
                            if (Build.VERSION.SDK_INT >= 28) {
                                la6 classificationItem = (la6) menuItem;
                                if (context != null) {
                                    int actionIndex = classificationItem.c;
                                    TextClassification textClassification = classificationItem.b;
                                    Drawable drawable = classificationItem.d;
                                    // A negative index makes the whole classification the entry,
                                    // opened with the context; a non-negative one picks that
                                    // RemoteAction from getActions, and List.get throws if the
                                    // index is past the end.
                                    if (actionIndex < 0) {
                                        oj2 classificationLabel = new oj2(textClassification, (byte) 27);
                                        sz0 classificationIcon = drawable != null ? new sz0(-1123224187, true, new ea6(drawable, (byte) 0)) : null;
                                        g61.b(menuScope, classificationLabel, classificationIcon, new it5(context, textClassification, (byte) 3), 6);
                                    } else {
                                        final RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                        oj2 actionLabel = new oj2(remoteAction, (byte) 28);
                                        sz0 actionIcon = drawable != null ? new sz0(1106162332, true, new ea6(drawable, (byte) 1)) : null;
                                        g61.b(menuScope, actionLabel, actionIcon, new se5(remoteAction, (byte) 17), 6);
                                    }
                                }
                            }
                        } else if (menuItem instanceof ja6) {
                            // ja6 items add dd1.b straight to menuScope.a without a label or icon.
                            menuScope.a.add(dd1.b);
                        }
                    }
                    return unit;
                case 10:
                    x06 holder2 = (x06) first;
                    f34 addedItem = (f34) second;
                    xn1 disposer = (xn1) third;
                    iq1 effectScope = (iq1) obj;
                    // The item is added before the returned object is built, so that object gets a
                    // holder that already contains it.
                    holder2.add(addedItem);
                    return new cs(disposer, addedItem, holder2);
                case 11:
                    float sign = -1.0f;
                    f23 node = (rs3) first;
                    ss1 anchoredState = (ss1) second;
                    nt4 placeable = (nt4) third;
                    mt4 placementScope = (mt4) obj;
                    // When the node reports X(), the position comes from the anchor for the
                    // state's current value; otherwise it comes from g() on anchors.i.
                    boolean attached = node.X();
                    xj anchors = anchoredState.o;
                    float position;
                    if (attached) {
                        position = anchors.f().f(((wj1) anchoredState.o.h).getValue());
                    } else {
                        position = ((lp4) anchors.i).g();
                    }
                    boolean attached2 = node.X();
                    // A NaN position throws yj carrying the attach flag, r, the anchors and the
                    // current value, so nothing is placed.
                    if (Float.isNaN(position)) {
                        throw new yj(attached2, anchoredState.r, anchoredState.o.f(), ((wj1) anchoredState.o.h).getValue());
                    }
                    tb3 layoutDirection = i08.Z(anchoredState).z;
                    tb3 rtl = tb3.Rtl;
                    kl4 horizontal = kl4.Horizontal;
                    // Example: with right-to-left layout and horizontal orientation the sign is
                    // -1, so position 40 places at x -40; a vertical orientation ignores direction
                    // and places at y 40.
                    float directionSign = layoutDirection != rtl || anchoredState.q != horizontal ? 1.0f : sign;
                    kl4 axis = anchoredState.q;
                    float offsetX = axis == horizontal ? directionSign * position : 0.0f;
                    float offsetY = axis != orientation ? 0.0f : position;
                    // a is set to true only for the length of this placement call.
                    placementScope.a = true;
                    mt4.i(placementScope, placeable, gs3.z(offsetX), gs3.z(offsetY));
                    placementScope.a = false;
                    return unit;
                case 12:
                    eg1 target = (eg1) first;
                    ys1 scrollable = (ys1) second;
                    kl4 scrollOrientation = (kl4) third;
                    long velocity = ((wr1) obj).a;
                    // P flips the velocity before an axis is picked.
                    long scaledVelocity = scrollable.P ? bh4.f(velocity, -1.0f) : bh4.f(velocity, 1.0f);
                    vs1 defaults = ws1.a;
                    // Vertical orientation takes the low 32 bits and any other takes the high 32
                    // bits, read back as a float.
                    float intBitsToFloat = Float.intBitsToFloat((int) (scrollOrientation == orientation ? scaledVelocity & 4294967295L : scaledVelocity >> 32));
                    // target.a chooses the receiver: 0 calls the fg1 callback with the speed, any
                    // other value hands it to ry5.c.
                    switch (target.a) {
                        case 0:
                            ((fg1) target.b).a.invoke(intBitsToFloat);
                            break;
                        default:
                            ((ry5) target.b).c(intBitsToFloat, null);
                            break;
                    }
                    return unit;
                case 13:
                    bi6 pivot = (bi6) first;
                    zy1 enterTransition = (zy1) second;
                    oy1 exitTransition = ((h12) third).a;
                    // Example: ordinal 0 with no enter scale but an exit scale returns the exit
                    // origin; with neither, offset stays null and the (0.5, 0.5) value from qv7.l
                    // is returned.
                    int ordinal = ((ny1) obj).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Ordinals past 2 call je7.p and return null.
                                je7.p();
                                return obj2;
                            } else {
                                nk5 exitScale = exitTransition.c;
                                long exitOrigin = exitScale != null ? exitScale.b : qv7.l(0.5f, 0.5f);
                                offset = new bi6(exitOrigin);
                                obj2 = offset;
                            }
                        } else {
                            // Ordinal 1 returns the stored pivot as it is.
                            offset = pivot;
                            obj2 = offset;
                        }
                    } else {
                        nk5 enterScale = enterTransition.a.c;
                        if (enterScale != null) {
                            long enterOrigin = enterScale.b;
                            offset = new bi6(enterOrigin);
                            obj2 = offset;
                        } else {
                            nk5 exitScale2 = exitTransition.c;
                            if (exitScale2 != null) {
                                long exitOrigin2 = exitScale2.b;
                                offset = new bi6(exitOrigin2);
                                obj2 = offset;
                            }
                        }
                    }
                    long origin = obj2 != null ? offset.a : qv7.l(0.5f, 0.5f);
                    return new bi6(origin);
                case 14:
                    if2 focusTarget = (if2) first;
                    se2 focusOwner = (se2) second;
                    ei2 onFound = (ei2) third;
                    if2 candidate = (if2) obj;
                    // Reaching the target itself yields false; reaching focusOwner.d reports
                    // through ma.o and returns null; any other candidate returns onFound's answer.
                    if (!n23.q(candidate, focusTarget)) {
                        if (n23.q(candidate, focusOwner.d)) {
                            ma.o("Focus search landed at the root.");
                            return obj2;
                        } else {
                            result = ((Boolean) onFound.invoke(candidate)).booleanValue();
                        }
                    } else {
                        result = false;
                    }
                    obj2 = Boolean.valueOf(result);
                    return obj2;
                case 15:
                    // All reads and writes go through one preference edit: the count key grows by
                    // one per new value, and the latest key holds the last value added.
                    String addedValue = (String) first;
                    String keyName = (String) second;
                    gx4 targetKey = (gx4) third;
                    lz3 edit = (lz3) obj;
                    Long zero = 0L;
                    gx4 countKey = PreferenceKeys.COUNT_KEY;
                    gx4 latestKey = PreferenceKeys.LATEST_VALUE_KEY;
                    String oldestKeyName = "";
                    // Adding the same value as the latest one does not change the count; the value
                    // only moves to targetKey when its current key's name differs from keyName,
                    // and the old key is removed once its set is empty.
                    if (((String) PreferenceValues.getOrDefault(edit, latestKey, "")).equals(addedValue)) {
                        gx4 currentKey = PreferenceKeys.findKeyContaining(edit, addedValue);
                        if (currentKey != null && !currentKey.a.equals(keyName)) {
                            gx4 currentKey2 = PreferenceKeys.findKeyContaining(edit, addedValue);
                            if (currentKey2 != null) {
                                // The stored set is copied before it is changed, so the edit
                                // receives a new set.
                                Set set = new HashSet((Collection) PreferenceValues.getOrDefault(edit, currentKey2, new HashSet()));
                                set.remove(addedValue);
                                if (set.isEmpty()) {
                                    edit.d(currentKey2);
                                } else {
                                    edit.f(currentKey2, set);
                                }
                            }
                            Set set2 = new HashSet((Collection) PreferenceValues.getOrDefault(edit, targetKey, new HashSet()));
                            set2.add(addedValue);
                            edit.f(targetKey, set2);
                        }
                    } else {
                        long count = ((Long) PreferenceValues.getOrDefault(edit, countKey, zero)).longValue();
                        // Example: with 29 stored, a new value trips this check: the smallest
                        // string is removed and the count becomes 28, then the add below stores 29
                        // again, so the count stays below 30.
                        if (count + 1 == 30) {
                            // At 30 entries, drop the smallest stored value.
                            long count2 = ((Long) PreferenceValues.getOrDefault(edit, countKey, zero)).longValue();
                            Set<Map.Entry> entrySet = (Set) edit.a().entrySet();
                            Set set3 = new HashSet();
                            String oldestValue = null;
                            for (Map.Entry entry : entrySet) {
                                if (entry.getValue() instanceof Set) {
                                    Set set4 = (Set) entry.getValue();
                                    for (String candidateValue : (Set<String>) set4) {
                                        // compareTo keeps the lexicographically smallest value
                                        // across every set-valued entry, together with its key
                                        // name and its set.
                                        if (oldestValue == null || oldestValue.compareTo(candidateValue) > 0) {
                                            String entryKeyName = ((gx4) entry.getKey()).a;
                                            oldestValue = candidateValue;
                                            oldestKeyName = entryKeyName;
                                            set3 = set4;
                                        }
                                    }
                                }
                            }
                            Set set5 = new HashSet(set3);
                            set5.remove(oldestValue);
                            // The reduced set is written back under a key rebuilt by u09.R from
                            // the saved name.
                            edit.f(u09.R(oldestKeyName), set5);
                            count = count2 - 1;
                            edit.f(countKey, count);
                        }
                        Set set6 = new HashSet((Collection) PreferenceValues.getOrDefault(edit, targetKey, new HashSet()));
                        set6.add(addedValue);
                        edit.f(targetKey, set6);
                        // count is here either the stored count or the count lowered by eviction,
                        // so the stored count rises by exactly one.
                        edit.f(countKey, count + 1);
                        edit.f(latestKey, addedValue);
                    }
                    // Returns null rather than the shared unit value.
                    return null;
                case 16:
                    ci2 onClick = (ci2) first;
                    pe2 focusManager = (pe2) second;
                    yz3 stateHolder4 = (yz3) third;
                    String clickedDateString = (String) obj;
                    // onClick and pe2.a on the focus manager both run before the list changes.
                    onClick.invoke();
                    pe2.a(focusManager);
                    List dates = (List) stateHolder4.getValue();
                    int index = dates.indexOf(clickedDateString);
                    // A date already in the list has the list replaced through vw0.F0 using its
                    // index plus one; a new date goes through vw0.z0 with the clicked string.
                    stateHolder4.setValue(index >= 0 ? vw0.F0((Iterable) dates, index + 1) : vw0.z0((Collection) dates, clickedDateString));
                    return unit;
                case 17:
                    Context context2 = (Context) first;
                    AnalyticsManager analyticsManager = (AnalyticsManager) second;
                    TargetAppScreenState targetAppScreenState = (TargetAppScreenState) third;
                    String packageName = (String) obj;
                    AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                    // The Boolean tells whether a package was chosen: an empty string logs false
                    // and any other string logs true.
                    AnalyticsLogger.logEvent(context2, AnalyticsEvent.APP_SELECT_DONE, analyticsManager, null, Boolean.valueOf(packageName.length() > 0), 56);
                    targetAppScreenState.setPackageName(packageName);
                    targetAppScreenState.setSelecting(false);
                    return unit;
                case 18:
                    ft1 contentScope = (ft1) second;
                    ei2 onDraw = (ei2) third;
                    gt1 outerScope = (gt1) obj;
                    // cacheScope.b points at contentScope only while onDraw runs; the previous
                    // scope is put back on both normal return and throw.
                    mc3 cacheScope = (mc3) first;
                    vr0 cacheParams = cacheScope.a;
                    ft1 previousScope = cacheScope.b;
                    cacheScope.b = contentScope;
                    try {
                        jj1 newDensity = outerScope.g0().w();
                        tb3 newDirection = outerScope.g0().y();
                        tr0 newCanvas = outerScope.g0().v();
                        long newSize = outerScope.g0().z();
                        zm2 newLayer = (zm2) outerScope.g0().b;
                        // The cached draw context's density, direction, canvas, size and layer are
                        // saved, pointed at the outer scope's values, and all five are restored
                        // afterwards, with the same restore running before a throw is passed on.
                        jj1 oldDensity = cacheParams.b.w();
                        tb3 oldDirection = cacheParams.b.y();
                        tr0 oldCanvas = cacheParams.b.v();
                        long oldSize = cacheParams.b.z();
                        zm2 oldLayer = (zm2) cacheParams.b.b;
                        cacheParams.b.L(newDensity);
                        cacheParams.b.N(newDirection);
                        cacheParams.b.K(newCanvas);
                        cacheParams.b.O(newSize);
                        cacheParams.b.b = newLayer;
                        // h and p bracket onDraw on the new canvas, in the same pairing as the
                        // clip in case 7.
                        newCanvas.h();
                        try {
                            onDraw.invoke(cacheScope);
                        } catch (Throwable th) {
                            newCanvas.p();
                            hz drawContext = cacheParams.b;
                            drawContext.L(oldDensity);
                            drawContext.N(oldDirection);
                            drawContext.K(oldCanvas);
                            drawContext.O(oldSize);
                            drawContext.b = oldLayer;
                            throw th;
                        }
                        newCanvas.p();
                        hz drawContext2 = cacheParams.b;
                        drawContext2.L(oldDensity);
                        drawContext2.N(oldDirection);
                        drawContext2.K(oldCanvas);
                        drawContext2.O(oldSize);
                        drawContext2.b = oldLayer;
                    } catch (Throwable th2) {
                        cacheScope.b = previousScope;
                        throw th2;
                    }
                    cacheScope.b = previousScope;
                    return unit;
                case 19:
                    vj3 lifecycleOwner = (vj3) first;
                    ak3 observer = (ak3) second;
                    ei2 onEvent = (ei2) third;
                    iq1 disposableScope = (iq1) obj;
                    // One new l75 is shared by the observer and the returned object, so both work
                    // on the same cell.
                    l75 ref = new l75();
                    rj3 lifecycleObserver = new rj3(observer, ref, onEvent, (byte) 1);
                    // The observer is added through the owner's g() when the effect starts; the
                    // returned object carries owner, observer and cell, tagged 2.
                    lifecycleOwner.g().a(lifecycleObserver);
                    return new cs(lifecycleOwner, lifecycleObserver, ref, (byte) 2);
                case 20:
                    vj3 lifecycleOwner2 = (vj3) first;
                    ek3 observer2 = (ek3) second;
                    ei2 onEvent2 = (ei2) third;
                    iq1 disposableScope2 = (iq1) obj;
                    // Same steps as state 19 but with an ek3 observer, observer tag 0 and return
                    // tag 3.
                    l75 ref2 = new l75();
                    rj3 lifecycleObserver2 = new rj3(observer2, ref2, onEvent2, (byte) 0);
                    lifecycleOwner2.g().a(lifecycleObserver2);
                    return new cs(lifecycleOwner2, lifecycleObserver2, ref2, (byte) 3);
                case 21:
                    Set keys = (Set) first;
                    cy3 scopeMap = (cy3) second;
                    l75 collected = (l75) third;
                    // Only keys in the stored set are looked up; each scope found is appended to
                    // collected.a, a list created on first use.
                    if (keys.contains(obj)) {
                        Object scopes = scopeMap.f.g(obj);
                        if (scopes != null) {
                            // An rz3 holds many scopes in a slot table; any other value is a
                            // single kq5.
                            if (scopes instanceof rz3) {
                                rz3 scopeSet = (rz3) scopes;
                                Object[] elements = scopeSet.b;
                                long[] metadata = scopeSet.a;
                                // Groups 0 through length minus 2 are scanned, so the final
                                // metadata word is not read.
                                int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    int group = 0;
                                    // Walks the control bytes eight slots at a time and collects the occupied ones.
                                    while (true) {
                                        long slots = metadata[group];
                                        // A group is passed over when this mask test finds no
                                        // filled byte in it.
                                        if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                                            // Example: with lastIndex 1, group 0 gives ~(-1)>>>31
                                            // = 0 and scans 8 slots, while group 1 gives ~0>>>31 =
                                            // 1 and scans only 7, after which the loop stops.
                                            int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                // A control byte below 128 marks a filled slot; its
                                                // element sits at group times 8 plus slot, and the
                                                // word shifts right 8 bits per slot.
                                                if ((slots & 255) < 128) {
                                                    kq5 recomposeScope = (kq5) elements[(group << 3) + slot];
                                                    Object pending = collected.a;
                                                    if (pending == null) {
                                                        pending = new ArrayList();
                                                        collected.a = pending;
                                                    }
                                                    ((List) pending).add(recomposeScope);
                                                }
                                                slots >>= 8;
                                            }
                                            // A partial group is the last one, so the scan ends
                                            // there.
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                kq5 recomposeScope2 = (kq5) scopes;
                                Object pending2 = collected.a;
                                if (pending2 == null) {
                                    pending2 = new ArrayList();
                                    collected.a = pending2;
                                }
                                ((List) pending2).add(recomposeScope2);
                            }
                        }
                    }
                    return unit;
                case 22:
                    f74 draggableState = (f74) first;
                    pp4 currentValue = draggableState.f;
                    Set objectsToShow = (Set) second;
                    si2 positionProvider = (si2) third;
                    t03 contentSize = (t03) obj;
                    // The anchor map is rebuilt by asking positionProvider for each object at the
                    // new size; objects with a null position get no anchor, and LinkedHashMap
                    // keeps the set's order.
                    Map oldAnchors = draggableState.d();
                    Map newAnchors = new LinkedHashMap();
                    for (Object element : objectsToShow) {
                        Float posX = (Float) positionProvider.invoke(element, contentSize);
                        if (posX != null) {
                            Float value1 = Float.valueOf(posX.floatValue());
                            newAnchors.put(element, value1);
                        }
                    }
                    // Equal maps leave the state untouched.
                    if (!n23.q(oldAnchors, newAnchors)) {
                        draggableState.g.getValue();
                        // Emptiness is checked before the new map is stored, so the snap below
                        // runs only when the state had no anchors before this call.
                        boolean isEmpty = draggableState.d().isEmpty();
                        draggableState.m.setValue(newAnchors);
                        if (isEmpty) {
                            Object selected = currentValue.getValue();
                            if ((Float) draggableState.d().get(selected) != null) {
                                w13 dragMutex = draggableState.e;
                                dragMutex.getClass();
                                o04 mutex = dragMutex.b;
                                // tryLock skips the snap when the mutex is already held; the
                                // finally releases it through e(null) on every path.
                                if (mutex.tryLock()) {
                                    try {
                                        Float anchor = (Float) draggableState.d().get(selected);
                                        if (anchor != null) {
                                            float anchorPosition = anchor.floatValue();
                                            float currentOffset = 0.0f;
                                            Float offsetNow = draggableState.e();
                                            if (offsetNow != null) {
                                                currentOffset = offsetNow.floatValue();
                                            }
                                            // Example: anchor 300 and current offset 120 move the
                                            // state by 180; a null offset counts as 0, so it moves
                                            // by 300.
                                            draggableState.c(anchorPosition - currentOffset);
                                            currentValue.setValue(selected);
                                            // l is cleared once the state has snapped to the
                                            // anchor.
                                            draggableState.l.setValue(null);
                                        } else {
                                            currentValue.setValue(selected);
                                        }
                                    } finally {
                                        mutex.e(null);
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                case 23:
                    String sql = (String) first;
                    ei5 connection = (ei5) obj;
                    String firstValue = (String) second;
                    ArrayList values = (ArrayList) third;
                    // The first value is bound at index 1 and each Integer from index 2 in list
                    // order, with d for nulls; e.g. first "x" with values [5, null] binds 1 to
                    // "x", 2 to 5 and 3 to null.
                    li5 statement = connection.U(sql);
                    try {
                        if (firstValue == null) {
                            statement.d(1);
                        } else {
                            statement.q(1, firstValue);
                        }
                        int bindIndex = 2;
                        int valueCount = values.size();
                        for (int position23 = 0; position23 < valueCount; position23++) {
                            Integer num = (Integer) values.get(position23);
                            if (num == null) {
                                statement.d(bindIndex);
                            } else {
                                statement.a(bindIndex, num.intValue());
                            }
                            bindIndex++;
                        }
                        // N runs the statement, and close follows whether it ran or threw.
                        statement.N();
                    } catch (Throwable th4) {
                        statement.close();
                        throw th4;
                    }
                    statement.close();
                    // Returns null rather than the shared unit value.
                    return null;
                case 24:
                    ReportUiState currentState = (ReportUiState) first;
                    ReportScreenHost screenHost = (ReportScreenHost) second;
                    ReportViewModel viewModel = (ReportViewModel) third;
                    ReportType selectedType = (ReportType) obj;
                    // The selection is logged only when the type differs from the state stored
                    // when this callback was built.
                    if (currentState.type != selectedType) {
                        AnalyticsLogger logger2 = AnalyticsLogger.INSTANCE;
                        AnalyticsLogger.logReportEvent((NotificationReportActivity) screenHost.activity, ReportAnalyticsEvent.TYPE_SELECT, ReportAnalytics.toParam(selectedType), null, null, null, null, null, null, 504);
                    }
                    d36 stateFlow = viewModel.uiState;
                    // A reload happens when the live state has another type or no detail yet,
                    // keeping its current settings; the same type with a detail present does
                    // nothing.
                    if (((ReportUiState) stateFlow.getValue()).type != selectedType || ((ReportUiState) stateFlow.getValue()).detail == null) {
                        viewModel.load(ReportViewModel.requestFor(selectedType), ((ReportUiState) stateFlow.getValue()).settings);
                    }
                    return unit;
                case 25:
                    ReportScreenHost screenHost2 = (ReportScreenHost) first;
                    ReportDetail dailyItem = (ReportDetail) second;
                    ReportViewModel viewModel2 = (ReportViewModel) third;
                    DailyEntry selectedDetailDay = (DailyEntry) obj;
                    int entryCount = selectedDetailDay.count;
                    AnalyticsLogger logger3 = AnalyticsLogger.INSTANCE;
                    // The opened day's entry count is logged before any loading.
                    AnalyticsLogger.logReportEvent((NotificationReportActivity) screenHost2.activity, ReportAnalyticsEvent.DAILY_DETAIL_OPEN, ReportAnalytics.toParam(dailyItem.request.type), null, null, null, Integer.valueOf(entryCount), null, null, 440);
                    long dayMillis = selectedDetailDay.dayMillis;
                    ReportDetail detail = ((ReportUiState) viewModel2.uiState.getValue()).detail;
                    // Without a current detail nothing is loaded.
                    if (detail != null) {
                        ReportType reportType = detail.request.type;
                        Calendar currentDate = Calendar.getInstance();
                        currentDate.setTimeInMillis(dayMillis);
                        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and
                        // MILLISECOND, so this truncates to local midnight; field 5 below is DATE,
                        // making nextDate the following midnight.
                        currentDate.set(11, 0);
                        currentDate.set(12, 0);
                        currentDate.set(13, 0);
                        currentDate.set(14, 0);
                        Object clone = currentDate.clone();
                        Calendar nextDate = (Calendar) clone;
                        nextDate.add(5, 1);
                        // The key is "daily_" plus the day formatted as yyyyMMdd under Locale.US,
                        // and the request runs from that midnight to the next.
                        String dailyKey = qd7.l("daily_", new SimpleDateFormat("yyyyMMdd", Locale.US).format(currentDate.getTime()));
                        ReportRequest request = new ReportRequest(reportType, dailyKey, currentDate.getTimeInMillis(), nextDate.getTimeInMillis());
                        // Both existing jobs get cancel before detailJob is replaced, so earlier
                        // loads are told to stop before this one starts.
                        j43 job2 = viewModel2.summaryJob;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        j43 job3 = viewModel2.detailJob;
                        if (job3 != null) {
                            job3.cancel(null);
                        }
                        viewModel2.detailJob = if1.E(i27.a(viewModel2), null, null, new CoroutineTask(viewModel2, request, null, (byte) 23), 3);
                    }
                    return unit;
                case 26:
                    cj5 saveableHolder = (cj5) first;
                    ij5 registryEntry = (ij5) third;
                    iq1 disposableScope3 = (iq1) obj;
                    qz3 registry = saveableHolder.b;
                    // A key not yet in the registry is taken out of saveableHolder.a, registered
                    // with the entry, and an object for later removal is returned; a repeated key
                    // is passed with the message pieces to k34.m and null is returned.
                    if (!registry.b(second)) {
                        saveableHolder.a.remove(second);
                        registry.m(second, registryEntry);
                        return new cs(saveableHolder, second, registryEntry, (byte) 4);
                    } else {
                        k34.m(second, " was used multiple times ", "Key ");
                        return obj2;
                    }
                case 27:
                    xw3 layoutInCylinder = (xw3) first;
                    go5 allConnectedPoints = (go5) second;
                    h75 foundPointInCylinder = (h75) third;
                    ev4 link = (ev4) obj;
                    // When xw3.d accepts link.c against the connected points, link.a() runs and
                    // the shared flag is set; nothing here clears it, so it records any hit across
                    // calls.
                    if (layoutInCylinder.d(link.c, allConnectedPoints)) {
                        link.a();
                        foundPointInCylinder.a = true;
                    }
                    return unit;
                case 28:
                    w onComplete = (w) first;
                    y8 actor = (y8) second;
                    a01 onUndelivered = (a01) third;
                    Throwable cause2 = (Throwable) obj;
                    // onComplete runs first, then the channel is closed with the cause, then each
                    // element still waiting is handed to onUndelivered with the same cause.
                    onComplete.invoke(cause2);
                    eo0 channel = (eo0) actor.e;
                    channel.c(cause2, false);
                    while (true) {
                        // A null from ht0.a ends the drain and returns the unit value.
                        Object pendingElement = ht0.a(channel.tryReceive_PtdJZtk());
                        if (pendingElement == null) {
                            return unit;
                        }
                        onUndelivered.invoke(pendingElement, cause2);
                    }
                default:
                    ry5 sliderState = (ry5) first;
                    ei2 onValueChange = (ei2) second;
                    ci2 onValueChangeFinished = (ci2) third;
                    float rawValue = ((Float) obj).floatValue();
                    vv0 range = sliderState.a;
                    // Example: range 0 to 1 and raw 1.4 clamp to 1.0; if the slider already holds
                    // 1.0 nothing is called and false is returned, otherwise both callbacks run
                    // and true is returned.
                    float clamped = n23.z(rawValue, range.a, range.b);
                    if (clamped != sliderState.b.g()) {
                        onValueChange.invoke(Float.valueOf(clamped));
                        // onValueChangeFinished may be null and is then skipped.
                        if (onValueChangeFinished != null) {
                            onValueChangeFinished.invoke();
                        }
                        result = true;
                    } else {
                        result = false;
                    }
                    obj2 = Boolean.valueOf(result);
                    return obj2;
            }
        } catch (Throwable throwable) {
            // The original throwable itself is rethrown, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the type parameter is unchecked, so any throwable passes through; the method
        // never returns normally, and its RuntimeException return type only lets callers write
        // throw in front of the call.
        throw (T) throwable;
    }
}
