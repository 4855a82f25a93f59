// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics, firebase-crashlytics), a crash-reporting service
// that can't be reached here: nothing is sent; the log lines and keys only go to the device log.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Crash reports: logs, keys and recorded exceptions are written to the device log and sent nowhere. */
public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "recorded", throwable);
    }

    public void setCustomKey(String key, String value) {
        Log.d(TAG, key + "=" + value);
    }

    public void setCustomKey(String key, boolean value) {
        Log.d(TAG, key + "=" + value);
    }

    public void setCustomKey(String key, int value) {
        Log.d(TAG, key + "=" + value);
    }

    /** There is no server: unsent reports stay where they are. */
    public void sendUnsentReports() {
    }
}
