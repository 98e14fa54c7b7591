/*
 * Sends a device update and passes every emitted result to VpnIpCollector.
 */
package azul.ui.homei

import app.device.UpdateDeviceReq

internal suspend fun DeviceUpdateCollector(
    viewModel: MainViewModel,
    device: UpdateDeviceReq
) {
    viewModel.configRepository.updateDevice(device).collect(VpnIpCollector(viewModel))
}
