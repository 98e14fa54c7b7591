// Stand-in for an obfuscated Google Sign-In (auth_api) internal (zbat): a sign-in request call; j is
// its request.
package com.google.android.gms.internal.auth_api;

public class zbat {
    public Object j;
}
