package ang.dto

import util.PortAllocator

/**
 * One imported server profile, as the settings store keeps it (JSON). [password] is the user id
 * for VMess and VLESS; [method] the cipher (Shadowsocks) or security (VMess).
 */
data class ProfileItem(
    val configType: EConfigType,
    var remarks: String? = null,
    var server: String? = null,
    var serverPort: String? = null,
    var password: String? = null,
    var method: String? = null,
    var flow: String? = null,
    var username: String? = null,
    var security: String? = null,
    var sni: String? = null,
    var insecure: Boolean? = null,
    var pinSHA256: String? = null,
    var obfsPassword: String? = null,
    var portHopping: String? = null,
    var portHoppingInterval: String? = null,
) {
    fun getServerAddressAndPort(): String = "${PortAllocator.formatHost(server)}:$serverPort"
}
