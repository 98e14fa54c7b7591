// Stand-in for a binder callback interface of play-services-auth-base (zzk).
package com.google.android.gms.internal.auth;

import android.os.IInterface;

public interface zzk extends IInterface {
}
