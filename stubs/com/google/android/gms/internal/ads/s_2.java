// Stand-in for a Mobile Ads SDK internal (s_2): an executor that runs its tasks on a given executor.
package com.google.android.gms.internal.ads;

public final class s_2 implements java.util.concurrent.Executor {
    private final Object target;
    private final int kind;

    public s_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        ((java.util.concurrent.Executor) target).execute(command);
    }
}
