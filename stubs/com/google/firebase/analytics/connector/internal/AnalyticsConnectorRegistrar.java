// Stand-in for Firebase Analytics' connector registrar. `zza` is the member name the merged code
// calls (the registrar's component factory): no analytics connector exists here, so it gives none.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public class AnalyticsConnectorRegistrar {
    public static Object zza(ComponentContainer container) {
        return null;
    }
}
