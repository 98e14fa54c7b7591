/*
 * Treats Firebase Cloud Messaging data messages as remote commands. Each recognised payload key
 * triggers a preference change, a config reset, a VPN disconnect or a process exit. Keys are
 * checked in a fixed order, and almost every branch returns, so usually only the first matching
 * key acts. Installer checks compare the package manager's recorded installer against either a
 * decrypted expected value or the value carried in the message. All state goes through the
 * injected PreferenceStore, except one key that only posts to the shared newBaseUrl LiveData.
 */
package azul.notification

import android.os.Build
import androidx.lifecycle.MutableLiveData
import azul.SagerNet
import azul.base.decryptWithResourceKey
import azul.checker.ErrorLogger
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import app.v2ray.V2rayConfig

class NotificationService : NotificationServiceBase() {

    /**
     * Filled by dependency injection; a branch reading it before injection would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferencesManager: PreferenceStore

    companion object {

        /**
         * Shared by all instances; postValue hands the URL from the messaging thread to
         * main-thread observers, and only the latest value is delivered if several are posted
         * quickly.
         */
        val newBaseUrl: MutableLiveData<String> = MutableLiveData()

        /**
         * Passes when the decrypted expected installer is empty; otherwise the deprecated lookup
         * must return exactly that package name, and a null installer fails.
         */
        @JvmStatic
        fun isInstalledFromAllowedSource(service: NotificationService): Boolean {
            val validInstaller = decryptWithResourceKey(service, "")

            if (validInstaller.isEmpty()) {
                return true
            }

            @Suppress("DEPRECATION")
            val installerPackageName: String? =
                service.packageManager.getInstallerPackageName(service.packageName)

            return installerPackageName != null && installerPackageName == validInstaller
        }

