// Stand-in for a Mobile Ads SDK internal (c5): the signal component built from the app component, the request and the modules.
package com.google.android.gms.internal.ads;

public class c5 implements com.google.android.gms.ads.nonagon.signalgeneration.zzac {
    public final L4_2 component;
    public final Object request;
    public final zzcyr adModule;
    public final zzdxt eventModule;
    public final zzczt context;

    public c5(L4_2 component, Object request, zzcyr adModule, zzdxt eventModule, zzczt context) {
        this.component = component;
        this.request = request;
        this.adModule = adModule;
        this.eventModule = eventModule;
        this.context = context;
    }
}
