// Stand-in for Firebase Crashlytics: no report leaves the device; a recorded non-fatal exception goes
// to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;
import com.google.firebase.FirebaseApp;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    public static synchronized FirebaseCrashlytics getInstance() {
        // Like the real one, it needs the default FirebaseApp (this throws when there is none).
        FirebaseApp.getInstance();
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Recorded non-fatal exception", throwable);
    }
}
