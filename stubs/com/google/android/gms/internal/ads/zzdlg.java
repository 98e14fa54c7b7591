// Stand-in for a Mobile Ads SDK internal (zzdlg): the failure to show an ad.
package com.google.android.gms.internal.ads;

public class zzdlg extends Exception {
    public zzdlg(Throwable cause) {
        super(cause);
    }
}
