// Stand-in for a play-services-auth-base account-events callback under its obfuscated name (w0).
package com.google.android.gms.internal.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class w0 extends Callback implements zzm {
    public w0(TaskCompletionSource source) {
        super(source);
    }
}
