// Stand-in for play-services-base's handler factory interface (zaq): a handler for a looper.
package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

public interface zaq {
    Handler zaa(Looper looper);
}
