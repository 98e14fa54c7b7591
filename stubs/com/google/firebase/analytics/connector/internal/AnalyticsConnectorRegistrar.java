// Stand-in for Firebase Analytics' connector registrar. `zza` is the member name the merged code
// calls (the registrar's component factory): no analytics connector exists here, so it gives none.
package com.google.firebase.analytics.connector.internal;

public class AnalyticsConnectorRegistrar {
    public static Object zza(H3.t_2 container) {
        return null;
    }
}
