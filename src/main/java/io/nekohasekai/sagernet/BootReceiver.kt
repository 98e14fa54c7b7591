package io.nekohasekai.sagernet

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import azul.SagerNet

/** At boot, starts the VPN again when it was connected before. */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED && SagerNet.application.preferencesManager.isConnected) {
            SagerNet.startService()
        }
    }

    companion object {
        /** This receiver's component, to enable or disable it. */
        @JvmStatic
        fun lazyValue(): ComponentName = ComponentName(SagerNet.application, BootReceiver::class.java)
    }
}
