/*
 * Stand-in for Firebase Crashlytics, a crash-reporting service that can't be had here: the served
 * com.google.firebase:firebase-crashlytics cannot start under Robolectric (no FirebaseApp).
 * It keeps the collection switch and writes recorded exceptions to the log; nothing is sent.
 * Only the members the app calls.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;
    private boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recordException (collection " + (collectionEnabled ? "on" : "off") + ")", throwable);
    }
}
