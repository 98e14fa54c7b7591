// Stand-in for a play-services-auth-base status callback under its obfuscated name (v0_2).
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class v0_2 extends Callback implements IStatusCallback {
    public v0_2(TaskCompletionSource source) {
        super(source);
    }
}
