// Stand-in for a Mobile Ads SDK internal (zzcwq): a component module.
package com.google.android.gms.internal.ads;

public class zzcwq {
}
