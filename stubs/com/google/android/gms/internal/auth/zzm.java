// Stand-in for a binder callback interface of play-services-auth-base (zzm).
package com.google.android.gms.internal.auth;

import android.os.IInterface;

public interface zzm extends IInterface {
}