        @JvmStatic
        fun getInstallerPackageName(service: NotificationService): String? {
            var installerPackageName: String? = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    val installer = service.packageManager.getInstallSourceInfo(service.packageName)
                    installerPackageName = installer.installingPackageName
                } catch (_: java.lang.Exception) {
                }
            } else {
                @Suppress("DEPRECATION")
                installerPackageName =
                    try {
                        service.packageManager.getInstallerPackageName(service.packageName)
                    } catch (_: java.lang.Exception) {
                        null
                    }
            }

            return installerPackageName
        }
    }
    init {
        ArrayList<Any>()
    }

    /**
     * Each present key ends handling with return, so a payload with several keys acts only on the
     * earliest one; for example, data holding both base_url and base_v only stores the base URL.
     */
    override fun onMessageReceived(remoteMessage : RemoteMessage)
    {
        // Unlike base_url below, this value is not persisted, only posted.
        remoteMessage.data["base_url_n"]?.let {
            newBaseUrl.postValue(it)
            return
        }
        remoteMessage.data["base_url"]?.let {
            preferencesManager.setBaseUrl(it)
            return
        }

        remoteMessage.data["base_v"]?.let {
            // IS_SET_V makes this a one-time write: after the first base_v message sets the flag,
            // later ones are ignored. base_v_force bypasses the flag.
            if (!preferencesManager.sharedPreferences.getBoolean("IS_SET_V", false)) {

                // An empty value clears the stored version by passing null.
                if (it.isEmpty()) preferencesManager.setBaseVersion(null) else preferencesManager.setBaseVersion(
                    it
                )

                preferencesManager.put(preferencesManager.sharedPreferences, "IS_SET_V", true)
            }
            return
        }

        remoteMessage.data["base_v_force"]?.let {
            if (it.isEmpty()) preferencesManager.setBaseVersion(null) else preferencesManager.setBaseVersion(
                it
            )
            return
        }

        remoteMessage.data["base_t_clean"]?.let {
            preferencesManager.put(preferencesManager.sharedPreferences, "token_t", null)
            return
        }

        remoteMessage.data["base_v_force_g"]?.let {
            // Drops the cached config and resets LAST_UPDATE_DATE to 0L together.
            preferencesManager.setCachedConfig(null)
            preferencesManager.put(preferencesManager.sharedPreferences, "LAST_UPDATE_DATE", 0L)
            return
        }

        remoteMessage.data["base_v_google"]?.let {
            // Applied only when the install source matches the expected installer.
            if (isInstalledFromAllowedSource(this)) {
                if (it.isEmpty()) preferencesManager.setBaseVersion(null) else preferencesManager.setBaseVersion(
                    it
                )
            }
            return
        }

        // Exits only on a mismatch; base_v_google_mh_mg below is the inverse and exits on a match.
        remoteMessage.data["base_v_google_mh"]?.let {
            if (!isInstalledFromAllowedSource(this)) {
                // The close broadcast and the disconnected flag are written before System.exit(0),
                // because nothing after exit runs.
                SagerNet.sendCloseBroadcast()
                preferencesManager.setConnected(false)
                System.exit(0)
            }
            return
        }

        remoteMessage.data["base_v_google_mh"]?.let {
            if (!isInstalledFromAllowedSource(this)) {
                SagerNet.sendCloseBroadcast()
                preferencesManager.setConnected(false)
                System.exit(0)
            }
            return
        }

        remoteMessage.data["base_v_google_mh_mg"]?.let {
            if (isInstalledFromAllowedSource(this)) {
                SagerNet.sendCloseBroadcast()
                preferencesManager.setConnected(false)
                System.exit(0)
            }
            return
        }

        remoteMessage.data["base_v_check_only_i"]?.let {
            // Here the expected installer comes from the message itself, and a null installer
            // never equals the string, so an unknown source also exits.
            if (getInstallerPackageName(this) != it) {
                SagerNet.sendCloseBroadcast()
                preferencesManager.setConnected(false)
                System.exit(0)
            }
            return
        }

        // Same comparison, but it only disconnects and keeps the process alive.
        remoteMessage.data["base_v_check_only_i_2"]?.let {
            if (getInstallerPackageName(this) != it) {
                SagerNet.sendCloseBroadcast()
                preferencesManager.setConnected(false)
            }
            return
        }


        remoteMessage.data["server_maintenance"]?.let {
            preferencesManager.put(preferencesManager.sharedPreferences, "SERVER_MAINTENANCE", it)
            return
        }

        // Acts only while connected. The current server is read in a GlobalScope coroutine, so the
        // return below runs before the check finishes.
        remoteMessage.data["server_check"]?.let { nameOrIp ->
            if(preferencesManager.isConnected() == true)
            {
                GlobalScope.launch()
                {
                    try {
                        val server = preferencesManager.getCurrentServer()
                        // Matches a v2ray server by name, or any server by ip. When server is
                        // null, server?.ip is null and never equals the string.
                        if ((server != null && server.type == "v2ray" && server.name == nameOrIp) || server?.ip == nameOrIp) {
                            SagerNet.sendCloseBroadcast()
                            preferencesManager.setConnected(false)
                            System.exit(0)
                        }
                    }catch (e: Exception)
                    {
                        ErrorLogger.log(e)
                    }
                }
            }
            return
        }

        // Runs regardless of connection state and disconnects without exiting.
        remoteMessage.data["server_check_2"]?.let { nameOrIp ->
            GlobalScope.launch()
            {
                try {
                    val server = preferencesManager.getCurrentServer()
                    if ((server != null && server.type == "v2ray" && server.name == nameOrIp) || server?.ip == nameOrIp) {
                        SagerNet.sendCloseBroadcast()
                        preferencesManager.setConnected(false)
                    }
                }catch (e: Exception)
                {
                    ErrorLogger.log(e)
                }
            }
            return
        }


        // Disconnects without exiting; check_2 below does the same and then exits.
        remoteMessage.data["check"]?.let {
            try {
                SagerNet.sendCloseBroadcast()
                preferencesManager.setConnected(false)

            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
            return
        }

        remoteMessage.data["check_2"]?.let {
            try {
                SagerNet.sendCloseBroadcast()
                preferencesManager.setConnected(false)
                System.exit(0)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
            return
        }


        // Parses the payload as V2rayConfig JSON and stores it under CURRENT_CONFIG, logging any
        // parse failure. No return follows, so a payload that also carries p_check reaches that
        // branch too.
        remoteMessage.data["check_7"]?.let {
            try {
                val config = Gson().fromJson(it, V2rayConfig::class.java)
                preferencesManager.put(preferencesManager.sharedPreferences, "CURRENT_CONFIG", config)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }

        }

        remoteMessage.data["p_check"]?.let {
            try {
                // A missing account counts as level 0, so only accounts above level zero lose the
                // stored CONFIG and exit.
                if ((preferencesManager.getAccount()?.getLevel() ?: 0) > 0) {
                    preferencesManager.put(preferencesManager.sharedPreferences, "CONFIG", null)
                    SagerNet.sendCloseBroadcast()
                    preferencesManager.setConnected(false)
                    System.exit(0)
                }

            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
            return
        }


    }

    /**
     * Token refreshes are ignored.
     */
    override fun onNewToken(token: String) {}

}
