// Stand-in for a Mobile Ads SDK internal (zzcdt): a Dagger provider of an ad overlay.
package com.google.android.gms.internal.ads;

public interface zzcdt {
    Object get();
}
