// Stand-in for a Mobile Ads SDK internal (zzehu): the owner of a database executor (b).
package com.google.android.gms.internal.ads;

public class zzehu {
    public java.util.concurrent.Executor b;
}
