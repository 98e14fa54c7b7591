/*
 * Runs one step of a sequential server check. After 500 ms it starts a session on
 * serverList[checkedCount]. Once checkedCount reaches the list size, it instead resets the state
 * and relaunches the app. Nothing here advances checkedCount, so a run with an unchanged count
 * tests the same server again.
 */
package azul.ui.homei

import android.content.Intent
import azul.SagerNet
import azul.ui.homei.MainViewModel.ViewState
import kotlinx.coroutines.delay
import model.ServerData

/**
 * Coroutine body of MainFragment.startTestServer:
 *   tests the next server of the list, or restarts the app once every server has been checked.
 */
internal class StartTestServerCoroutine(
    private val fragment: MainFragment
) {

    suspend fun run() {
        delay(500)
        // An empty list goes straight to the relaunch, since 0 >= 0.
        if (fragment.checkedCount >= fragment.serverList.size) {
            fragment.viewModel.isPaused = false
            fragment.viewModel.setState(ViewState.Disconnected("v2ray"))
            val application: SagerNet = SagerNet.application
            val intent = Intent(application, MainAzulActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            fragment.activity?.finishAffinity()
            fragment.startActivity(intent)
            // The process ends right after the relaunch intent, with NEW_TASK and CLEAR_TOP, is
            // handed off.
            Runtime.getRuntime().exit(0)
        } else {
            val currentServer: ServerData = fragment.serverList[fragment.checkedCount]
            if (currentServer.type == "v2ray") {
                fragment.viewModel.selectServer(currentServer)
                fragment.viewModel.setState(ViewState.Connecting("v2ray"))
            }
            if (currentServer.type == "ssh") {
                fragment.viewModel.selectServer(currentServer)
                fragment.viewModel.setState(ViewState.Connecting("v2ray"))
            }
            if (currentServer.type == "cisco") {
                fragment.viewModel.setState(ViewState.Connecting("cisco"))
            }
            fragment.viewModel.isPaused = true
            fragment.viewModel.startSession(currentServer, true, true, "4" + currentServer.configId)
            // Only ssh and v2ray servers continue to the service start and checkRunNext, and only
            // while isPaused is still true after startSession.
            if (fragment.viewModel.isPaused && (currentServer.type == "ssh" || currentServer.type == "v2ray")) {
                delay(200)
                SagerNet.startService()
                delay(500)
                fragment.checkRunNext(currentServer)
            }
        }
    }
}
