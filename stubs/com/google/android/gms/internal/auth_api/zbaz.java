// Stand-in for a Google Sign-In (auth_api) internal (zbaz): zba gives the calling app's metadata (its
// package name).
package com.google.android.gms.internal.auth_api;

import android.content.Context;

public final class zbaz {
    private zbaz() {}

    public static String zba(Context context) {
        return context.getPackageName();
    }
}
