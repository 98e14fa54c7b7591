// Stand-in for a Mobile Ads SDK internal (util.client.zzu): the info a database task carries.
package com.google.android.gms.ads.internal.util.client;

public class zzu {
}
