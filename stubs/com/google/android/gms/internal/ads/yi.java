// Stand-in for a Mobile Ads SDK internal (yi): a byte-array pool.
package com.google.android.gms.internal.ads;

public class yi {
}
