// Stand-in for a Mobile Ads SDK internal (signalgeneration.zzay): a signal request.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzay {
}
