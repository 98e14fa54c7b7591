// Stand-in for the fused-location client of play-services-location under its obfuscated name
// (zzaz): it keeps the mock location and pending intent it is given; no location service runs here.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.location.Location;

public class zzaz {
    private Location mockLocation;
    private PendingIntent pendingIntent;

    public void zzJ(Location location) {
        mockLocation = location;
    }

    public void zzs(PendingIntent intent, Object statusCallback) {
        pendingIntent = intent;
    }
}
