package ang.dto

/** The kinds of profile the app imports, with the core protocol each one runs as. */
enum class EConfigType(val protocolName: String) {
    VMESS("vmess"),
    CUSTOM(""),
    SHADOWSOCKS("shadowsocks"),
    SOCKS("socks"),
    VLESS("vless"),
    TROJAN("trojan"),
    HYSTERIA2("hysteria2"),
    HTTP("http"),
}
