/*
 * Holds a set of one-argument functions behind a single Function1 type, so a caller can pass a
 * chosen behaviour as an object built from an integer. The constructor argument picks the branch
 * once, and every call to invoke then runs that branch on the input it gets. Some branches hand
 * the input straight back, others run SQL on a SQLiteConnection, format a byte, fill a descriptor
 * builder or render a map entry. The rest cast the input and forward it to helpers in other
 * classes. Each branch casts the input itself, so the caller must pass the type that branch
 * expects.
 */
package azul.network.repositories

import android.content.pm.ProviderInfo

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import app.serialization.SerialDescriptorBuilder
import azul.base.ActionCallback

import io.nekohasekai.sagernet.bg.proto.BoxInstance
import io.nekohasekai.sagernet.database.ProxyEntity_Dao_Impl
import io.nekohasekai.sagernet.database.ProxyGroup_Dao_Impl
import io.nekohasekai.sagernet.database.RuleEntity_Dao_Impl
import io.nekohasekai.sagernet.database.preference.KeyValuePair_Dao_PublicDatabase_Impl
import io.nekohasekai.sagernet.database.preference.KeyValuePair_Dao_TempDatabase_Impl

import java.io.File

import model.Server

import moe.matsuri.nb4a.plugin.Plugins

// Several single-argument functions grouped in one class; [kind] selects which one runs.
class DispatchFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Picks the branch from kind on every call; kind is a val, so one instance always takes the
     * same branch. The cast to the expected input type happens inside the branch, so a wrong
     * argument fails only when invoke runs, with a ClassCastException.
     */
    public override operator fun invoke(input: Any?): Any? = when (kind) {
        // Kinds 0 through 6 are identity functions: the input comes back as the same reference,
        // null included. The check-in and IP check calls in the repository pass kinds 0 and 1 as
        // the mapper for safeApiCallResult.
        0 -> input
        1 -> input
        2 -> input
        3 -> input
        4 -> input
        5 -> input
        6 -> input
        7 -> {
            // Kind 7 deletes every row of the servers table through the given connection. The
            // statement is prepared outside the try, so if prepare throws there is nothing to
            // close.
            val statement = (input as SQLiteConnection).prepare("DELETE FROM servers")
            try {
                // One step is enough to run a DELETE, because it returns no rows to iterate. The
                // finally block closes the statement even when step throws.
                statement.step()
            } finally {
                statement.close()
            }
            // The branch ends with Unit, so callers get Unit and not a row count.
            Unit
        }
        8 -> {
            // Kind 8 reads at most 100 rows from servers into a list of Server. The query has no
            // ORDER BY, so which 100 rows come back and in what order is up to SQLite.
            val statement = (input as SQLiteConnection).prepare("SELECT * FROM servers LIMIT 100")
            try {
                // Every column index is looked up once, before the loop. getColumnIndexOrThrow
                // throws if a name is not in the result set, so a schema change that drops or
                // renames any of these columns fails here before any row is read. The variable
                // names follow the setters they feed, and the string is the column actually read,
                // so change the two together.
                val _cursorIndexOfIdsp = getColumnIndexOrThrow(statement, "isp")
                val _cursorIndexOfIdsremark = getColumnIndexOrThrow(statement, "jkdfidiodooo")
                val _cursorIndexOfIdsflag = getColumnIndexOrThrow(statement, "flag")
                val _cursorIndexOfIdstype = getColumnIndexOrThrow(statement, "type")
                val _cursorIndexOfIdsid = getColumnIndexOrThrow(statement, "id")
                val _cursorIndexOfIdsserverId = getColumnIndexOrThrow(statement, "serverId")
                val _cursorIndexOfIdsip = getColumnIndexOrThrow(statement, "ip")
                val _cursorIndexOfIdsname = getColumnIndexOrThrow(statement, "name")
                val _cursorIndexOfIdsordering = getColumnIndexOrThrow(statement, "ordering")
                val _cursorIndexOfIdssubName = getColumnIndexOrThrow(statement, "subName")
                val _cursorIndexOfIdsstatus = getColumnIndexOrThrow(statement, "status")
                val _cursorIndexOfIdsirancell = getColumnIndexOrThrow(statement, "irancell")
                val _cursorIndexOfIdsmokhaberat = getColumnIndexOrThrow(statement, "mokhaberat")
                val _cursorIndexOfIdshamrahaval = getColumnIndexOrThrow(statement, "hamrahaval")
                val _cursorIndexOfIdsrightel = getColumnIndexOrThrow(statement, "rightel")
                val _cursorIndexOfIdsallIsp = getColumnIndexOrThrow(statement, "allIsp")
                val _cursorIndexOfIdsisPremiumServer = getColumnIndexOrThrow(statement, "isPremiumServer")
                val _cursorIndexOfIdsisPremiumServerV = getColumnIndexOrThrow(statement, "isPremiumServerV")
                val _cursorIndexOfIdstimeOut = getColumnIndexOrThrow(statement, "timeOut")
                val _cursorIndexOfIdspingTime = getColumnIndexOrThrow(statement, "ping_time")
                val _cursorIndexOfIdsretryCount = getColumnIndexOrThrow(statement, "jhvxjchvb")
                val _cursorIndexOfIdsmaxPingTime = getColumnIndexOrThrow(statement, "dfkvjdfkj")
                val _cursorIndexOfIdsserverPub = getColumnIndexOrThrow(statement, "serverPub")
                val _cursorIndexOfIdsiv = getColumnIndexOrThrow(statement, "iv")
                val _cursorIndexOfIdstag = getColumnIndexOrThrow(statement, "tag")
                val _cursorIndexOfIdsciphertext = getColumnIndexOrThrow(statement, "ciphertext")
                val _cursorIndexOfIdsuseOld = getColumnIndexOrThrow(statement, "useOld")
                val _cursorIndexOfIdsuseAad = getColumnIndexOrThrow(statement, "useAad")
                val _cursorIndexOfIdsencryptionType = getColumnIndexOrThrow(statement, "encryptionType")
                val _cursorIndexOfIdsconnected = getColumnIndexOrThrow(statement, "connected")
                val _cursorIndexOfIdsselected = getColumnIndexOrThrow(statement, "selected")
                val _cursorIndexOfIdsisPremium = getColumnIndexOrThrow(statement, "isPremium")
                val _cursorIndexOfisExpanded = getColumnIndexOrThrow(statement, "isExpanded")
                val _cursorIndexOfIdsprivBytes = getColumnIndexOrThrow(statement, "privBytes")
                val _cursorIndexOftx = getColumnIndexOrThrow(statement, "tx")
                val _cursorIndexOfIdsrx = getColumnIndexOrThrow(statement, "rx")
                val servers = mutableListOf<Server>()
                // Each step moves to the next row and returns false once the rows run out. An
                // empty table skips the loop entirely.
                while (statement.step()) {
                    // A new Server is built for every row, so the list never shares instances
                    // between rows.
                    val _item: Server = Server()
                    // Nullable text columns follow one pattern: check isNull, then read. A SQL
                    // NULL reaches the setter as Kotlin null, never as an empty string.
                    val _tmp: String?
                    if (!statement.isNull(_cursorIndexOfIdsp)) {
                        _tmp = statement.getText(_cursorIndexOfIdsp)
                    } else {
                        _tmp = null
                    }
                    _item.setIsp(_tmp)
                    val _tmp_1: String?
                    if (!statement.isNull(_cursorIndexOfIdsremark)) {
                        _tmp_1 = statement.getText(_cursorIndexOfIdsremark)
                    } else {
                        _tmp_1 = null
                    }
                    _item.setRemark(_tmp_1)
                    val _tmp_2: String?
                    if (!statement.isNull(_cursorIndexOfIdsflag)) {
                        _tmp_2 = statement.getText(_cursorIndexOfIdsflag)
                    } else {
                        _tmp_2 = null
                    }
                    _item.setFlag(_tmp_2)
                    val _tmp_3: String?
                    if (!statement.isNull(_cursorIndexOfIdstype)) {
                        _tmp_3 = statement.getText(_cursorIndexOfIdstype)
                    } else {
                        _tmp_3 = null
                    }
                    _item.setType(_tmp_3)
                    val _tmp_4: Int?
                    if (!statement.isNull(_cursorIndexOfIdsid)) {
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // the low 32 bits. A stored 5 becomes 5, while 4294967297 would become 1.
                        // The id column is passed to setConfigId.
                        _tmp_4 = statement.getLong(_cursorIndexOfIdsid).toInt()
                    } else {
                        _tmp_4 = null
                    }
                    _item.setConfigId(_tmp_4)
                    val _tmp_5: Int?
                    if (!statement.isNull(_cursorIndexOfIdsserverId)) {
                        _tmp_5 = statement.getLong(_cursorIndexOfIdsserverId).toInt()
                    } else {
                        _tmp_5 = null
                    }
                    _item.setServerId(_tmp_5)
                    val _tmp_6: String?
                    if (!statement.isNull(_cursorIndexOfIdsip)) {
                        _tmp_6 = statement.getText(_cursorIndexOfIdsip)
                    } else {
                        _tmp_6 = null
                    }
                    _item.setIp(_tmp_6)
                    val _tmp_7: String?
                    if (!statement.isNull(_cursorIndexOfIdsname)) {
                        _tmp_7 = statement.getText(_cursorIndexOfIdsname)
                    } else {
                        _tmp_7 = null
                    }
                    _item.setName(_tmp_7)
                    val _tmp_8: Int?
                    if (!statement.isNull(_cursorIndexOfIdsordering)) {
                        _tmp_8 = statement.getLong(_cursorIndexOfIdsordering).toInt()
                    } else {
                        _tmp_8 = null
                    }
                    _item.setOrdering(_tmp_8)
                    val _tmp_9: String?
                    if (!statement.isNull(_cursorIndexOfIdssubName)) {
                        _tmp_9 = statement.getText(_cursorIndexOfIdssubName)
                    } else {
                        _tmp_9 = null
                    }
                    _item.setSubName(_tmp_9)
                    val _tmp_10: Boolean?
                    if (!statement.isNull(_cursorIndexOfIdsstatus)) {
                        // Flag columns become Boolean by comparing with zero after narrowing: 0
                        // gives false, 1 or 2 gives true, and NULL gives null. Because toInt runs
                        // first, a value such as 4294967296 narrows to 0 and reads as false.
                        _tmp_10 = statement.getLong(_cursorIndexOfIdsstatus).toInt() != 0
                    } else {
                        _tmp_10 = null
                    }
                    _item.setStatus(_tmp_10)
                    val _tmp_11: Boolean?
                    if (!statement.isNull(_cursorIndexOfIdsirancell)) {
                        _tmp_11 = statement.getLong(_cursorIndexOfIdsirancell).toInt() != 0
                    } else {
                        _tmp_11 = null
                    }
                    _item.setIrancell(_tmp_11)
                    val _tmp_12: Boolean?
                    if (!statement.isNull(_cursorIndexOfIdsmokhaberat)) {
                        _tmp_12 = statement.getLong(_cursorIndexOfIdsmokhaberat).toInt() != 0
                    } else {
                        _tmp_12 = null
                    }
                    _item.setMokhaberat(_tmp_12)
                    val _tmp_13: Boolean?
                    if (!statement.isNull(_cursorIndexOfIdshamrahaval)) {
                        _tmp_13 = statement.getLong(_cursorIndexOfIdshamrahaval).toInt() != 0
                    } else {
                        _tmp_13 = null
                    }
                    _item.setIsHamrahAval(_tmp_13)
                    val _tmp_14: Boolean?
                    if (!statement.isNull(_cursorIndexOfIdsrightel)) {
                        _tmp_14 = statement.getLong(_cursorIndexOfIdsrightel).toInt() != 0
                    } else {
                        _tmp_14 = null
                    }
                    _item.setRightel(_tmp_14)
                    val _tmp_15: Boolean?
                    if (!statement.isNull(_cursorIndexOfIdsallIsp)) {
                        _tmp_15 = statement.getLong(_cursorIndexOfIdsallIsp).toInt() != 0
                    } else {
                        _tmp_15 = null
                    }
                    _item.setAllIsp(_tmp_15)
                    val _tmp_16: Boolean?
                    if (!statement.isNull(_cursorIndexOfIdsisPremiumServer)) {
                        _tmp_16 = statement.getLong(_cursorIndexOfIdsisPremiumServer).toInt() != 0
                    } else {
                        _tmp_16 = null
                    }
                    _item.setIsPremiumServer(_tmp_16)
                    val _tmp_17: Boolean?
                    if (!statement.isNull(_cursorIndexOfIdsisPremiumServerV)) {
                        _tmp_17 = statement.getLong(_cursorIndexOfIdsisPremiumServerV).toInt() != 0
                    } else {
                        _tmp_17 = null
                    }
                    _item.setIsPremiumServerV(_tmp_17)
                    val _tmp_18: Long?
                    if (!statement.isNull(_cursorIndexOfIdstimeOut)) {
                        // timeOut and ping_time keep the full Long width, with no narrowing,
                        // unlike the Int columns above.
                        _tmp_18 = statement.getLong(_cursorIndexOfIdstimeOut)
                    } else {
                        _tmp_18 = null
                    }
                    _item.setTimeOut(_tmp_18)
                    val _tmp_19: Long?
                    if (!statement.isNull(_cursorIndexOfIdspingTime)) {
                        _tmp_19 = statement.getLong(_cursorIndexOfIdspingTime)
                    } else {
                        _tmp_19 = null
                    }
                    _item.setPingTime(_tmp_19)
                    val _tmp_20: Int?
                    if (!statement.isNull(_cursorIndexOfIdsretryCount)) {
                        _tmp_20 = statement.getLong(_cursorIndexOfIdsretryCount).toInt()
                    } else {
                        _tmp_20 = null
                    }
                    _item.setRetryCount(_tmp_20)
                    val _tmp_21: Int?
                    if (!statement.isNull(_cursorIndexOfIdsmaxPingTime)) {
                        _tmp_21 = statement.getLong(_cursorIndexOfIdsmaxPingTime).toInt()
                    } else {
                        _tmp_21 = null
                    }
                    _item.setMaxPingTime(_tmp_21)
                    val _tmp_22: String?
                    if (!statement.isNull(_cursorIndexOfIdsserverPub)) {
                        _tmp_22 = statement.getText(_cursorIndexOfIdsserverPub)
                    } else {
                        _tmp_22 = null
                    }
                    _item.setServerPub(_tmp_22)
                    val _tmp_23: String?
                    if (!statement.isNull(_cursorIndexOfIdsiv)) {
                        _tmp_23 = statement.getText(_cursorIndexOfIdsiv)
                    } else {
                        _tmp_23 = null
                    }
                    _item.setIv(_tmp_23)
                    val _tmp_24: String?
                    if (!statement.isNull(_cursorIndexOfIdstag)) {
                        _tmp_24 = statement.getText(_cursorIndexOfIdstag)
                    } else {
                        _tmp_24 = null
                    }
                    _item.setTag(_tmp_24)
                    val _tmp_25: String?
                    if (!statement.isNull(_cursorIndexOfIdsciphertext)) {
                        _tmp_25 = statement.getText(_cursorIndexOfIdsciphertext)
                    } else {
                        _tmp_25 = null
                    }
                    _item.setCiphertext(_tmp_25)
                    val _tmp_26: Boolean?
                    if (!statement.isNull(_cursorIndexOfIdsuseOld)) {
                        _tmp_26 = statement.getLong(_cursorIndexOfIdsuseOld).toInt() != 0
                    } else {
                        _tmp_26 = null
                    }
                    _item.setUseOld(_tmp_26)
                    val _tmp_27: Int?
                    if (!statement.isNull(_cursorIndexOfIdsuseAad)) {
                        // useAad is read as a plain Int, not turned into a Boolean, so values
                        // other than 0 and 1 reach setUseAad unchanged.
                        _tmp_27 = statement.getLong(_cursorIndexOfIdsuseAad).toInt()
                    } else {
                        _tmp_27 = null
                    }
                    _item.setUseAad(_tmp_27)
                    val _tmp_28: Int?
                    if (!statement.isNull(_cursorIndexOfIdsencryptionType)) {
                        _tmp_28 = statement.getLong(_cursorIndexOfIdsencryptionType).toInt()
                    } else {
                        _tmp_28 = null
                    }
                    _item.setEncryptionType(_tmp_28)
                    val _tmp_29: Boolean?
                    if (!statement.isNull(_cursorIndexOfIdsconnected)) {
                        _tmp_29 = statement.getLong(_cursorIndexOfIdsconnected).toInt() != 0
                    } else {
                        _tmp_29 = null
                    }
                    _item.setConnected(_tmp_29)
                    val _tmp_30: Boolean?
                    if (!statement.isNull(_cursorIndexOfIdsselected)) {
                        _tmp_30 = statement.getLong(_cursorIndexOfIdsselected).toInt() != 0
                    } else {
                        _tmp_30 = null
                    }
                    _item.setSelected(_tmp_30)
                    val _tmp_31: Boolean?
                    if (!statement.isNull(_cursorIndexOfIdsisPremium)) {
                        _tmp_31 = statement.getLong(_cursorIndexOfIdsisPremium).toInt() != 0
                    } else {
                        _tmp_31 = null
                    }
                    _item.setPremium(_tmp_31)
                    val _tmp_32: Boolean?
                    if (!statement.isNull(_cursorIndexOfisExpanded)) {
                        _tmp_32 = statement.getLong(_cursorIndexOfisExpanded).toInt() != 0
                    } else {
                        _tmp_32 = null
                    }
                    _item.setExpanded(_tmp_32)
                    val _tmp_33: ByteArray?
                    if (!statement.isNull(_cursorIndexOfIdsprivBytes)) {
                        // privBytes is read as a blob, so the setter gets a ByteArray, or null
                        // when the column is NULL.
                        _tmp_33 = statement.getBlob(_cursorIndexOfIdsprivBytes)
                    } else {
                        _tmp_33 = null
                    }
                    _item.setPrivBytes(_tmp_33)
                    // tx and rx are read with getLong and no isNull branch, so they go to setTx
                    // and setRx as plain longs with no null path.
                    _item.setTx(statement.getLong(_cursorIndexOftx))
                    _item.setRx(statement.getLong(_cursorIndexOfIdsrx))
                    servers.add(_item)
                }
                // The list of mapped rows is the branch's result: at most 100 items, and empty
                // when the table has no rows.
                servers
            } finally {
                // Closing in finally releases the statement on normal return and when any lookup
                // or read throws. In that case the partly built list is dropped.
                statement.close()
            }
        }
        // Kind 9 formats one Byte as two lowercase hex digits. Java's Formatter treats a negative
        // Byte as unsigned for %x, so 10 gives "0a", 127 gives "7f" and -1 gives "ff".
        9 -> "%02x".format(input as Byte)
        // Kind 10 adds five named elements to the given builder, in this order: JsonPrimitive,
        // JsonNull, JsonLiteral, JsonObject, JsonArray. Each element's value comes from h9.l_2
        // called with an ActionCallback of kind 8 through 12, so element order and callback kind
        // line up one to one.
        10 -> {
            val builder = input as SerialDescriptorBuilder
            builder.addElement("JsonPrimitive", h9.l_2(ActionCallback(8)))
            builder.addElement("JsonNull", h9.l_2(ActionCallback(9)))
            builder.addElement("JsonLiteral", h9.l_2(ActionCallback(10)))
            builder.addElement("JsonObject", h9.l_2(ActionCallback(11)))
            builder.addElement("JsonArray", h9.l_2(ActionCallback(12)))
            // Returns Unit; the branch works only through its side effects on the builder.
            Unit
        }
        11 -> {
            // Kind 11 turns one map entry into a string. The key must be a String and the value an
            // h9.i_2, otherwise a cast fails. A null key also fails, because the cast to a
            // non-null String type rejects null.
            val entry = input as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as h9.i_2
            // A fresh StringBuilder is used on each call, so nothing carries over between entries.
            val builder = StringBuilder()
            // i9.p_2.a writes its output for the key into the builder first. The colon and the
            // value are appended after it.
            i9.p_2.a(key, builder)
            // The value is appended through its string form. The result is the key output, then
            // ':', then the value's text, returned as a new String.
            builder.append(':').append(value).toString()
        }
        // Kinds 12 to 28 only cast the input and hand it to a static member elsewhere, returning
        // that result as is. Kind 12 expects a File; passing anything else throws
        // ClassCastException before the call.
        12 -> BoxInstance.k(input as File)
        // Kinds 13 to 28 all expect a SQLiteConnection and differ only in the DAO class and member
        // they forward to. Kinds 13 to 16 go to ProxyEntity_Dao_Impl.
        13 -> ProxyEntity_Dao_Impl.e(input as SQLiteConnection)
        14 -> ProxyEntity_Dao_Impl.g(input as SQLiteConnection)
        15 -> ProxyEntity_Dao_Impl.f(input as SQLiteConnection)
        16 -> ProxyEntity_Dao_Impl.d(input as SQLiteConnection)
        // Kinds 17 to 20 forward to ProxyGroup_Dao_Impl.
        17 -> ProxyGroup_Dao_Impl.f(input as SQLiteConnection)
        18 -> ProxyGroup_Dao_Impl.b(input as SQLiteConnection)
        19 -> ProxyGroup_Dao_Impl.k(input as SQLiteConnection)
        20 -> ProxyGroup_Dao_Impl.d(input as SQLiteConnection)
        // Kinds 21 to 24 forward to RuleEntity_Dao_Impl.
        21 -> RuleEntity_Dao_Impl.a(input as SQLiteConnection)
        22 -> RuleEntity_Dao_Impl.d(input as SQLiteConnection)
        23 -> RuleEntity_Dao_Impl.i(input as SQLiteConnection)
        24 -> RuleEntity_Dao_Impl.l(input as SQLiteConnection)
        // Kinds 25 and 26 forward to KeyValuePair_Dao_PublicDatabase_Impl, and kinds 27 and 28 to
        // KeyValuePair_Dao_TempDatabase_Impl.
        25 -> KeyValuePair_Dao_PublicDatabase_Impl.c(input as SQLiteConnection)
        26 -> KeyValuePair_Dao_PublicDatabase_Impl.d(input as SQLiteConnection)
        27 -> KeyValuePair_Dao_TempDatabase_Impl.f(input as SQLiteConnection)
        // Any kind not listed above, negative values included, reaches the else branch. There the
        // input must be a ProviderInfo.
        28 -> KeyValuePair_Dao_TempDatabase_Impl.b(input as SQLiteConnection)
        else -> Plugins.a(input as ProviderInfo)
    }
}
