// Stand-in for a Mobile Ads SDK internal (ri), an audio routing listener of its bundled player.
package com.google.android.gms.internal.ads;

import android.media.AudioRouting;

public abstract class ri implements AudioRouting.OnRoutingChangedListener {
}
