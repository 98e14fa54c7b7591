// Stand-in for a Mobile Ads SDK internal (zzpn): the owner of a player allocation.
package com.google.android.gms.internal.ads;

public class zzpn {
}
