// Stand-in for a Mobile Ads SDK internal (vh): the listener of device-id changes of its owner.
package com.google.android.gms.internal.ads;

public class vh implements java.util.function.IntConsumer {
    public final Object owner;

    public vh(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(int deviceId) {
    }
}
