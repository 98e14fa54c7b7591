// Stand-in for Crashlytics' breadcrumb receiver of analytics events under an invented name.
package analytics

import android.os.Bundle
import logging.AnalyticsReceiver

interface AnalyticsListener {
    fun logBreadcrumb(bundle: Bundle, name: String)

    fun setReceiver(receiver: AnalyticsReceiver)
}
