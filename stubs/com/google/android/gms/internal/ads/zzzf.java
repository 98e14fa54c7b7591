// Stand-in for a Mobile Ads SDK internal (zzzf): track selection parameters.
package com.google.android.gms.internal.ads;

public class zzzf {
}
