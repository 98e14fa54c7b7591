// Stand-in for a Mobile Ads SDK internal (zzfir): the failure of a mediation adapter call.
package com.google.android.gms.internal.ads;

public class zzfir extends Exception {
    public zzfir(Throwable cause) {
        super(cause);
    }
}
