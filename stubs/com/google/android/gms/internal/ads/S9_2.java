// Stand-in for an obfuscated class of the Mobile Ads SDK's merged internals (S9_2): a holder of three
// values (the merged code reads an emoji metadata root node as c and a view pager as d).
package com.google.android.gms.internal.ads;

public class S9_2 {
    public Object b;
    public Object c;
    public Object d;
}
