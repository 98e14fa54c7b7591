// Stand-in for the Google Sign-In (auth_api) client (zbau): its service and context. No Play services
// client connects here.
package com.google.android.gms.internal.auth_api;

import android.content.Context;

public class zbau {
    private final Context context;
    private final zbv service;

    public zbau(Context context, zbv service) {
        this.context = context;
        this.service = service;
    }

    public Context getContext() {
        return context;
    }

    public zbv getService() {
        return service;
    }
}
