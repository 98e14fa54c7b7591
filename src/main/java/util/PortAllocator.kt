package util

import java.io.IOException
import java.net.ServerSocket

/** Local ports and host text for the configs the app builds. */
object PortAllocator {
    /** The first of [ports] that can be bound (0 asks the system for any free port). */
    fun findFreePort(ports: List<Int>): Int {
        for (port in ports) {
            try {
                ServerSocket(port).use { return it.localPort }
            } catch (_: IOException) {
            }
        }
        throw IOException("no free port among $ports")
    }

    /** An IPv6 literal in brackets, so a port can follow it; other hosts as they are. */
    fun formatHost(host: String?): String =
        if (host != null && host.contains(':') && !host.startsWith("[")) "[$host]" else host.orEmpty()
}
