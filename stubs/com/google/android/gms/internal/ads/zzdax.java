// Stand-in for a Mobile Ads SDK internal (zzdax): an ad event listener.
package com.google.android.gms.internal.ads;

public class zzdax {
}
