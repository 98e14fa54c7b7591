// Stand-in for a Mobile Ads SDK internal (zzelg): the ad response of a mediated ad (c: the adapter version info).
package com.google.android.gms.internal.ads;

public class zzelg {
    public VersionInfo c;

    public static class VersionInfo {
        public int clientJarVersion;
    }
}
