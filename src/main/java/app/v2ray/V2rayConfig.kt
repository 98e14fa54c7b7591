/*
 * Holds one server entry that Gson fills from JSON and that the app then annotates with its own
 * state. Most properties are read from a JSON key that differs from the property name, given by
 * @SerializedName. Properties without that annotation, such as configId, connected, selected,
 * privBytes, tx and rx, are matched by Gson under their own names. Every property is nullable and
 * defaults to null, except isExpanded (false) and the tx and rx counters (0).
 */
package app.v2ray

import com.google.gson.annotations.SerializedName
import java.util.Arrays

data class V2rayConfig (
    @SerializedName("bssmaa")
    var isp: String? = null,
    @SerializedName("jkdfidiodooo")
    var remark: String? = null,
    @SerializedName("oreker")
    var isDefault: Boolean? = null,
    @SerializedName("ibdfm")
    var flag: String? = null,
    @SerializedName("jfdiel")
    var type: String? = null,
    var configId : Int? = null,
    @SerializedName("jfiej")
    var serverId: Int? = null,
    @SerializedName("khjgf")
    var ip: String? = null,
    @SerializedName("lbkdo")
    var name: String? = null,
    @SerializedName("jgfimc")
    var ordering: Int? = null,
    @SerializedName("rofdomfd")
    var subName: String? = null,
    @SerializedName("lelpw")
    var status: Boolean? = null,
    @SerializedName("vkfmjd") @get:JvmName("getIrancell")
    var isIrancell: Boolean? = null,
    @SerializedName("dkskwpa") @get:JvmName("getMokhaberat")
    var isMokhaberat: Boolean? = null,
    @SerializedName("lhokjrke") @get:JvmName("getIsHamrahAval")
    var isHamrahAval: Boolean? = null,
    @SerializedName("jgnbjmfj") @get:JvmName("getRightel")
    var isRightel: Boolean? = null,
    @SerializedName("sxcfsdvf4g")
    var allIsp: Boolean? = null,
    @SerializedName("ewjhfiuwer") @get:JvmName("getIsPremiumServer")
    var isPremiumServer: Boolean? = null,
    @SerializedName("premnolak") @get:JvmName("getIsPremiumServerV")
    var isPremiumServerV: Boolean? = null,
    @SerializedName("trygfd")
    var timeOut : Long? = null,
    @SerializedName("zkghjs")
    var pingTime: Long? = null,
    @SerializedName("jhvxjchvb")
    var retryCount : Int?= null,
    @SerializedName("dfkvjdfkj")
    var maxPingTime : Int? = null,
    @SerializedName("server_pub")
    var serverPub : String? = null,
    @SerializedName("iv")
    var iv: String? = null,
    @SerializedName("tag")
    var tag: String? = null,
    @SerializedName("ciphertext")
    var ciphertext: String? = null,
    @SerializedName("use_old")
    var useOld: Boolean? = null,
    @SerializedName("use_aad")
    var useAad: Int? = null,
    @SerializedName("check_ping")
    var encryptionType: Int? = null,
    var connected: Boolean? = null,
    var selected: Boolean? = null,
    @get:JvmName("getIsPremium") var isPremium: Boolean? = null,
    @get:JvmName("getIsExpanded") var isExpanded: Boolean? = false,
    var privBytes: ByteArray? = null,
    var tx: Long = 0,
    var rx: Long = 0
) {
    // Replaces the generated toString so that privBytes is printed through Arrays.toString, which
    // lists the byte values instead of the array's identity.
    override fun toString(): String {
        // Some labels are not the property names: remark appears as jkdfidiodooo, configId as id,
        // pingTime as ping_time and retryCount as jhvxjchvb. Null values print as the text null.
        return "V2ray(isp=$isp, " +
                "jkdfidiodooo=$remark, " +
                "default=$isDefault, " +
                "flag=$flag, " +
                "type=$type, " +
                "id=$configId, " +
                "serverId=$serverId, " +
                "ip=$ip, " +
                "name=$name, " +
                "ordering=$ordering, " +
                "subName=$subName, " +
                "status=$status, " +
                "irancell=$isIrancell, " +
                "mokhaberat=$isMokhaberat, " +
                "hamrahaval=$isHamrahAval, " +
                "rightel=$isRightel, " +
                "allIsp=$allIsp, " +
                "isPremiumServer=$isPremiumServer, " +
                "isPremiumServerV=$isPremiumServerV, " +
                "timeOut=$timeOut, " +
                "ping_time=$pingTime, " +
                "jhvxjchvb=$retryCount, " +
                "dfkvjdfkj=$maxPingTime, " +
                "serverPub=$serverPub, " +
                "iv=$iv, " +
                "tag=$tag, " +
                "ciphertext=$ciphertext, " +
                "useOld=$useOld, " +
                "useAad=$useAad, " +
                "encryptionType=$encryptionType, " +
                "connected=$connected, " +
                "selected=$selected, " +
                "isPremium=$isPremium, " +
                "isExpanded=$isExpanded, " +
                "privBytes=${Arrays.toString(privBytes)}, " +
                "tx=$tx, " +
                "rx=$rx)"
    }
}
