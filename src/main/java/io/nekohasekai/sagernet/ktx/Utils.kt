package io.nekohasekai.sagernet.ktx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A receiver that hands each broadcast to [callback]. */
fun broadcastReceiver(callback: (Context, Intent) -> Unit): BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = callback(context, intent)
}

/** Runs [block] on the default dispatcher, outside any screen's lifetime. */
@OptIn(DelicateCoroutinesApi::class)
fun runOnDefaultDispatcher(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.Default, block = block)
