package compat.backnav

import android.app.Activity
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

import java.util.ArrayList

/**
 * Static helpers around back dispatching, [Bundle] parcelables and accessibility node info.
 */

object OnBackInvokedHelper{

    /**
     * Get instance of back dispatcher of the input [activity].
     */
    @JvmStatic
    fun getBackDispatcher(activity: Activity): OnBackInvokedDispatcher{
        // Requires API 33, like every other call in this object; callers must check the SDK level
        // before calling any of them.
        return activity.onBackInvokedDispatcher
    }

    /**
     * Register a [callback] on the [dispatcher].
     *
     * This API requires the callback must be an instance of [OnBackInvokedCallback]
     */
    @JvmStatic
    fun registerCallback(dispatcher: Any, callback: Any){
        (dispatcher as OnBackInvokedDispatcher)
            .registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, (callback as OnBackInvokedCallback))
    }

    /**
     * Unregister a [callback] on the [dispatcher].
     *
     * This API requires the callback must be an instance of [OnBackInvokedCallback]
     */
    @JvmStatic
    fun unregisterCallback(dispatcher: Any, callback: Any){
        (dispatcher as OnBackInvokedDispatcher)
            .unregisterOnBackInvokedCallback(callback as OnBackInvokedCallback)
    }

    /**
     * Returns null when the key is absent or its value is not of the fixed class.
     */
    @JvmStatic
    fun getParcelable(bundle: Bundle, key: String): Any? {
        return bundle.getParcelable(key, androidx.activity.result.ActivityResult::class.java)
    }

    @JvmStatic
    fun <T> getParcelableArrayList(bundle: Bundle, key: String, clazz: Class<T>): ArrayList<T>?{
        return bundle.getParcelableArrayList(key, clazz)
    }

    @JvmStatic
    fun getUniqueId(info: AccessibilityNodeInfo): String? {
        return info.uniqueId
    }

    @JvmStatic
    fun isTextSelectable(info: AccessibilityNodeInfo): Boolean {
        return info.isTextSelectable
    }
}
