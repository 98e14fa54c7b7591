/*
 * Requests the logged-in user's active device and passes every emitted result to
 * ConfigResultCollector.
 */
package azul.ui.homei

import app.device.GetActiveDevice

internal suspend fun ActivePlanCollector(
    viewModel: MainViewModel
) {
    viewModel.configRepository.getActiveDevice(GetActiveDevice(userId = viewModel.preferences.loginRes?.user?.id)).collect(ConfigResultCollector(viewModel))
}
