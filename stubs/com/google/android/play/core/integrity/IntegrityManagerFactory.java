// Stand-in for Play Integrity, which needs the Play Store: every token request fails with
// "API not available".
package com.google.android.play.core.integrity;

import android.content.Context;

public final class IntegrityManagerFactory {
    private IntegrityManagerFactory() {}

    public static StandardIntegrityManager createStandard(Context context) {
        return new StandardIntegrityManager();
    }
}
