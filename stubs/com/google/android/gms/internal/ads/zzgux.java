// Stand-in for a Mobile Ads SDK internal (zzgux): an ordering.
package com.google.android.gms.internal.ads;

public class zzgux {
}
