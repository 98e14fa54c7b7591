package azul.checker

import android.content.Context
import android.net.Uri
import android.util.Base64
import ang.dto.EConfigType
import ang.dto.ProfileItem
import azul.ui.homei.TestIpChecker
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import util.JsonCodec
import util.RawConfigReader
import settings.SettingsStore
import java.util.UUID

/**
 * Imports one server's decrypted config and selects it, where the VPN service builds its config
 * from (ConfigBuilder.buildSelected: MAIN "SELECTED_SERVER", the profile in PROFILE_FULL_CONFIG).
 * [url] is a share link (vmess, vless, trojan, ss, hysteria2, socks, http) or a full JSON config;
 * [type] is the server's kind in the server list, kept as the remark when the link names none.
 * Returns the new profile's guid, or null when the text is neither.
 */
fun importConfig(url: String, type: String): String? {
    val text = url.trim()
    val guid = UUID.randomUUID().toString().replace("-", "")
    val profile = if (RawConfigReader.read(text) != null) {
        SettingsStore.serverRawStorage.encode(guid, text)
        ProfileItem(EConfigType.CUSTOM, remarks = type)
    } else {
        // An unreadable link leaves no server selected: the start then fails, as for a link that does not build.
        parseShareLink(text) ?: return null.also { MMKV.mmkvWithID("MAIN").encode("SELECTED_SERVER", null) }
    }
    if (profile.remarks.isNullOrEmpty()) profile.remarks = type
    MMKV.mmkvWithID("PROFILE_FULL_CONFIG").encode(guid, JsonCodec.toJson(profile))
    MMKV.mmkvWithID("MAIN").encode("SELECTED_SERVER", guid)
    return guid
}

/** A debuggable (test) build: the check-in reports it to the server. */
fun isDEMO(context: Context): Boolean = TestIpChecker.isTestIp(context)

private fun parseShareLink(link: String): ProfileItem? {
    val scheme = link.substringBefore("://", "").lowercase()
    if (scheme == "vmess" && !link.contains('@') && !link.contains('?')) return parseVmessJson(link.substringAfter("://"))
    val type = when (scheme) {
        "vmess" -> EConfigType.VMESS
        "vless" -> EConfigType.VLESS
        "trojan" -> EConfigType.TROJAN
        "ss" -> EConfigType.SHADOWSOCKS
        "hysteria2", "hy2" -> EConfigType.HYSTERIA2
        "socks", "socks5" -> EConfigType.SOCKS
        "http" -> EConfigType.HTTP
        else -> return null
    }
    val uri = Uri.parse(link)
    val item = ProfileItem(type, remarks = uri.fragment, server = uri.host, serverPort = uri.port.takeIf { it > 0 }?.toString())
    val user = uri.userInfo?.let { Uri.decode(it) }
    when (type) {
        EConfigType.SHADOWSOCKS -> {
            // method:password, plain or Base64
            val pair = if (user?.contains(':') == true) user else user?.let { String(Base64.decode(it, Base64.URL_SAFE or Base64.NO_WRAP)) }
            item.method = pair?.substringBefore(':')
            item.password = pair?.substringAfter(':')
        }
        EConfigType.SOCKS, EConfigType.HTTP -> {
            item.username = user?.substringBefore(':')
            item.password = user?.substringAfter(':', "")
        }
        else -> item.password = user ?: uri.getQueryParameter("id")
    }
    item.method = item.method ?: uri.getQueryParameter("encryption")?.takeIf { type == EConfigType.VMESS }
    item.flow = uri.getQueryParameter("flow")
    item.security = uri.getQueryParameter("security")
    item.sni = uri.getQueryParameter("sni")
    item.insecure = uri.getQueryParameter("insecure")?.let { it == "1" || it == "true" }
    item.obfsPassword = uri.getQueryParameter("obfs-password")
    return item
}

/** The v2rayN form: Base64 of {"add", "port", "id", "scy", "tls", "sni", "ps"}. */
private fun parseVmessJson(encoded: String): ProfileItem? = try {
    val json = JsonParser.parseString(String(Base64.decode(encoded, Base64.DEFAULT))).asJsonObject
    fun field(name: String) = json.get(name)?.takeUnless { it.isJsonNull }?.asString
    ProfileItem(
        EConfigType.VMESS, remarks = field("ps"), server = field("add"), serverPort = field("port"),
        password = field("id"), method = field("scy"), security = field("tls"), sni = field("sni"),
    )
} catch (e: RuntimeException) {
    null
}
