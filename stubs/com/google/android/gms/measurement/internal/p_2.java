// Stand-in for an obfuscated class of Google Analytics for Firebase's measurement internals (p_2): a
// configuration made from a context provider and a source provider.
package com.google.android.gms.measurement.internal;

public class p_2 {
    public final Object b;
    public final Object c;

    public p_2(Object contextProvider, Object source) {
        this.b = contextProvider;
        this.c = source;
    }
}
