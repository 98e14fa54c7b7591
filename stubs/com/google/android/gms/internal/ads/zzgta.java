// Stand-in for a Mobile Ads SDK internal (zzgta): the immutable-list builder of its bundled player.
package com.google.android.gms.internal.ads;

public class zzgta {
    private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public zzgta zzf(Object item) {
        items.add(item);
        return this;
    }

    public java.util.List zzi() {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<>(items));
    }
}
