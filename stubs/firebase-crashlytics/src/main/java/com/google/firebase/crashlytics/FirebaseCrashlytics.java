/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The served package cannot start
 * under the Robolectric host: it needs the build id that only its Gradle plugin generates and a Firebase project.
 * This class has just the members the app calls and writes what they report to the Android log.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String LOG_TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(LOG_TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(LOG_TAG, "non-fatal exception", throwable);
    }

    public void setUserId(String identifier) {
        Log.i(LOG_TAG, "user id: " + identifier);
    }

    public void setCustomKey(String key, long value) {
        Log.i(LOG_TAG, key + " = " + value);
    }

    public void setCustomKey(String key, String value) {
        Log.i(LOG_TAG, key + " = " + value);
    }
}
