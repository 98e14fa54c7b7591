/*
 * Gson models that unwrap the server-list JSON into a nested, nullable list of V2rayConfig
 * entries.
 */
package app.v2ray

import com.google.gson.annotations.SerializedName

/** The server-list answer: {"serverList": {"servers": [...]}}. */
data class ServerListResponse(@SerializedName("serverList") @get:JvmName("serverList") val serverList: ServerList? = null) {
    /**
     * The property getter is renamed to serverList, so this method can take the JVM name
     * getServerList without a clash.
     */
    fun getServerList(): ServerList? = serverList
}

data class ServerList(@SerializedName("servers") val servers: MutableList<V2rayConfig>? = null) {
    /**
     * Can return null, since servers defaults to null.
     */
    fun getServerList(): MutableList<V2rayConfig>? = servers
}
