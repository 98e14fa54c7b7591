// Stand-in for a Mobile Ads SDK internal (zzdxt): the event module.
package com.google.android.gms.internal.ads;

public class zzdxt {
}
