// Stand-in for the Google Sign-In (auth_api) service interface (zbv).
package com.google.android.gms.internal.auth_api;

public interface zbv {
    void zbd(Object callback, Object request, Object metadata);
}
