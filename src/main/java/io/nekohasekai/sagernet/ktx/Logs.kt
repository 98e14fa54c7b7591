package io.nekohasekai.sagernet.ktx

import android.util.Log

/** The app's log under one tag. */
object Logs {
    private const val TAG = "verde.vpn.android"

    fun e(message: Any?) {
        if (message is Throwable) Log.e(TAG, message.message, message) else Log.e(TAG, message.toString())
    }
}
