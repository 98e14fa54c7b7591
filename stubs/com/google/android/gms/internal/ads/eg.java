// Stand-in for a Mobile Ads SDK internal (eg): an input stream of image data.
package com.google.android.gms.internal.ads;

public abstract class eg extends java.io.InputStream {
}
