// Stand-in for a Mobile Ads SDK internal (zzdxe): a component dependency.
package com.google.android.gms.internal.ads;

public interface zzdxe {
}
