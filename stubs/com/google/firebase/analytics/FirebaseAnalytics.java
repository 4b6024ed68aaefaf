// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics). The real SDK
// needs the google-services configuration, which this project has not, and sends nothing without
// it. This keeps the members the app calls; events logged while collection is on are kept in
// memory (loggedEvents), which is all a host with no network can do with them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The events logged while collection was enabled, in order: (name, params). */
    public static final List<Pair<String, Bundle>> loggedEvents = new CopyOnWriteArrayList<>();

    private volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            loggedEvents.add(new Pair<>(name, params == null ? null : new Bundle(params)));
        }
    }
}
