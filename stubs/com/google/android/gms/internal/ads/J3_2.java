// Stand-in for a Mobile Ads SDK internal executor type (J3_2).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;

public interface J3_2 extends ExecutorService {
}
