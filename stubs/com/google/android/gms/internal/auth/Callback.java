// Stand-in for the binder callbacks of play-services-auth-base: a local binder that holds the task
// source the service's answer completes. No auth service answers here.
package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.tasks.TaskCompletionSource;

abstract class Callback extends Binder implements IInterface {
    final TaskCompletionSource source;

    Callback(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
