// Stand-in for a merged receiver class of the AdMob internals under its obfuscated name: the one
// kind the app builds (9) is WorkManager's broadcast constraint-tracker receiver, which hands each
// intent to its tracker.
package com.google.android.gms.ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.receiver.ReceiverBase;

public final class t_2 extends BroadcastReceiver {
    private final ReceiverBase tracker;
    public final int kind;

    public t_2(ReceiverBase tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) tracker.onReceive(intent);
    }
}
