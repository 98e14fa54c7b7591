/*
 * After a ten-second wait, and only if no config has loaded, this builds an app-config request.
 * The request uses the stored IP lookup, a device check, the server flag and the installer package
 * encrypted with the device key. It is published on configRequest and then another retry is
 * scheduled. With no stored IP response, only the retry is scheduled.
 */
package azul.ui.homei

import app.v2ray.ConfigRequest
import azul.base.encryptWithDeviceKey
import kotlinx.coroutines.delay

suspend fun initApisDelayCoroutine(viewModel: MainViewModel) {
    val application = viewModel.application
    val preferences = viewModel.preferences
    delay(10000L)
    // While configLoaded is set, nothing is sent and no retry is scheduled.
    if (!viewModel.configLoaded) {
        if (preferences.ipResponse != null) {
            val configRequest = viewModel.configRequest
            val ipResponse = preferences.ipResponse
            // A missing isp or org becomes the text null, e.g. "null|Example Org".
            val ispOrg = "${ipResponse?.isp}|${ipResponse?.org}"
            // A null query also turns into the text "null" rather than staying null.
            val query = (preferences.ipResponse?.query).toString()
            val deviceCheck = DeviceChecker.check(application)
            val hasServers = MainViewModel.hasServers(viewModel)
            val installer = MainViewModel.getInstallerPackage(viewModel).encryptWithDeviceKey(application)
            configRequest.setValue(
                ConfigRequest(
                    ispOrg = ispOrg,
                    ip = query,
                    deviceCheck = deviceCheck,
                    installer = installer,
                    hasServers = hasServers
                )
            )
        }
        // Runs whether or not a request was published above.
        viewModel.scheduleRetry("viewModelScope")
    }
}

/** The app-config request under the names this retry path uses. */
private fun ConfigRequest(ispOrg: String?, ip: String?, deviceCheck: Boolean?, installer: String?, hasServers: Boolean?) =
    ConfigRequest(isp = ispOrg, ip = ip, checkForce = deviceCheck, installer = installer, hasServers = hasServers)
