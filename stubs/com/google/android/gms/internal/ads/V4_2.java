// Stand-in for a Mobile Ads SDK internal (V4_2): the component built from the app component, the context and the config.
package com.google.android.gms.internal.ads;

public class V4_2 implements zzdyw {
    public final L4_2 component;
    public final android.content.Context context;
    public final zzbon config;

    public V4_2(L4_2 component, android.content.Context context, zzbon config) {
        this.component = component;
        this.context = context;
        this.config = config;
    }
}
