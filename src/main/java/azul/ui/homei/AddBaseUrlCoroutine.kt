/*
 * Sends the stored base URL and the device's Android ID as a server-settings update, and suspends
 * while UrlCollector collects the resulting flow.
 */
package azul.ui.homei

import app.request.BaseUrlRequest
import azul.base.getAndroidId

suspend fun addBaseUrlCoroutine(viewModel: MainViewModel) {
    viewModel.configRepository.updateServerSettings(
        BaseUrlRequest(
            viewModel.preferences.baseUrl,
            viewModel.application.getAndroidId()
        )
    ).collect(UrlCollector)
}
