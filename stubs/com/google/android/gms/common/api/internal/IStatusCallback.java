// Stand-in for play-services-base's IStatusCallback binder interface.
package com.google.android.gms.common.api.internal;

import android.os.IInterface;

public interface IStatusCallback extends IInterface {
}
