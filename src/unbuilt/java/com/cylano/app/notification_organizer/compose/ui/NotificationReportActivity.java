/*
 * Opens a report screen whose starting report comes from intent extras. onCreate reads a report
 * type name, an id, start and end times and an entry point string, resolves the type and entry
 * point against their enum entries with fallbacks, and selects either the requested period or the
 * type's default report on the IconSet holder unless its state is already initialized. It then
 * logs an OPEN analytics event, launches a SuspendBlock and shows a ComposableLambda screen that
 * receives a Preferences object.
 */
package com.cylano.app.notification_organizer.compose.ui;

import android.content.Intent;
import android.os.Bundle;

import java.util.Iterator;

import unnamed.Analytics;
import unnamed.AnalyticsAction;
import unnamed.AnalyticsReportType;
import unnamed.CloseableUtilsKt;
import unnamed.ComposableLambda;
import unnamed.EntryPoint;
import unnamed.IconSet;
import unnamed.Labels;
import unnamed.NotificationReportFactoryProducer;
import unnamed.NotificationReportViewModelProducer;
import unnamed.Preferences;
import unnamed.ReportPeriod;
import unnamed.ReportType;
import unnamed.ReportUiState;
import unnamed.SuspendBlock;
import unnamed.b61;
import unnamed.lh3;
import unnamed.m51;
import unnamed.n51;
import unnamed.o74;
import unnamed.pi;
import unnamed.qq5;
import unnamed.zi1;

public final class NotificationReportActivity extends m51 {
    public static final int STABILITY;
    public final pi mainViewModel;
    public final pi reportViewModel;

    static {
        STABILITY = 0;
    }

    public NotificationReportActivity() {
        final NotificationReportFactoryProducer mainViewModelFactoryProducer = new NotificationReportFactoryProducer(this, 0);
        this.mainViewModel = new pi(qq5.a(Labels.class), new NotificationReportViewModelProducer(this, 0), mainViewModelFactoryProducer, new NotificationReportViewModelProducer(this, 1));
        final NotificationReportFactoryProducer reportViewModelFactoryProducer = new NotificationReportFactoryProducer(this, 1);
        this.reportViewModel = new pi(qq5.a(IconSet.class), new NotificationReportViewModelProducer(this, 2), reportViewModelFactoryProducer, new NotificationReportViewModelProducer(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        // With no intent or a missing extra every value here is null, which later drives the
        // fallbacks.
        String initialReportType = intent != null ? intent.getStringExtra("initial_report_type") : null;
        String initialReportId = intent != null ? intent.getStringExtra("initial_report_id") : null;
        // hasExtra is checked first because getLongExtra returns the default 0 for a missing key;
        // without it an absent time would read as 0 rather than null.
        Long initialReportStartMillis = intent != null && intent.hasExtra("initial_report_start_millis")
                ? Long.valueOf(intent.getLongExtra("initial_report_start_millis", 0L))
                : null;
        Long initialReportEndMillis = intent != null && intent.hasExtra("initial_report_end_millis")
                ? Long.valueOf(intent.getLongExtra("initial_report_end_millis", 0L))
                : null;
        String entryPointString = intent != null ? intent.getStringExtra("entry_point") : null;

        Iterator typeIterator = ReportType.entries.iterator();
        ReportType matchedType = null;
        while (typeIterator.hasNext()) {
            ReportType candidate = (ReportType) typeIterator.next();
            if (lh3.x(candidate.name(), initialReportType)) {
                matchedType = candidate;
                break;
            }
        }
        // When the scan finds no matching entry the type falls back to WEEKLY.
        ReportType reportType = matchedType != null ? matchedType : ReportType.WEEKLY;

        ReportPeriod initialReport = null;
        // All three of id, start and end must be present; if any one is missing, the id and times
        // are dropped and the default report for the resolved type is chosen below.
        if (initialReportId != null && initialReportStartMillis != null && initialReportEndMillis != null) {
            initialReport = new ReportPeriod(reportType, initialReportId, initialReportStartMillis, initialReportEndMillis);
        }

        Iterator entryPointIterator = EntryPoint.entries.iterator();
        EntryPoint entryPoint = null;
        while (entryPointIterator.hasNext()) {
            EntryPoint candidate = (EntryPoint) entryPointIterator.next();
            // Calling equals on the entry's value with a null extra returns false, so a missing
            // entry point ends the scan with no match and becomes UNKNOWN.
            if (candidate.value.equals(entryPointString)) {
                entryPoint = candidate;
                break;
            }
        }
        if (entryPoint == null) {
            entryPoint = EntryPoint.UNKNOWN;
        }

        Preferences preferences = new Preferences(this);

        // Only apply the requested report while the view model has not been initialized yet
        pi reportViewModel = this.reportViewModel;
        if (initialReport != null) {
            IconSet viewModel = (IconSet) reportViewModel.getValue();
            if (!((ReportUiState) viewModel.state.getValue()).initialized) {
                viewModel.selectReport(initialReport, true);
            }
        } else {
            IconSet viewModel = (IconSet) reportViewModel.getValue();
            if (!((ReportUiState) viewModel.state.getValue()).initialized) {
                // Example: an intent with only initial_report_type set selects
                // IconSet.defaultReport for that type, and one whose type matches no entry selects
                // the WEEKLY default.
                viewModel.selectReport(IconSet.defaultReport(reportType), true);
            }
        }

        Analytics analytics = Analytics.instance;
        // The logged report type comes from the resolved reportType, so a fallback to WEEKLY is
        // logged as that type, not as the raw extra.
        AnalyticsReportType analyticsReportType = CloseableUtilsKt.toAnalyticsReportType(reportType);
        Analytics.logReport(this, AnalyticsAction.OPEN, analyticsReportType, entryPoint, null, null, null, null, null, 496);
        zi1.z(o74.K(this), null, null, new SuspendBlock(this, null, 28), 3);
        ComposableLambda screen = new ComposableLambda(23, this, preferences);

        n51.a(this, new b61(screen, true, -1500409053));
    }
}
