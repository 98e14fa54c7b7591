// Stand-in for a Mobile Ads SDK internal executor type (zzgxi).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;

public interface zzgxi extends ExecutorService {
}
