/*
 * Starts the default network listener in the caller's scope, then creates the app's notification
 * channels.
 */
package azul

import app.navigation.KindCallback
import io.nekohasekai.sagernet.utils.DefaultNetworkListener
import kotlinx.coroutines.CoroutineScope

class NetworkListenerStarter {
    suspend fun start(scope: CoroutineScope) {
        DefaultNetworkListener.start(scope, KindCallback(18))

        SagerNet.Companion.createNotificationChannels()
    }
}
