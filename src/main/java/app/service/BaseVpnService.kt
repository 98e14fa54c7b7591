package app.service

import android.app.Service
import android.net.VpnService
import dagger.hilt.android.internal.managers.ServiceComponentManager

/**
 * Base of the VPN service: injects it from the service component before its own onCreate runs,
 * and names the teardown every subclass gives.
 */
abstract class BaseVpnService : VpnService() {
    private val componentManager by lazy { ServiceComponentManager(this) }
    private var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            (componentManager.generatedComponent() as VpnServiceListener).attachService(this as V2RayVpnService)
        }
        super.onCreate()
    }

    /** However the service ends (stop message, revoke, system), its tunnel is closed. */
    override fun onDestroy() {
        ServiceManager.closeTunnel()
        super.onDestroy()
    }

    /** Stops the tunnel and the service. */
    abstract fun release()
}

/** Leaves the foreground state and removes its notification. */
fun Service.stopForegroundService() {
    stopForeground(Service.STOP_FOREGROUND_REMOVE)
}
