// Stand-in for a Mobile Ads SDK internal (zzbgb): a flag of its config, with its default value.
package com.google.android.gms.internal.ads;

public class zzbgb {
    public final Object defaultValue;

    public zzbgb(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
