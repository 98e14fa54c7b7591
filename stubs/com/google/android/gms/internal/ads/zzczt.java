// Stand-in for a Mobile Ads SDK internal (zzczt): a component context.
package com.google.android.gms.internal.ads;

public class zzczt {
}
