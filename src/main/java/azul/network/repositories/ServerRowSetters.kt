/*
 * Adds to Server one setter extension per field the row read fills, each assigning its argument to
 * the matching property and passing a null argument on rather than skipping it, so a null read
 * from the table overwrites any value the row held before. The setters keep no state of their own
 * and need no particular order.
 */
package azul.network.repositories

import model.Server

// The server-table read of DispatchFunction (kind 8) fills each row through these Java-style setters.
fun Server.setIsp(value: String?) { isp = value }
fun Server.setRemark(value: String?) { remark = value }
fun Server.setFlag(value: String?) { flag = value }
fun Server.setType(value: String?) { type = value }
fun Server.setConfigId(value: Int?) { configId = value }
fun Server.setServerId(value: Int?) { serverId = value }
fun Server.setIp(value: String?) { ip = value }
fun Server.setName(value: String?) { name = value }
fun Server.setOrdering(value: Int?) { ordering = value }
fun Server.setSubName(value: String?) { subName = value }
fun Server.setStatus(value: Boolean?) { status = value }
/**
 * Writes isIrancell: like setMokhaberat and setRightel, this setter's name drops the property's is
 * prefix, while setIsHamrahAval keeps it.
 */
fun Server.setIrancell(value: Boolean?) { isIrancell = value }
fun Server.setMokhaberat(value: Boolean?) { isMokhaberat = value }
fun Server.setIsHamrahAval(value: Boolean?) { isHamrahAval = value }
fun Server.setRightel(value: Boolean?) { isRightel = value }
fun Server.setAllIsp(value: Boolean?) { allIsp = value }
fun Server.setIsPremiumServer(value: Boolean?) { isPremiumServer = value }
fun Server.setIsPremiumServerV(value: Boolean?) { isPremiumServerV = value }
fun Server.setTimeOut(value: Long?) { timeOut = value }
fun Server.setPingTime(value: Long?) { pingTime = value }
fun Server.setRetryCount(value: Int?) { retryCount = value }
fun Server.setMaxPingTime(value: Int?) { maxPingTime = value }
fun Server.setServerPub(value: String?) { serverPub = value }
fun Server.setIv(value: String?) { iv = value }
fun Server.setTag(value: String?) { tag = value }
fun Server.setCiphertext(value: String?) { ciphertext = value }
fun Server.setUseOld(value: Boolean?) { useOld = value }
fun Server.setUseAad(value: Int?) { useAad = value }
fun Server.setEncryptionType(value: Int?) { encryptionType = value }
fun Server.setConnected(value: Boolean?) { connected = value }
fun Server.setSelected(value: Boolean?) { selected = value }
/**
 * Writes isPremium, not isPremiumServer; setIsPremiumServer above fills that separate flag.
 */
fun Server.setPremium(value: Boolean?) { isPremium = value }
fun Server.setExpanded(value: Boolean?) { isExpanded = value }
fun Server.setPrivBytes(value: ByteArray?) { privBytes = value }
/**
 * Unlike every other setter here, setTx and setRx take a non-null Long, so a caller holding a
 * nullable count must resolve the null before calling.
 */
fun Server.setTx(value: Long) { tx = value }
fun Server.setRx(value: Long) { rx = value }
