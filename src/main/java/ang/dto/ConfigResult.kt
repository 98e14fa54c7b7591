package ang.dto

/** A built config: whether it built, the profile's guid, the config text and the server it reaches. */
data class ConfigResult(
    var status: Boolean,
    var guid: String? = null,
    var content: String = "",
    var domainPort: String? = null,
)
