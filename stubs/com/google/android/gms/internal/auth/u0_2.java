// Stand-in for a play-services-auth-base get-token callback under its obfuscated name (u0_2).
package com.google.android.gms.internal.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class u0_2 extends Callback implements zzo {
    public u0_2(TaskCompletionSource source) {
        super(source);
    }
}
