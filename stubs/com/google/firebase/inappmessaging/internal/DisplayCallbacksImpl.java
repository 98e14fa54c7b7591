// Stand-in for Firebase In-App Messaging's display callbacks. The static members are the names the
// merged code calls (the SDK's callback lambdas): each logs its outcome; no message is shown here.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public final class DisplayCallbacksImpl {
    private static final String TAG = "FIAM.Display";

    private DisplayCallbacksImpl() {}

    public static void a() {
        Log.d(TAG, "Impression logged");
    }

    public static void b(Throwable error) {
        Log.d(TAG, "Impression log failed: " + error);
    }

    public static void c(Throwable error) {
        Log.d(TAG, "Click log failed: " + error);
    }

    public static void k() {
        Log.d(TAG, "Click logged");
    }
}
