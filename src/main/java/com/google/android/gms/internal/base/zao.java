package com.google.android.gms.internal.base;

import compat.ReceiverHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class zao extends ReceiverHelper {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // On API 33 and above the flags overload is used. The inner check is then always true, so
        // the flag is always RECEIVER_EXPORTED.
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(broadcastReceiver, intentFilter, Build.VERSION.SDK_INT >= 33 ? Context.RECEIVER_EXPORTED : 0);
        }
        // Older releases take no flags. Either path returns a matching sticky Intent or null.
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
