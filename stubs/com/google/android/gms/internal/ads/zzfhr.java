// Stand-in for a Mobile Ads SDK internal (zzfhr): a state.
package com.google.android.gms.internal.ads;

public interface zzfhr {
}
