// Stand-in for the Mobile Ads SDK's signal generator (nonagon.signalgeneration.zzau): no signals are
// generated here; g(...) gives a task whose result is empty.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.content.Context;
import android.os.Bundle;
import app.futures.FutureResult;
import com.google.android.gms.internal.ads.zzgxt;

public class zzau {
    public Context b;

    public zzgxt g(Context context, Object request, String format, Object info, Object size, int kind,
            Object listener, Bundle extras, Object config) {
        return () -> new FutureResult() {};
    }
}
