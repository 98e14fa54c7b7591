// Stand-in for a Mobile Ads SDK internal (zzcyr): the ad module.
package com.google.android.gms.internal.ads;

public class zzcyr {
}
