// Stand-in for Firebase In-App Messaging's message stream. The static members are the names the
// merged code calls (the SDK's stream lambdas): the ones that observe log what they see, the filters
// pass what is set, and the maps give back no message. No campaign is fetched here.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public final class InAppMessageStreamManager {
    private static final String TAG = "FIAM.Headless";

    private InAppMessageStreamManager() {}

    public static void i(Boolean value) { Log.d(TAG, "App foreground: " + value); }

    public static void l(Throwable error) { Log.w(TAG, "Cache read error: " + error); }

    public static void s(a7.o_2 response) { Log.d(TAG, "Fetched campaigns: " + response); }

    public static void y(Throwable error) { Log.w(TAG, "Service fetch error: " + error); }

    public static void w(String event) { Log.d(TAG, "Event triggered: " + event); }

    public static void x(Throwable error) { Log.w(TAG, "Impression store read error: " + error); }

    public static void t(Throwable error) { Log.w(TAG, "Cache write error: " + error); }

    public static void h(a7.o_2 response) { Log.d(TAG, "Campaigns cached: " + response); }

    public static void n(Throwable error) { Log.w(TAG, "Stream error: " + error); }

    public static Object z(Throwable error) { return null; }

    public static Object b(Z6.f_2 message) { return message; }

    public static void k() { Log.d(TAG, "Stream completed"); }

    public static boolean q(InstallationIdResult result) { return result != null; }

    public static boolean g(Boolean value) { return Boolean.TRUE.equals(value); }

    public static boolean A(Boolean value) { return !Boolean.TRUE.equals(value); }
}
