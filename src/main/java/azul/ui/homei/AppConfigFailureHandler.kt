/*
 * Handles a failed app-config load. It logs the event and checks whether the active network uses
 * Wi-Fi or cellular transport. It then either shows a retry dialog or reloads the config at once.
 */
package azul.ui.homei

import azul.R
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dialog.DialogHelper
import kotlin.jvm.functions.Function1

internal class AppConfigFailureHandler(private val receiver: MainAzulActivity) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        receiver.viewModel.logEvent("onAppConfigFailure")

        val connectivityManager =
            receiver.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // With no active network or no capabilities, the ?. chain yields null, and == true turns
        // that into false.
        val isWifi = connectivityManager
            .getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

        val cellularManager =
            receiver.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isCellular = cellularManager
            .getNetworkCapabilities(cellularManager.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

        // The retry dialog is shown only while networkRetryCount is below 1, and only when neither
        // transport is present. After the first increment, later failures go straight to
        // loadAppConfig, as do failures on Wi-Fi or cellular. Cancelling the dialog does nothing.
        if (!isWifi && !isCellular && receiver.networkRetryCount < 1) {
            receiver.networkRetryCount++
            DialogHelper.showMessage(
                receiver,
                receiver.getString(R.string._error),
                receiver.getString(R.string.invalid_server_msg_2),
                receiver.getString(R.string._Retry),
                onPositive = {
                    receiver.loadAppConfig()
                },
                onNegative = {}
            )
        } else {
            receiver.loadAppConfig()
        }
    }
}
