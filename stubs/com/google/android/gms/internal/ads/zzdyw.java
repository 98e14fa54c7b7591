// Stand-in for a Mobile Ads SDK internal (zzdyw): a component.
package com.google.android.gms.internal.ads;

public interface zzdyw {
}
