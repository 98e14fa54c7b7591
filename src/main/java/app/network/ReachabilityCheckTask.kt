/*
 * Resolves a host name or address string off the main thread and checks whether it answers within
 * 5000 ms, giving false when resolution or probing throws an IOException.
 */
package app.network

import android.os.AsyncTask

import java.io.IOException
import java.net.InetAddress

class ReachabilityCheckTask : AsyncTask<String?, Void?, Boolean>() {

    interface Listener

    override fun doInBackground(vararg params: String?): Boolean? {
        var reachable = false
        val ipAddress = params[0]
        try {
            val address = InetAddress.getByName(ipAddress)
            reachable = address.isReachable(5000)
        } catch (e: IOException) {
            // UnknownHostException is an IOException, so an unresolvable name also ends here and
            // leaves reachable false.
            e.printStackTrace()
        }
        return reachable
    }

    override fun onPostExecute(reachable: Boolean?) {
        reachable!!
        super.onPostExecute(reachable)
        // The result has no receiver, so delivering it always fails.
        throw NullPointerException()
    }
}
