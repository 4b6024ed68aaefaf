/*
 * Renders one of four composable bodies chosen by kind, using up to six captured values cast per
 * branch plus a scope or padding, a composer and an integer of change flags. Kind 0 emits content
 * keyed "daily" or "group" by the display mode. Kind 1 lists widget ids with their target app
 * labels. Kind 2 shows one of two bodies picked by a selection, then a footer. Every other kind
 * draws a report row with icon, titles and two count chips. Each branch first asks composer.O
 * whether to run its body, else calls composer.R(), and returns unit.
 */
package unnamed;

import android.view.View;

import com.cylano.app.notification_organizer.R;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationReportLambda implements ti2 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte id = this.kind;
        t20 column = z20.c;
        sp2 nodeFactory = kc3.S;
        xv3 modifier = xv3.a;
        no6 unit = no6.a;
        Object sixth = this.sixth;
        Object second = this.second;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;

        switch (id) {
            case 0: {
                c44 scope = (c44) first;
                a36 settings = (a36) second;
                ListActions actions = (ListActions) fourth;
                di dependency = (di) fifth;
                me callback = (me) sixth;
                a36 extraState = (a36) third;
                xm4 padding = (xm4) p1;
                sj2 composer = (sj2) p2;
                int changed = (Integer) p3;
                // getClass() throws NullPointerException on a null padding before any flag work.
                padding.getClass();
                // If bits 0x2 and 0x4 of changed are both clear, they are filled from
                // composer.f(padding): 4 when it returns true, else 2.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                // The second argument to composer.O is false only when changed & 0x13 equals 18,
                // meaning bits 0x10 and 0x02 are set and 0x01 is clear; for example, changed 0
                // becomes 4 or 2 above, and neither masks to 18.
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    DisplayMode mode = ((DisplaySettings) settings.getValue()).displayMode;
                    mode.getClass();
                    int ordinal = mode.ordinal();
                    String key;
                    // Ordinal 0 gives key "daily" and ordinal 1 gives "group"; any other ordinal
                    // calls je7.p(), and if that returns, the branch returns null instead of unit.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            je7.p();
                            return null;
                        }
                        key = "group";
                    } else {
                        key = "daily";
                    }
                    aw3 paddedModifier = em0.R(modifier, padding);
                    // Both ue lambdas capture the same five values and differ only in kind byte 0
                    // and 1; each is wrapped by cc5.D with its own fixed integer and the composer.
                    u09.d(scope, key, cc5.D(1109234795, new ue(actions, dependency, callback, settings, extraState, (byte) 0), composer),
                            cc5.D(-1358233462, new ue(actions, dependency, callback, settings, extraState, (byte) 1), composer),
                            paddedModifier, composer, 28032);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                // targetsByWidget maps each widget id to a set of package names; a missing, null
                // or empty set is summarised by allAppsLabel.
                a36 widgetIds = (yz3) first;
                a36 targetsByWidget = (yz3) second;
                String allAppsLabel = (String) third;
                View view = (View) fourth;
                yz3 targetWidgetState = (yz3) fifth;
                yz3 targetPackagesState = (yz3) sixth;
                ox0 scope = (ox0) p1;
                sj2 composer = (sj2) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // Here the skip test masks with 0x11: the second argument is false only when bit
                // 0x10 is set and bit 0x01 is clear, and no padding bits are filled first.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    aw3 paddedModifier = em0.U(modifier, 0.0F, 4.0F, 1);
                    nx0 measurePolicy = mx0.a(column, yv1.n, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.U);
                    tr4 localMap = composer.l();
                    aw3 materialized = hd7.B(composer, paddedModifier);
                    w01.np.getClass();
                    // Node setup, repeated in every branch: composer.T selects
                    // composer.k(nodeFactory) over composer.j0(), then the ip2 setters store
                    // measure policy, local map, key hash and modifier in that order, with w99.Q
                    // before the modifier.
                    composer.a0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    w99.S(ip2.j, composer, measurePolicy);
                    w99.S(ip2.i, composer, localMap);
                    Integer hashValue = compositeKeyHash;
                    w99.S(ip2.k, composer, hashValue);
                    w99.Q(composer);
                    w99.S(ip2.h, composer, materialized);
                    // Each composer.X(...) group opened from here is matched by a later
                    // composer.p(false), while the final composer.p(true) matches the node opened
                    // with composer.a0().
                    if (((List) widgetIds.getValue()).isEmpty()) {
                        composer.X(1403644681);
                        String emptyText = yb8.I(R.string.setting_item_title_app_widget_display_target_empty, composer);
                        fu1 themeLocal = fs3.a;
                        ud6 textStyle = ((ds3) composer.j(themeLocal)).b.k;
                        long textColor = ((ds3) composer.j(themeLocal)).a.s;
                        zc6.b(emptyText, em0.T(modifier, 16.0F, 12.0F), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                textStyle, composer, 48, 0, 131064);
                        composer.p(false);
                    } else {
                        composer.X(1404058035);
                        for (Number number : (Iterable<Number>) widgetIds.getValue()) {
                            int widgetId = number.intValue();
                            // The lookup boxes widgetId to an Integer, so the map's keys must be
                            // Integer for a hit.
                            Set packages = (Set) ((Map) targetsByWidget.getValue()).get(widgetId);
                            composer.X(-172661676);
                            Collection collection = (Collection) packages;
                            String summary;
                            // A non-empty set is passed through vw0.D0, each package name goes
                            // through AppLabels.rememberAppLabel, and vw0.s0 joins the results
                            // into the summary; the group from -172661676 is closed in both
                            // branches.
                            if (collection != null && !collection.isEmpty()) {
                                Iterable sorted = (Iterable) vw0.D0((Iterable) packages);
                                ArrayList labels = new ArrayList<>(ww0.U(sorted, 10));
                                for (String packageName : (Iterable<String>) sorted) {
                                    labels.add(AppLabels.rememberAppLabel(packageName, packageName, false, composer, 0, 4));
                                }
                                summary = vw0.s0(labels, null, null, null, 0, null, 63);
                                composer.p(false);
                            } else {
                                composer.p(false);
                                summary = allAppsLabel;
                            }
                            String title = yb8.J(R.string.setting_item_title_app_widget_display_target_item,
                                    new Object[]{widgetId}, composer);
                            // The single | keeps all three composer calls running every time; the
                            // x00 handler is rebuilt and stored with g0 only when one reports a
                            // change or composer.L() returns the h11.a marker, otherwise the
                            // cached handler is reused.
                            boolean inputsChanged = composer.h(view) | composer.d(widgetId) | composer.h(packages);
                            Object onClick = composer.L();
                            if (inputsChanged || onClick == h11.a) {
                                // packages may be null here when the map has no entry for
                                // widgetId.
                                onClick = new x00(view, targetWidgetState, widgetId, targetPackagesState, packages);
                                composer.g0(onClick);
                            }
                            SettingItems.SettingItem(title, null, summary, false, false, (ci2) onClick, 0L, true, null, null, composer, 12585984, 850);
                        }
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                // firstContent and secondContent are alternatives picked by the ordinal of
                // selection.a, and footer is invoked after the column node is closed.
                sz0 footer = (sz0) first;
                k62 selection = (k62) second;
                View view = (View) third;
                ei2 onSelectionEffect = (ei2) fourth;
                sz0 firstContent = (sz0) fifth;
                sz0 secondContent = (sz0) sixth;
                xm4 padding = (xm4) p1;
                sj2 composer = (sj2) p2;
                int changed = (Integer) p3;
                Integer zero = 0;
                padding.getClass();
                // Same padding flag fill and skip test as kind 0.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    aw3 paddedModifier = em0.R(tx5.c(modifier, 1.0F), padding);
                    nx0 measurePolicy = mx0.a(column, yv1.o, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.U);
                    tr4 localMap = composer.l();
                    aw3 materialized = hd7.B(composer, paddedModifier);
                    w01.np.getClass();
                    composer.a0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    w99.S(ip2.j, composer, measurePolicy);
                    w99.S(ip2.i, composer, localMap);
                    Integer hashValue = compositeKeyHash;
                    w99.S(ip2.k, composer, hashValue);
                    w99.Q(composer);
                    w99.S(ip2.h, composer, materialized);
                    y42 selected = selection.a;
                    // Same caching scheme as the widget handler: the kind-22 m effect is rebuilt
                    // when view or onSelectionEffect changes, then q5.f receives it together with
                    // the selected value.
                    boolean inputsChanged = composer.h(view) | composer.f(onSelectionEffect);
                    Object effect = composer.L();
                    if (inputsChanged || effect == h11.a) {
                        effect = new m(view, onSelectionEffect, (byte) 22);
                        composer.g0(effect);
                    }
                    q5.f(selected, (ei2) effect, composer, 0);
                    // Ordinal 0 invokes firstContent and ordinal 1 invokes secondContent, each
                    // with a changed value of 0 inside its own group; any other ordinal closes its
                    // group and calls je7.p(), and if that returns, the branch returns null
                    // without running the footer.
                    int ordinal = selection.a.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.X(477389575);
                            composer.p(false);
                            je7.p();
                            return null;
                        }
                        composer.X(477394273);
                        secondContent.invoke(composer, zero);
                        composer.p(false);
                    } else {
                        composer.X(477392039);
                        firstContent.invoke(composer, zero);
                        composer.p(false);
                    }
                    composer.p(true);
                    // Because composer.p(true) has already closed the column, the footer is
                    // emitted after it rather than inside it.
                    footer.invoke(composer, zero);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                // The report row uses first as subtitle, second as icon state, third as number
                // format, fourth as report, fifth as click handler and sixth as label state,
                // matching the kind-3 constructor.
                String subtitle = (String) first;
                Format format = (NumberFormat) third;
                AppNotificationReport report = (AppNotificationReport) fourth;
                String packageName = report.packageName;
                ci2 onClick = (ci2) fifth;
                a36 iconState = (a36) second;
                a36 labelState = (yz3) sixth;
                ox0 scope = (ox0) p1;
                sj2 composer = (sj2) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // Skip test as in kind 1; the outer node is a row from jg5.a instead of a column.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    vf0 verticalAlignment = yv1.l;
                    lg5 rowPolicy = jg5.a(z20.a, verticalAlignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.U);
                    tr4 localMap = composer.l();
                    aw3 materialized = hd7.B(composer, modifier);
                    w01.np.getClass();
                    composer.a0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    a01 setMeasurePolicy = ip2.j;
                    w99.S(setMeasurePolicy, composer, rowPolicy);
                    a01 setLocalMap = ip2.i;
                    w99.S(setLocalMap, composer, localMap);
                    Integer hashValue = compositeKeyHash;
                    a01 setCompositeKeyHash = ip2.k;
                    w99.S(setCompositeKeyHash, composer, hashValue);
                    w99.Q(composer);
                    a01 setModifier = ip2.h;
                    w99.S(setModifier, composer, materialized);
                    // iconShown is null exactly when iconState holds null, which sends control to
                    // the placeholder block below.
                    ln icon = (ln) iconState.getValue();
                    no6 iconShown;
                    if (icon == null) {
                        composer.X(-207199723);
                        composer.p(false);
                        iconShown = null;
                    } else {
                        composer.X(-207199722);
                        u09.k(icon, null, wa8.b0(tx5.j(modifier, 52.0F), dg5.a(10.0F)), z51.b, composer, 24624, 232);
                        composer.p(false);
                        iconShown = unit;
                    }
                    // Without an icon, draw a placeholder box of the same size.
                    if (iconShown == null) {
                        composer.X(-2084882885);
                        sm0.a(hm6.p(tx5.j(modifier, 52.0F), ((ds3) composer.j(fs3.a)).a.r, dg5.a), composer, 0);
                        composer.p(false);
                    } else {
                        composer.X(-2084893952);
                        composer.p(false);
                    }
                    wa7.j(composer, tx5.n(modifier, 12.0F));
                    // The inner column is built on ad3(1.0F, true) rather than the captured
                    // modifier, and ko7.t receives the key hash and its setter where the outer
                    // node used w99.S.
                    ad3 weight = new ad3(1.0F, true);
                    nx0 measurePolicy = mx0.a(column, yv1.n, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.U);
                    tr4 innerLocalMap = composer.l();
                    aw3 innerMaterialized = hd7.B(composer, weight);
                    composer.a0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    w99.S(setMeasurePolicy, composer, measurePolicy);
                    w99.S(setLocalMap, composer, innerLocalMap);
                    ko7.t(innerKeyHash, composer, setCompositeKeyHash, composer);
                    w99.S(setModifier, composer, innerMaterialized);
                    String label = (String) labelState.getValue();
                    // Title falls back to packageName when the label is null or l46.x0(label) is
                    // true; for example, a null label shows packageName, and label "abc" shows
                    // "abc" when l46.x0 returns false.
                    String title = label != null ? l46.x0(label) ? packageName : label : packageName;
                    ud6 titleStyle = wa7.J(composer).g;
                    og2 fontWeight = og2.f;
                    zc6.b(title, null, wa7.C(composer).q, 0L, null, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864,
                            24960, 110522);
                    ud6 packageStyle = wa7.J(composer).l;
                    zc6.b(packageName, null, wa7.C(composer).s, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, packageStyle, composer, 0,
                            24960, 110586);
                    // The first p(true) closes the inner column and the second closes the row, so
                    // the subtitle, count chips and button below follow the row.
                    composer.p(true);
                    composer.p(true);
                    wa7.j(composer, tx5.d(modifier, 12.0F));
                    ud6 subtitleStyle = wa7.J(composer).k;
                    zc6.b(subtitle, null, wa7.C(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                            131066);
                    wa7.j(composer, tx5.d(modifier, 10.0F));
                    long managedColor = wa7.C(composer).a;
                    // Each chip background is the color wa7.C(composer).a passed through cx0.b
                    // with 0.1.
                    long managedBackground = cx0.b(wa7.C(composer).a, 0.1F);
                    String managedLabel = yb8.I(R.string.notification_report_managed_count, composer);
                    // Counts are formatted by the captured NumberFormat; for example, a
                    // managedCount of 1234 becomes "1,234" under an English grouping format.
                    String managedCount = format.format(Integer.valueOf(report.managedCount));
                    managedCount.getClass();
                    ReportItems.CountChip(R.drawable.ic_check, managedColor, managedBackground, managedLabel, managedCount, composer, 0);
                    long soundColor = wa7.C(composer).a;
                    long soundBackground = cx0.b(wa7.C(composer).a, 0.1F);
                    String soundLabel = yb8.I(R.string.notification_report_sound_count, composer);
                    String soundCount = format.format(Integer.valueOf(report.soundCount));
                    soundCount.getClass();
                    ReportItems.CountChip(R.drawable.ic_notification_active, soundColor, soundBackground, soundLabel, soundCount, composer, 0);
                    wa7.j(composer, tx5.d(modifier, 10.0F));
                    // The closing fw3.i call is bound to the captured onClick and to
                    // tx5.c(modifier, 1.0F), the same modifier call that kind 2 used for its
                    // column.
                    fw3.i(onClick, tx5.c(modifier, 1.0F), false, null, null, null, null, null, wi7.a, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 0 form; its parameter order places third last, so callers must pass the second state
     * after the callback.
     */
    public NotificationReportLambda(c44 first, yz3 second, ListActions fourth, di fifth, me sixth, yz3 third) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
    }

    /**
     * Generic form used for any kind, with the six captures in field order.
     */
    public NotificationReportLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Report-row form; kind 3 reaches the default branch, since invoke has cases only for 0 to 2.
     */
    public NotificationReportLambda(String first, NumberFormat third, AppNotificationReport fourth, ci2 fifth, yz3 second, yz3 sixth) {
        this.kind = 3;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
    }

    /**
     * Branch selector for invoke; the captures are cast according to it, so a capture of the wrong
     * type for its kind fails with ClassCastException at invoke.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
}
