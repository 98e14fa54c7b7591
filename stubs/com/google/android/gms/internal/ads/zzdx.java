// Stand-in for a Mobile Ads SDK internal (zzdx): an executor.
package com.google.android.gms.internal.ads;

public class zzdx {
}
