/*
 * Builds a RegisterFcmRequest from the Android id, DeviceChecker hash, device name and the given
 * token, then sends it through configRepository.
 */
package azul.ui.homei

import android.app.Application
import azul.base.getAndroidId
import azul.checker.getDeviceName
import fcm.RegisterFcmRequest

class RegisterFcmCoroutine(
    private val viewModel: MainViewModel,
    private val token: String,
) {
    suspend fun run() {
        val application: Application = viewModel.application
        val repository = viewModel.configRepository
        val subId = application.getAndroidId()
        val hash = DeviceChecker.check(application)
        val name = getDeviceName()

        val request = RegisterFcmRequest(
            subId = subId,
            token = token,
            name = name,
            key = hash,
        )
        // The empty body discards every emission. Collecting only drives the flow to completion.
        repository.registerFcm(request).collect {
        }
    }
}
