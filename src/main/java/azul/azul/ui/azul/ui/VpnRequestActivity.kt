/*
 * Asks for VPN permission when the stored service mode is "vpn", then finishes once the request
 * ends. On a locked device it waits for the user-present broadcast before launching the request;
 * otherwise it launches at once. The contract's getSynchronousResult decides whether a system
 * consent screen is needed and keeps that intent in pendingIntent. createIntent then hands the
 * intent out and clears it, so for the same launch getSynchronousResult must run first.
 */
package azul.azul.ui.azul.ui

import app.service.NotificationHelper
import android.app.Activity
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import io.nekohasekai.sagernet.database.DataStore
import io.nekohasekai.sagernet.ktx.Logs
import io.nekohasekai.sagernet.ktx.broadcastReceiver

class VpnRequestActivity : AppCompatActivity() {
    companion object {const val DEFAULT_STATE = 0}

    class VpnIntentContract : ActivityResultContract<Void?, Boolean>() {

        var pendingIntent: Intent? = null

        override fun createIntent(context: Context, input: Void?): Intent {
            // Precondition: getSynchronousResult has just stored an intent. The field is cleared
            // so that a later launch cannot reuse it.
            return pendingIntent!!.apply { pendingIntent = null }
        }

        override fun getSynchronousResult(context: Context, input: Void?): SynchronousResult<Boolean>? {
            when (DataStore.serviceMode) {
                "vpn" -> {
                    // prepare returns null when permission is already granted, which falls through
                    // to a synchronous false. Returning null here makes the launcher call
                    // createIntent and show the consent screen.
                    VpnService.prepare(context)?.also {
                        pendingIntent = it
                        return null
                    }
                }
            }
            // Any mode other than "vpn", and an already granted VPN, end here with false, meaning
            // no failure.
            return SynchronousResult(false)
        }

        // Returns true when the VPN permission request failed
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            if (resultCode != Activity.RESULT_OK) {
                Logs.e("Failed to start VpnService: $intent")
                return true
            }
            return false
        }
    }

    private var userPresentReceiver: BroadcastReceiver? = null
    /**
     * The activity finishes whatever the result is.
     */
    private val vpnLauncher = registerForActivityResult(VpnIntentContract()) { finish() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val keyguardManager = ContextCompat.getSystemService(this, KeyguardManager::class.java)!!
        if (keyguardManager.isKeyguardLocked) {
            // While the keyguard is locked, the launch is put off until ACTION_USER_PRESENT
            // arrives after unlock.
            userPresentReceiver = broadcastReceiver { _, _ -> vpnLauncher.launch(null) }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                NotificationHelper.registerActivityReceiver(
                    this, userPresentReceiver!!, IntentFilter(Intent.ACTION_USER_PRESENT),
                )
            } else {
                registerReceiver(userPresentReceiver, IntentFilter(Intent.ACTION_USER_PRESENT))
            }
        } else {
            vpnLauncher.launch(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A receiver exists only when the locked path registered one, so only that case
        // unregisters.
        userPresentReceiver?.also { unregisterReceiver(it) }
    }
}
