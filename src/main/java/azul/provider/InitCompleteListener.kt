/*
 * Listener passed to MobileAds.initialize whose completion handler does nothing, whatever state it
 * holds.
 */
package azul.provider

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class InitCompleteListener(private val state: Int) : OnInitializationCompleteListener {

    // Nothing to do once the SDK reports completion
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // AppOpenAdStarter passes 0, and every branch is empty, so state only selects between
        // no-ops.
        when (state) {

            0 -> {
            }

            1 -> {
            }

            else -> {
            }
        }
    }
}
