/*
 * Suspending, callable contract that opens url for an AdObject within a session, with action
 * defaulting to Intent.ACTION_VIEW.
 */
package com.unity3d.ads.core.domain

import android.content.Intent
import com.unity3d.ads.core.data.model.AdObject

interface HandleOpenUrl
{
    suspend operator fun invoke(adObject: AdObject, sessionId: String, url: String, action: String = Intent.ACTION_VIEW, extras: Map<String, Any?>? = null, isUserAction: Boolean = false)
}
