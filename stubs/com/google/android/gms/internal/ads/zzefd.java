// Stand-in for a Mobile Ads SDK internal (zzefd): a subcomponent.
package com.google.android.gms.internal.ads;

public interface zzefd {
}
