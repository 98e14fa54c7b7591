// Stand-in for Google Sign-In: a signed-in account (never produced here).
package com.google.android.gms.auth.api.signin;

public abstract class GoogleSignInAccount {
    public abstract String getIdToken();
}
