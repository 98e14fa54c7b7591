// Stand-in for Google Mobile Ads mediation: the base of a mediation adapter.
package com.google.android.gms.ads.mediation;

public abstract class Adapter {
}
