// Stand-in for an obfuscated class of the Mobile Ads SDK's merged internals (Kh): a holder of three
// values (an ad or listener, its key source, and the registry or cache it goes into).
package com.google.android.gms.internal.ads;

public class Kh {
    public Object b;
    public Object c;
    public Object d;
}
