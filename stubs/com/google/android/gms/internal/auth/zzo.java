// Stand-in for a binder callback interface of play-services-auth-base (zzo).
package com.google.android.gms.internal.auth;

import android.os.IInterface;

public interface zzo extends IInterface {
}
