// Stand-in for a Mobile Ads SDK internal (zzbon): a component config.
package com.google.android.gms.internal.ads;

public class zzbon {
}
