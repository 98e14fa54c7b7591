// Stand-in for a Mobile Ads SDK internal (E1_2): an executor that posts its tasks to a handler.
package com.google.android.gms.internal.ads;

public final class E1_2 implements java.util.concurrent.Executor {
    private final android.os.Handler handler;
    private final int kind;

    public E1_2(android.os.Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
