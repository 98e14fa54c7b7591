// Stand-in for a play-services-auth-base token callback under its obfuscated name (a_2).
package com.google.android.gms.internal.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class a_2 extends Callback implements zzk {
    public final int kind;

    public a_2(int kind, TaskCompletionSource source) {
        super(source);
        this.kind = kind;
    }
}
