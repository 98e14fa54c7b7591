// Stand-in for the VPN core's running instance (io.nekohasekai.sagernet.bg.proto.BoxInstance): it takes
// the config the app builds and reports started and stopped; no tunnel is built, so it counts no
// traffic. `k` is the member name the caller uses: it tells whether a core file is there.
package io.nekohasekai.sagernet.bg.proto

import java.io.File

class BoxInstance(val config: String) {
    var isRunning = false
        private set

    fun launch() {
        isRunning = true
    }

    fun close() {
        isRunning = false
    }

    fun trafficBytes(): Long = 0L

    companion object {
        @JvmStatic
        fun k(file: File): Boolean = file.isFile
    }
}
