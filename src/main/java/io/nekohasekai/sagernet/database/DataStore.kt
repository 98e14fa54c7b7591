package io.nekohasekai.sagernet.database

import io.nekohasekai.sagernet.database.preference.PublicDatabase

/** Core settings, kept in the KeyValuePair table of PublicDatabase. */
object DataStore {
    private fun value(key: String) = PublicDatabase.kvPairDao.get(key)

    /** Log buffer size handed to the core; 0 when unset. */
    val logBufSize: Int get() = value("logBufSize")?.long?.toInt() ?: 0

    /** Core log level; 0 (off) when unset. */
    val logLevel: Int get() = value("logLevel")?.long?.toInt() ?: 0

    /** How the tunnel runs; this app runs as a VpnService. */
    val serviceMode: String get() = value("serviceMode")?.string ?: "vpn"

    // Lazy initialisers that azul.base.ActionCallback (kinds 15 to 29) names. What each built is not
    // recoverable from that file, and no code constructs those kinds.
    private fun unknown(): Nothing = throw UnsupportedOperationException("DataStore lazy value: not known in this app")
    @JvmStatic fun lazyValue1(): Any = unknown()
    @JvmStatic fun lazyValue2(): Any = unknown()
    @JvmStatic fun lazyValue3(): Any = unknown()
    @JvmStatic fun lazyValue4(): Any = unknown()
    @JvmStatic fun lazyValue5(): Any = unknown()
    @JvmStatic fun lazyValue6(): Any = unknown()
    @JvmStatic fun lazyValue7(): Any = unknown()
    @JvmStatic fun lazyValue8(): Any = unknown()
    @JvmStatic fun lazyValue9(): Any = unknown()
    @JvmStatic fun lazyValue10(): Any = unknown()
    @JvmStatic fun lazyValue11(): Any = unknown()
    @JvmStatic fun lazyValue12(): Any = unknown()
    @JvmStatic fun lazyValue13(): Any = unknown()
    @JvmStatic fun lazyValue14(): Any = unknown()
    @JvmStatic fun lazyValue15(): Any = unknown()
}
