/*
 * Shows the IP from each non-null IpInfo, and hides the IP progress bar even when no info arrived.
 */
package azul.ui.homei

import azul.checker.gone
import ipinfo.IpInfo

internal class IpInfoHandler(
    private val fragment: MainFragment
) : (IpInfo?) -> Unit {
    override operator fun invoke(ipInfo: IpInfo?) {
        with(fragment) {
            if (ipInfo != null) {
                binding.tvIp.text = ipInfo.ip
            }
            binding.pbIp.gone()
        }
    }
}
