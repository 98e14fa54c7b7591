// Stand-in for a Mobile Ads SDK internal (signalgeneration.zzac): the signal component.
package com.google.android.gms.ads.nonagon.signalgeneration;

public interface zzac {
}
