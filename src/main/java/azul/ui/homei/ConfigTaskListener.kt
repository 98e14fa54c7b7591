/*
 * Handles a config task that ends by cancellation or failure: both paths turn auto-connect off,
 * log status 7 with either the text Canceled or the exception message, then start a session for
 * the stored server id.
 */
package azul.ui.homei

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener

class ConfigTaskListener(val viewModel: MainViewModel) : OnFailureListener, OnCanceledListener {

    override fun onCanceled() {
        viewModel.isAutoConnect = false
        azul.checker.logConnectStatus(7, viewModel.configRepository, "Canceled")
        viewModel.startSession("handleConfigSuccess", true, viewModel.preferences.getServerId().toString())
    }

    override fun onFailure(fallbackException: Exception) {
        viewModel.isAutoConnect = false
        azul.checker.logConnectStatus(7, viewModel.configRepository, fallbackException.message.toString())
        viewModel.startSession("handleConfigSuccess", true, viewModel.preferences.getServerId().toString())
    }
}
