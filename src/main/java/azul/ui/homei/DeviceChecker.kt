package azul.ui.homei

import android.content.Context
import android.content.pm.PackageManager
import azul.base.resolveString
import azul.checker.ErrorLogger.log as logError

/**
 * Checks whether the app's installer package matches the expected installer.
 * @param context The application context
 * @return whether the installer matches, or null if the check failed
 */
fun isInstalledByPlay(context: Context): Boolean? {
    return try {
        val pm: PackageManager = context.packageManager
        val installerPackageName = pm.getInstallerPackageName(context.packageName)

        installerPackageName != null &&
                installerPackageName == resolveString(context, "")

    } catch (e: Exception) {
        logError(e)
        null
    }
}

/** The installer check, under the names the screen code calls it (the config request's check_force). */
object DeviceChecker {
    @JvmStatic
    fun check(context: Context): Boolean? = isInstalledByPlay(context)

    @JvmStatic
    fun getVersionName(context: Context): Boolean? = check(context)
}
