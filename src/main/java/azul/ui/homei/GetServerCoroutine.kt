/*
 * Gathers user, device, app and plan details plus the public key of the keystore entry
 * client_rsa_kem_key, requests a server from the config repository and hands each emitted result
 * to ServerStateCollector.
 */
package azul.ui.homei

import android.util.Base64
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.security.KeyStore
import java.util.UUID

suspend fun getServerCoroutine(viewModel: MainViewModel, tag: String) {
        val user = viewModel.loginRes.value?.user
        val userId = user?.id?.toIntOrNull()
        val testIp = TestIpChecker.isTestIp(viewModel.context)
        val deviceId = MainViewModel.deviceId(viewModel)
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // NO_WRAP keeps the Base64 key free of line breaks.
        val encodedKeyStore: String = Base64.encodeToString((keyStore.getCertificate( "client_rsa_kem_key").publicKey).encoded, Base64.NO_WRAP)

        val deviceUuid = viewModel.sessionUuid ?: UUID.randomUUID().toString()
        // With no app id on the view model, 18 is sent.
        val postAppId = (viewModel.appId ?: 18).toString()
        val planId =  viewModel.planId.toString()
        val isRetry = MainViewModel.isRetry(viewModel)

        viewModel.configRepository.getServer(userId,
            testIp,
            deviceId, tag, encodedKeyStore, postAppId, planId,
            deviceUuid,isRetry).collect(ServerStateCollector(viewModel))

        // Starts only after collect returns, which is when the flow completes; the job is kept in
        // jobs and calls resetFlagAfterDelay 10 s later.
        viewModel.viewModelScope.launch {
            delay(10000)
            viewModel.resetFlagAfterDelay()
        }.also { viewModel.jobs.add(it) }

    }
