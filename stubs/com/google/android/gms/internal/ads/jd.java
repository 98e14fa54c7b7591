// Stand-in for a Mobile Ads SDK internal (jd): an immutable list.
package com.google.android.gms.internal.ads;

public class jd {
}
