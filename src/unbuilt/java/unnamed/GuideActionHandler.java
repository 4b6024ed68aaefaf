/*
 * Handler invoked with a guide item; its behavior depends on mode. Mode 0 treats the action as a
 * tap and any other mode treats it as a dismiss. Both paths set the shared state to null, map the
 * guide's span to WEEKLY (ordinal 0) or MONTHLY (ordinal 1), log a GUIDE-sourced report event and
 * launch a ListSyncCoroutine on the background dispatcher. Only the tap path then opens the report
 * activity for the guide's span and target.
 */
package unnamed;

import android.content.Context;

import com.cylano.app.notification_organizer.compose.ui.NotificationReportActivity;

public final class GuideActionHandler implements Function1 {
    public final int mode;
    public final MutableState state;
    public final Context context;
    public final ScopeProvider2 scope;
    public final SuspendableCheck reportState;

    public GuideActionHandler(MutableState state,
                              Context context,
                              ScopeProvider2 scope,
                              SuspendableCheck reportState,
                              int mode) {
        this.mode = mode;
        this.state = state;
        this.context = context;
        this.scope = scope;
        this.reportState = reportState;
    }

    @Override
    public final Object invoke(Object action) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ReportPeriod weekly = ReportPeriod.WEEKLY;
        // period starts as MONTHLY and is replaced by WEEKLY only when the span ordinal is 0.
        ReportPeriod period = ReportPeriod.MONTHLY;
        SuspendableCheck reportState = this.reportState;
        ScopeProvider2 scope = this.scope;
        MutableState state = this.state;
        switch (mode) {
            case 0: {
                GuideItem guide = (GuideItem)action;
                // getClass() throws NullPointerException on a null guide, before the state is
                // touched.
                guide.getClass();
                // The state is cleared before the ordinal check, so it is already null even when
                // that check returns early.
                state.setValue(null);
                AnalyticsEvents events = AnalyticsEvents.instance;
                ReportSpan span = guide.span;
                int ordinal = span.ordinal();
                if (ordinal != 0) {
                    // A span ordinal other than 0 or 1 reaches the unreachable helper and returns
                    // null, with no logging and no coroutine launched.
                    if (ordinal != 1) {
                        CollectionsKtHelper.unreachable();
                        return null;
                    }
                } else {
                    period = weekly;
                }

                Context context = this.context;
                ReportAction tap = ReportAction.GUIDE_TAP;
                ReportSource source = ReportSource.GUIDE;
                AnalyticsEvents.logReport(context, tap, period, source, null, null, null, null, null, 496);
                // The coroutine receives 0 here and 1 in the dismiss path. It is launched through
                // the captured scope on the background dispatcher.
                CoroutineLauncher.launch(scope, DispatcherPool.background, null, new ListSyncCoroutine(reportState, guide, null, 0), 2);
                int reportFlag = NotificationReportActivity.INITIAL_VALUE;
                // The report activity is started after launch has been called, using the guide's
                // span, its target and the GUIDE source.
                NotificationComposables.startReportActivity(context, span, guide.target, source);
                return unit;
            }
            // Dismiss path: logs GUIDE_DISMISS instead of GUIDE_TAP and opens no activity.
            default: {
                GuideItem guide = (GuideItem)action;
                guide.getClass();
                state.setValue(null);
                AnalyticsEvents events = AnalyticsEvents.instance;
                int ordinal = guide.span.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CollectionsKtHelper.unreachable();
                        return null;
                    }
                } else {
                    period = weekly;
                }

                AnalyticsEvents.logReport(this.context, ReportAction.GUIDE_DISMISS, period, ReportSource.GUIDE, null, null, null, null, null, 496);
                CoroutineLauncher.launch(scope, DispatcherPool.background, null, new ListSyncCoroutine(reportState, guide, null, 1), 2);
                return unit;
            }
        }
    }
}
