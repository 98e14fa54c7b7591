/*
 * Returns one shared volatile IndexedFactory from zaa, typed as zaq.
 */
package com.google.android.gms.internal.base;

import factory.IndexedFactory;

public final class zat {
    public static volatile IndexedFactory a = new IndexedFactory(2);

    public static zaq zaa() {
        return a;
    }
}
