// Stand-in for the play-services-auth-base client (b_2) that the remote calls belong to.
package com.google.android.gms.internal.auth;

public class b_2 {
}
