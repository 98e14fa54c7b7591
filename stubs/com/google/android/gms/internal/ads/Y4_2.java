// Stand-in for a Mobile Ads SDK internal (Y4_2): the subcomponent of the query-info component.
package com.google.android.gms.internal.ads;

public class Y4_2 implements zzefd {
    public final L4_2 component;
    public final Object parent;

    public Y4_2(L4_2 component, Object parent) {
        this.component = component;
        this.parent = parent;
    }
}
