// Stand-in for a Mobile Ads SDK internal (zzcli): the app component.
package com.google.android.gms.internal.ads;

public class zzcli {
}
