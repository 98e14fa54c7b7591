package azul.checker

import android.content.Context
import android.net.VpnService

object VpnServiceChecker {
    /** Whether the VPN service can be started: true once the user has allowed this app's VPN. */
    fun status(context: Context): Boolean = VpnService.prepare(context) == null
}
