// Stand-in for UMP: the parameters of a consent update.
package com.google.android.ump;

public class ConsentRequestParameters {
    public ConsentRequestParameters() {}
}
