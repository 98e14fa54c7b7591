package azul.ui.homei

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class V2rayStateReceiver(
    private val viewModel: MainViewModel,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Acts only while tunnelRunning is true; any other broadcast is ignored.
        if (viewModel.tunnelRunning.value == true) {
            viewModel.isEnabled.value = null
            viewModel.setState(MainViewModel.ViewState.Disconnected("v2ray"))
        }
    }
}
