/*
 * Builds the app-config request and passes each result from the repository to
 * AppConfigResultCollector.
 */
package azul.ui.homei

import azul.base.encryptWithDeviceKey
import app.v2ray.ConfigRequest

internal suspend fun AppConfigCollector(
    viewModel: MainViewModel
) {
    val current = viewModel.configRequest.value
    // A request the view model already holds is reused with only hasServers refreshed; otherwise a
    // new one is built from stored IP info, a device check and the encrypted installer package.
    val request: ConfigRequest = if (current != null) {
        current.copy(hasServers = viewModel.hasServers())
    } else {
        ConfigRequest(
            ispCodeStr = viewModel.preferences.ipInfo?.isp + "|" + viewModel.preferences.ipInfo?.org,
            ipStr = viewModel.preferences.ipInfo?.query.toString(),
            checkForce = DeviceChecker.check(viewModel.application),
            installerPackage = viewModel.getInstallerPackage().encryptWithDeviceKey(viewModel.application),
            hasServers = viewModel.hasServers()
        )
    }
    viewModel.configRepository.getAppConfig(request).collect(
        AppConfigResultCollector(viewModel)
    )
}
