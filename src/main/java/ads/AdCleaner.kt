package ads

import android.app.Activity
import android.app.ActivityManager

/** Closes a Unity Ads full-screen ad that is still open over the app when the session ends. */
class AdCleaner private constructor(private val activity: Activity) {

    /** Every task of the app whose top screen is a Unity ad is finished and removed. */
    fun forceCloseUnityAds() {
        val manager = activity.getSystemService(ActivityManager::class.java) ?: return
        for (task in manager.appTasks) {
            val top = task.taskInfo.topActivity ?: continue
            if (top.className.startsWith(UNITY_PACKAGE)) task.finishAndRemoveTask()
        }
    }

    companion object {
        private const val UNITY_PACKAGE = "com.unity3d."

        fun getInstance(activity: Activity) = AdCleaner(activity)
    }
}
