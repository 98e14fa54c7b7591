/*
 * After a 200 ms pause, chooses between loading the remembered server and starting a fresh
 * session, based on lastSelectedName and the rememberLastServer flag. Only when no name is
 * remembered does it go on to set auto-connect and request the FCM token for registration.
 */
package azul.ui.homei

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.delay

class CallLoginCoroutine(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {

        delay(200)
        val preferences = viewModel.preferences
        val subscription = viewModel.appConfig
        viewModel.lastError = "handleConfigSuccess"
        // An empty name with rememberLastServer true does nothing here but still reaches the FCM
        // step. Any stored name returns before it.
        if (viewModel.lastSelectedName.isEmpty()) {
            val config = subscription.value
            // A null config or android section counts as not remembering.
            if (config?.android?.rememberLastServer() != true) {
                viewModel.startSession("handleConfigSuccess", true, preferences.userToken().toString())
            }
        } else {
            val config = subscription.value
            if (config?.android?.rememberLastServer() == true) {
                viewModel.loadData(viewModel.lastSelectedName)
            } else {
                viewModel.startSession("handleConfigSuccess", true, preferences.userToken().toString())
            }
            return
        }
        viewModel.isAutoConnect = true
        // The token is passed to registerFcm on success, while failure and cancellation are both
        // handled by ConfigTaskListener.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(ConsentSuccessListener({ it: String ->
            viewModel.registerFcm(
                it,
            )
        }, 3))
            .addOnFailureListener(ConfigTaskListener(viewModel))
            .addOnCanceledListener(ConfigTaskListener(viewModel))
            .addOnCompleteListener(MultiCallbackListener(1) as OnCompleteListener<String>)
    }
}
