// Stand-in for a Mobile Ads SDK internal (zzefb): a component.
package com.google.android.gms.internal.ads;

public interface zzefb {
}
