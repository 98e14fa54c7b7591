// Stand-in for Google Mobile Ads mediation: an ad an adapter loaded.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAd {
}
