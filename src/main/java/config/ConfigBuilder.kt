package config

import android.content.Context
import ang.dto.ConfigResult
import ang.dto.EConfigType
import ang.dto.ProfileItem
import com.tencent.mmkv.MMKV
import util.JsonCodec
import util.RawConfigReader
import settings.SettingsStore

/** Builds the VPN core's JSON config (a tun inbound, the profile's outbound, a direct one). */
object ConfigBuilder {

    /** The profile selected in the MAIN store ("SELECTED_SERVER"), built; null when none is. */
    fun buildSelected(context: Context): ConfigResult? {
        val guid = MMKV.mmkvWithID("MAIN").decodeString("SELECTED_SERVER") ?: return null
        val profile = SettingsStore.decodeProfile(guid) ?: return null
        if (profile.configType == EConfigType.CUSTOM) {
            val content = SettingsStore.serverRawStorage.decodeString(guid)?.let { RawConfigReader.read(it) }
                ?: return ConfigResult(false, guid)
            return ConfigResult(true, guid, content, profile.getServerAddressAndPort())
        }
        return build(context, profile).apply { this.guid = guid }
    }

    /** A profile without a server, a numeric port or a known protocol does not build. */
    fun build(context: Context, profile: ProfileItem): ConfigResult {
        val port = profile.serverPort?.toIntOrNull()
        if (profile.server.isNullOrEmpty() || port == null || profile.configType == EConfigType.CUSTOM) {
            return ConfigResult(false)
        }
        val outbound = linkedMapOf<String, Any?>(
            "type" to profile.configType.protocolName,
            "tag" to "proxy",
            "server" to profile.server,
            "server_port" to port,
        )
        when (profile.configType) {
            EConfigType.VMESS -> {
                outbound["uuid"] = profile.password
                outbound["security"] = profile.method ?: "auto"
            }
            EConfigType.VLESS -> {
                outbound["uuid"] = profile.password
                outbound["flow"] = profile.flow?.ifEmpty { null }
            }
            EConfigType.SHADOWSOCKS -> {
                outbound["method"] = profile.method
                outbound["password"] = profile.password
            }
            EConfigType.SOCKS, EConfigType.HTTP -> {
                outbound["username"] = profile.username
                outbound["password"] = profile.password
            }
            EConfigType.TROJAN, EConfigType.HYSTERIA2 -> outbound["password"] = profile.password
            EConfigType.CUSTOM -> {}
        }
        if (profile.configType == EConfigType.HYSTERIA2 && !profile.obfsPassword.isNullOrEmpty()) {
            outbound["obfs"] = mapOf("type" to "salamander", "password" to profile.obfsPassword)
        }
        // Trojan and Hysteria2 always run over TLS; the others when the profile asks for it.
        if (profile.security == "tls" || profile.configType == EConfigType.TROJAN || profile.configType == EConfigType.HYSTERIA2) {
            outbound["tls"] = mapOf(
                "enabled" to true,
                "server_name" to (profile.sni ?: profile.server),
                "insecure" to (profile.insecure == true),
            )
        }
        val config = mapOf(
            "log" to mapOf("level" to "warn"),
            "inbounds" to listOf(tunInbound()),
            "outbounds" to listOf(outbound, mapOf("type" to "direct", "tag" to "direct")),
        )
        return ConfigResult(true, null, JsonCodec.toJson(config), profile.getServerAddressAndPort())
    }

    /**
     * The tun inbound, with the split-tunnelling choice saved by the split screen: when per-app mode is on, the
     * selected packages are left out of the tunnel (bypass mode) or are the only ones in it (allowed mode).
     */
    private fun tunInbound(): Map<String, Any?> {
        val tun = linkedMapOf<String, Any?>("type" to "tun", "tag" to "tun-in", "address" to listOf("172.19.0.1/28"))
        val settings = SettingsStore.get()
        if (settings.getBoolean("pref_per_app_proxy", false)) {
            val apps = settings.getStringSet("pref_per_app_proxy_set", emptySet()).orEmpty().sorted()
            tun[if (settings.getBoolean("pref_bypass_apps", true)) "exclude_package" else "include_package"] = apps
        }
        return tun
    }
}
