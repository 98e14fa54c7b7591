package io.nekohasekai.sagernet.utils

import android.net.ConnectivityManager
import android.net.Network
import azul.SagerNet

/** Follows the device's default network and tells each listener, by key, when it changes. */
object DefaultNetworkListener {
    private val listeners = mutableMapOf<Any, (Network?) -> Unit>()
    private var network: Network? = null
    private var registered = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = update(network)
        override fun onLost(network: Network) = update(null)
    }

    @Synchronized
    private fun update(network: Network?) {
        this.network = network
        listeners.values.forEach { it(network) }
    }

    /** Adds [listener] under [key] and gives it the current network at once. */
    @Synchronized
    fun start(key: Any, listener: (Network?) -> Unit) {
        listeners[key] = listener
        if (!registered) {
            SagerNet.connectivityManager.registerDefaultNetworkCallback(callback)
            registered = true
            network = SagerNet.connectivityManager.activeNetwork
        }
        listener(network)
    }
}
