/*
 * Tests AnalyticsEvents against FirebaseAnalytics and FirebaseCrashlytics, whose loggedEvents and
 * recordedExceptions lists the tests read directly. Before each test, the databases are reset, the
 * collector is started and the logged events are cleared. Events reach loggedEvents
 * asynchronously, so each test logs something and then waits through waitForEvents. Crashlytics is
 * checked directly, without a wait.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import androidx.test.core.app.ApplicationProvider;
import com.cylano.app.notification_organizer.service.CaptureTestSupport;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void startCollector() {
        // The application's own start-up events end first.
        CaptureTestSupport.INSTANCE.resetDatabases(context);
        AnalyticsEvents.startCollector(context);
        // Clearing after the collector starts drops anything logged during setup, so only the test
        // body's events are counted.
        FirebaseAnalytics.loggedEvents.clear();
    }

    /**
     * Waits up to 200 rounds of 20 ms (four seconds) for count events, then 100 ms more so that
     * unexpected extra events also arrive and lengthen the list. Returns the event names in
     * logging order.
     */
    private static List<String> waitForEvents(int count) throws InterruptedException {
        for (int i = 0; i < 200 && FirebaseAnalytics.loggedEvents.size() < count; i++) Thread.sleep(20);
        Thread.sleep(100);
        List<String> names = new ArrayList<>();
        for (Pair<String, Bundle> e : FirebaseAnalytics.loggedEvents) names.add(e.first);
        return names;
    }

    @Test
    public void logEventReachesFirebaseAnalytics() throws Exception {
        Bundle day = new Bundle();
        day.putInt("day", 3);
        AnalyticsEvents.logEvent(context, day, "open_app");

        assertEquals(List.of("open_app"), waitForEvents(1));
        assertEquals(3, FirebaseAnalytics.loggedEvents.get(0).second.getInt("day"));
    }

    @Test
    public void anActivationMilestoneIsSentOnce() throws Exception {
        // The same milestone is logged twice. waitForEvents(2) waits for a second event, so if
        // only one arrives the full wait runs out and the list holds a single name.
        AnalyticsEvents.logActivationMilestone(context, ActivationMilestone.NOTIFICATION_ACCESS_GRANTED, null);
        AnalyticsEvents.logActivationMilestone(context, ActivationMilestone.NOTIFICATION_ACCESS_GRANTED, null);

        assertEquals(List.of("activation_milestone_v2"), waitForEvents(2));
    }

    @Test
    public void backgroundSummaryReportsOnlyFromTheSecondCall() throws Exception {
        // The first call must log nothing; only the call after countAutoRead is expected to send
        // an event, carrying auto_read_count 4.
        AnalyticsEvents.logBackgroundSummary(context);
        AnalyticsEvents.countAutoRead(4, context);
        AnalyticsEvents.logBackgroundSummary(context);

        assertEquals(List.of("background_notification_summary"), waitForEvents(1));
        assertEquals(4, FirebaseAnalytics.loggedEvents.get(0).second.getInt("auto_read_count"));
    }

    @Test
    public void recordExceptionReachesCrashlytics() {
        RuntimeException error = new RuntimeException("db");
        AnalyticsEvents.recordException(error);

        List<Throwable> recorded = FirebaseCrashlytics.getInstance().recordedExceptions;
        // Compares identity with the last recorded entry, so entries added earlier do not affect
        // the result.
        assertSame(error, recorded.get(recorded.size() - 1));
    }
}
