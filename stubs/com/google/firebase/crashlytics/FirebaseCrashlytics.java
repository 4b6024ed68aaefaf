// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics). The
// real one needs an initialized FirebaseApp, i.e. the google-services configuration this project
// has not. This keeps the members the app calls and holds what is reported in memory.
package com.google.firebase.crashlytics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** Non-fatal exceptions recorded, in order. */
    public final List<Throwable> recordedExceptions = new CopyOnWriteArrayList<>();
    /** Log lines, in order. */
    public final List<String> logs = new CopyOnWriteArrayList<>();
    /** Custom keys as last set. */
    public final Map<String, Object> customKeys = new ConcurrentHashMap<>();

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        recordedExceptions.add(throwable);
    }

    public void log(String message) {
        logs.add(message);
    }

    public void setCustomKey(String key, boolean value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, int value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, long value) {
        customKeys.put(key, value);
    }

    /** No crash is recorded by this stand-in, so the previous run never crashed. */
    public boolean didCrashOnPreviousExecution() {
        return false;
    }
}
