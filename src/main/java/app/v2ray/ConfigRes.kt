/*
 * Holds the app's remote settings, with one property for each JSON key named by SerializedName,
 * and can be flattened into an Android Parcel and rebuilt from it. writeToParcel emits the
 * constructor properties in constructor order. ConfigResCreator.createFromParcel, reached through
 * the companion's CREATOR, reads that sequence back and calls the constructor positionally, so the
 * writer, the reader and the constructor must change together. equals and hashCode walk exactly
 * the constructor properties. The getters near the end expose some keys under the main screen's
 * names, and the keys declared in the class body stay outside equals, hashCode, toString and the
 * parcel.
 */
package app.v2ray

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so there is no copy or componentN, and the equality, hashing, printing and
 * parcel code below is written out by hand. Every property is nullable except banner. token is the
 * only var among them, so it is the one constructor value that can change after construction.
 */
class ConfigRes(
    @SerializedName("current_version") val currentVersion : Int?,
    @SerializedName("min_version") val minVersion : Int?,
    @SerializedName("free_plan_time") val freePlanTime : Long?,
    @SerializedName("a_d_time") val adTime : Long?,
    @SerializedName("wait_add_time") val waitAddTime : Long?,
    @SerializedName("show_wait_add_time") val showWaitAddTime : Boolean?,
    @SerializedName("base_url") val baseUrl : String?,
    @SerializedName("b_url") val bUrl : String?,
    @SerializedName("ping_domain") val pingDomain : String?,
    @SerializedName("first_selected") val firstSelected : Boolean?,
    @SerializedName("ads") val ads : Boolean?,
    @SerializedName("rewarded_interstitial") val rewardedInterstitial : Boolean?,
    @SerializedName("use_local") val useLocal : Boolean?,
    @SerializedName("ad_open") val adOpen : Boolean?,
    @SerializedName("extra_time") val extraTime : Boolean?,
    @SerializedName("tok") var token : Boolean?,
    @SerializedName("extra_time_v2") val extraTimeV2 : Boolean?,
    @SerializedName("app_url") val appUrl : String?,
    @SerializedName("show_servers") val showServers : Boolean?,
    @SerializedName("auto_disconnect") val autoDisconnect : Boolean?,
    @SerializedName("available") val available : Boolean?,
    @SerializedName("firebase_report") val firebaseReport : Boolean?,
    @SerializedName("support_link") val supportLink : String?,
    @SerializedName("privacy_url") val privacyUrl : String?,
    @SerializedName("show_support") val showSupport : Boolean?,
    @SerializedName("show_import") val showImport : Boolean?,
    @SerializedName("support_id") val supportId : String?,
    @SerializedName("ip_enable") val ipEnable : Boolean?,
    @SerializedName("sort_isp") val sortIsp : Boolean?,
    @SerializedName("random") val random : Boolean?,
    @SerializedName("revers_ip") val reversIp : String?,
    @SerializedName("use_ip_a") val useIpA : Boolean?,
    @SerializedName("use_ip_a_v2") val useIpAV2 : Int?,
    @SerializedName("use_a_st") val useAst : Boolean?,
    @SerializedName("warning_message") val warningMessage : String?,
    @SerializedName("ex_time_ad_id") val exTimeAdId : String?,
    @SerializedName("ex_time_ad_id_type") val exTimeAdIdType : String?,
    @SerializedName("cisco") val cisco : Boolean?,
    @SerializedName("feed_back") val feedBack : Boolean?,
    @SerializedName("feed_back_v2") val feedBackV2 : Boolean?,
    @SerializedName("connect_type_a") val connectTypeA : Int?,
    @SerializedName("reward_id") val rewardId : String?,
    @SerializedName("interstitial_id") val interstitialId : String?,
    @SerializedName("appopen_id") val appopenId : String?,
    @SerializedName("check_connect") val checkConnect : Boolean?,
    @SerializedName("consent") val consent : Boolean?,
    @SerializedName("consent_v2") val consentV2 : Boolean?,
    @SerializedName("p_days_remaining") val pDaysRemaining : Int?,
    @SerializedName("p_description") val pDescription : String?,
    @SerializedName("p_plan") val pPlan : String?,
    @SerializedName("p_offer_img") val pOfferImg : String?,
    @SerializedName("lav_today") val lavToday : Boolean?,
    @SerializedName("allow_use") val allowUse : Boolean?,
    @SerializedName("loading") val loading : Boolean?,
    @SerializedName("p_on") val pOn : Boolean?,
    @SerializedName("anim") val anim : String?,
    @SerializedName("dis_ad") val disAd : Boolean?,
    @SerializedName("ad_link") val adLink : String?,
    @SerializedName("g_token") val gToken : Boolean?,
    @SerializedName("g_number") val gNumber : Long?,
    @SerializedName("g_time") val gTime : Long?,
    @SerializedName("check_res") val checkRes : Boolean?,
    @SerializedName("enable_b_v2") val enableBV2 : Boolean?,
    @SerializedName("ads_type") val adsType : Int?,
    @SerializedName("banner") val banner : List<Banner>,
    @SerializedName("free_plan_short_time") val freePlanShortTime : Long?,
    @SerializedName("account") val account : Boolean?,
    @SerializedName("web") val web : String?
):Parcelable{

    // Compares every constructor field one by one, including the mutable token. Any field added
    // here must also be folded into hashCode, or two equal objects could hash differently.
    override fun equals(other: Any?): Boolean {
        // Same reference: equal without walking the properties.
        if (this === other) return true
        // The class is not open, so anything passing this check is exactly a ConfigRes and is
        // smart-cast for the reads below.
        if (other !is ConfigRes) return false
        // Kotlin's != on nullable values calls equals after a null check, so null matches null,
        // and two boxed Int 5 values match even when they are different objects.
        if (currentVersion != other.currentVersion) return false
        if (minVersion != other.minVersion) return false
        if (freePlanTime != other.freePlanTime) return false
        if (adTime != other.adTime) return false
        if (waitAddTime != other.waitAddTime) return false
        if (showWaitAddTime != other.showWaitAddTime) return false
        if (baseUrl != other.baseUrl) return false
        if (bUrl != other.bUrl) return false
        if (pingDomain != other.pingDomain) return false
        if (firstSelected != other.firstSelected) return false
        if (ads != other.ads) return false
        if (rewardedInterstitial != other.rewardedInterstitial) return false
        if (useLocal != other.useLocal) return false
        if (adOpen != other.adOpen) return false
        if (extraTime != other.extraTime) return false
        // Because token is a var, the same pair of objects can be equal before one of them changes
        // token and unequal after.
        if (token != other.token) return false
        if (extraTimeV2 != other.extraTimeV2) return false
        if (appUrl != other.appUrl) return false
        if (showServers != other.showServers) return false
        if (autoDisconnect != other.autoDisconnect) return false
        if (available != other.available) return false
        if (firebaseReport != other.firebaseReport) return false
        if (supportLink != other.supportLink) return false
        if (privacyUrl != other.privacyUrl) return false
        if (showSupport != other.showSupport) return false
        if (showImport != other.showImport) return false
        if (supportId != other.supportId) return false
        if (ipEnable != other.ipEnable) return false
        if (sortIsp != other.sortIsp) return false
        if (random != other.random) return false
        if (reversIp != other.reversIp) return false
        if (useIpA != other.useIpA) return false
        if (useIpAV2 != other.useIpAV2) return false
        if (useAst != other.useAst) return false
        if (warningMessage != other.warningMessage) return false
        if (exTimeAdId != other.exTimeAdId) return false
        if (exTimeAdIdType != other.exTimeAdIdType) return false
        if (cisco != other.cisco) return false
        if (feedBack != other.feedBack) return false
        if (feedBackV2 != other.feedBackV2) return false
        if (connectTypeA != other.connectTypeA) return false
        if (rewardId != other.rewardId) return false
        if (interstitialId != other.interstitialId) return false
        if (appopenId != other.appopenId) return false
        if (checkConnect != other.checkConnect) return false
        if (consent != other.consent) return false
        if (consentV2 != other.consentV2) return false
        if (pDaysRemaining != other.pDaysRemaining) return false
        if (pDescription != other.pDescription) return false
        if (pPlan != other.pPlan) return false
        if (pOfferImg != other.pOfferImg) return false
        if (lavToday != other.lavToday) return false
        if (allowUse != other.allowUse) return false
        if (loading != other.loading) return false
        if (pOn != other.pOn) return false
        if (anim != other.anim) return false
        if (disAd != other.disAd) return false
        if (adLink != other.adLink) return false
        if (gToken != other.gToken) return false
        if (gNumber != other.gNumber) return false
        if (gTime != other.gTime) return false
        if (checkRes != other.checkRes) return false
        if (enableBV2 != other.enableBV2) return false
        // The order of these checks affects only how soon a mismatch returns false, not the
        // result.
        if (adsType != other.adsType) return false
        // List equality is element-wise and ordered. Two banner lists match only when they hold
        // equal Banner elements, by Banner's own equals, in the same order.
        if (banner != other.banner) return false
        // freePlanShortTime, account and web come after banner, matching their place in the
        // constructor.
        if (freePlanShortTime != other.freePlanShortTime) return false
        if (account != other.account) return false
        // The keys declared in the class body, requiresPlan through blocked, are never compared,
        // so configs that differ only there are equal.
        if (web != other.web) return false

        // Reached only when every constructor property matched.
        return true
    }

    // Standard 31-multiplier fold over the same fields as equals, in the same order, where a null
    // field adds 0. Example with the first two fields, currentVersion = 5 and minVersion = null: 5
    // after the first step, then 31 * 5 + 0 = 155. Int overflow in later steps simply wraps.
    override fun hashCode(): Int {
        // Seeded with the first property's hash rather than a constant; a null currentVersion
        // seeds 0.
        var result = currentVersion?.hashCode() ?: 0
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        // Long.hashCode XORs the high and low 32 bits, so freePlanTime values 1 and 4294967296
        // both contribute 1. Equal hashes therefore do not imply equal configs.
        result = 31 * result + (freePlanTime?.hashCode() ?: 0)
        result = 31 * result + (adTime?.hashCode() ?: 0)
        result = 31 * result + (waitAddTime?.hashCode() ?: 0)
        // A present Boolean contributes 1231 for true or 1237 for false, so a present flag never
        // adds the 0 that null adds.
        result = 31 * result + (showWaitAddTime?.hashCode() ?: 0)
        // String hashes depend only on the characters, so two separately parsed equal URLs hash
        // alike.
        result = 31 * result + (baseUrl?.hashCode() ?: 0)
        result = 31 * result + (bUrl?.hashCode() ?: 0)
        result = 31 * result + (pingDomain?.hashCode() ?: 0)
        result = 31 * result + (firstSelected?.hashCode() ?: 0)
        result = 31 * result + (ads?.hashCode() ?: 0)
        result = 31 * result + (rewardedInterstitial?.hashCode() ?: 0)
        result = 31 * result + (useLocal?.hashCode() ?: 0)
        result = 31 * result + (adOpen?.hashCode() ?: 0)
        result = 31 * result + (extraTime?.hashCode() ?: 0)
        // token is a var, so changing it after the object is stored in a HashSet or used as a
        // HashMap key changes this hash. The entry then can no longer be found.
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (extraTimeV2?.hashCode() ?: 0)
        result = 31 * result + (appUrl?.hashCode() ?: 0)
        result = 31 * result + (showServers?.hashCode() ?: 0)
        result = 31 * result + (autoDisconnect?.hashCode() ?: 0)
        result = 31 * result + (available?.hashCode() ?: 0)
        result = 31 * result + (firebaseReport?.hashCode() ?: 0)
        result = 31 * result + (supportLink?.hashCode() ?: 0)
        result = 31 * result + (privacyUrl?.hashCode() ?: 0)
        result = 31 * result + (showSupport?.hashCode() ?: 0)
        result = 31 * result + (showImport?.hashCode() ?: 0)
        result = 31 * result + (supportId?.hashCode() ?: 0)
        result = 31 * result + (ipEnable?.hashCode() ?: 0)
        result = 31 * result + (sortIsp?.hashCode() ?: 0)
        result = 31 * result + (random?.hashCode() ?: 0)
        result = 31 * result + (reversIp?.hashCode() ?: 0)
        result = 31 * result + (useIpA?.hashCode() ?: 0)
        // An Int's hash is its own value, so useIpAV2 = 2 adds 2 at this step.
        result = 31 * result + (useIpAV2?.hashCode() ?: 0)
        result = 31 * result + (useAst?.hashCode() ?: 0)
        result = 31 * result + (warningMessage?.hashCode() ?: 0)
        result = 31 * result + (exTimeAdId?.hashCode() ?: 0)
        result = 31 * result + (exTimeAdIdType?.hashCode() ?: 0)
        result = 31 * result + (cisco?.hashCode() ?: 0)
        result = 31 * result + (feedBack?.hashCode() ?: 0)
        result = 31 * result + (feedBackV2?.hashCode() ?: 0)
        result = 31 * result + (connectTypeA?.hashCode() ?: 0)
        result = 31 * result + (rewardId?.hashCode() ?: 0)
        result = 31 * result + (interstitialId?.hashCode() ?: 0)
        result = 31 * result + (appopenId?.hashCode() ?: 0)
        result = 31 * result + (checkConnect?.hashCode() ?: 0)
        result = 31 * result + (consent?.hashCode() ?: 0)
        result = 31 * result + (consentV2?.hashCode() ?: 0)
        result = 31 * result + (pDaysRemaining?.hashCode() ?: 0)
        result = 31 * result + (pDescription?.hashCode() ?: 0)
        result = 31 * result + (pPlan?.hashCode() ?: 0)
        result = 31 * result + (pOfferImg?.hashCode() ?: 0)
        result = 31 * result + (lavToday?.hashCode() ?: 0)
        result = 31 * result + (allowUse?.hashCode() ?: 0)
        result = 31 * result + (loading?.hashCode() ?: 0)
        result = 31 * result + (pOn?.hashCode() ?: 0)
        result = 31 * result + (anim?.hashCode() ?: 0)
        result = 31 * result + (disAd?.hashCode() ?: 0)
        result = 31 * result + (adLink?.hashCode() ?: 0)
        result = 31 * result + (gToken?.hashCode() ?: 0)
        result = 31 * result + (gNumber?.hashCode() ?: 0)
        result = 31 * result + (gTime?.hashCode() ?: 0)
        result = 31 * result + (checkRes?.hashCode() ?: 0)
        result = 31 * result + (enableBV2?.hashCode() ?: 0)
        // adsType also adds its own value, or 0 when null. adsType 0 and a missing adsType
        // therefore hash the same at this step, though equals still tells them apart.
        result = 31 * result + (adsType?.hashCode() ?: 0)
        // banner is declared non-null, so it is hashed directly without the ?: 0 fallback used by
        // the other fields.
        result = 31 * result + banner.hashCode()
        result = 31 * result + (freePlanShortTime?.hashCode() ?: 0)
        result = 31 * result + (account?.hashCode() ?: 0)
        result = 31 * result + (web?.hashCode() ?: 0)
        // Equal objects get equal hashes because equals compares this same set of properties; the
        // body-declared keys affect neither.
        return result
    }

    // The text here is independent of both the JSON keys and the parcel format, so changing a
    // label affects neither.
    override fun toString(): String {
        // Labels follow no single rule. Some are property names (currentVersion), some are JSON
        // keys (free_plan_time, app_url, consent_v2) and some are neither (aDTime, useASt, and
        // enableB for enableBV2), so a logged label cannot be mapped back to a key by rule. banner
        // prints through the list's toString and each element's, and the body-declared keys are
        // not printed.
        return "ConfigRes(currentVersion=$currentVersion, minVersion=$minVersion, free_plan_time=$freePlanTime, aDTime=$adTime, " +
                "waitAddTime=$waitAddTime, showWaitAddTime=$showWaitAddTime, baseUrl=$baseUrl, bUrl=$bUrl, pingDomain=$pingDomain, " +
                "firstSelected=$firstSelected, ads=$ads, rewardedInterstitial=$rewardedInterstitial, useLocal=$useLocal, adOpen=$adOpen, " +
                "extraTime=$extraTime, tok=$token, extraTimeV2=$extraTimeV2, app_url=$appUrl, show_servers=$showServers, " +
                "autoDisconnect=$autoDisconnect, available=$available, firebase_report=$firebaseReport, support_link=$supportLink, " +
                "privacyUrl=$privacyUrl, show_support=$showSupport, show_import=$showImport, support_id=$supportId, " +
                "ipEnable=$ipEnable, sort_isp=$sortIsp, random=$random, revers_ip=$reversIp, useIpA=$useIpA, useIpAV2=$useIpAV2, " +
                "useASt=$useAst, warningMessage=$warningMessage, " +
                "exTimeAdId=$exTimeAdId, exTimeAdIdType=$exTimeAdIdType, cisco=$cisco, feedBack=$feedBack, feedBackV2=$feedBackV2, " +
                "connectTypeA=$connectTypeA, rewardId=$rewardId, interstitialId=$interstitialId, appopenId=$appopenId, " +
                "checkConnect=$checkConnect, consent=$consent, consent_v2=$consentV2, pDaysRemaining=$pDaysRemaining, " +
                "pDescription=$pDescription, pPlan=$pPlan, pOfferImg=$pOfferImg, lavToday=$lavToday, allowUse=$allowUse, loading=$loading, " +
                "pOn=$pOn, anim=$anim, disAd=$disAd, adLink=$adLink, gToken=$gToken, gNumber=$gNumber, gTime=$gTime, " +
                "checkRes=$checkRes, enableB=$enableBV2, adsType=$adsType, " +
                "banner=$banner, free_plan_short_time=$freePlanShortTime, account=$account, web=$web)"
    }

    // 0 declares that none of the values written below need special handling such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable number or flag is preceded by a presence marker (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order is the read order in ConfigResCreator.createFromParcel. A Parcel
        // carries no field names, so moving, adding or dropping one write without the matching
        // read shifts every later value into the wrong field.
        if (currentVersion == null) {
            // A null costs one Int slot (the 0) and a present value costs two, the marker plus the
            // value, so the stream length depends on which fields are null.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: currentVersion 12 writes 1 then 12, while null writes just 0. The reader
            // decides from that first slot.
            dest.writeInt(currentVersion)
        }
        if (minVersion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // minVersion follows immediately with its own marker; only the fixed order separates
            // one field from the next.
            dest.writeInt(minVersion)
        }
        if (freePlanTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Long fields use writeLong and must be read back with readLong. Reading one with
            // readInt would take only part of the value and misalign every later field.
            dest.writeLong(freePlanTime)
        }
        if (adTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For adTime the marker is an Int and the value a Long; the reader's aDTime local
            // takes it back with readLong.
            dest.writeLong(adTime)
        }
        if (waitAddTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(waitAddTime)
        }
        if (showWaitAddTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans travel as an Int of 1 or 0. The reader treats any non-zero value as true.
            dest.writeInt(if (showWaitAddTime) 1 else 0)
        }
        // writeString accepts null and readString returns it as null, so String fields carry no
        // presence marker of their own.
        dest.writeString(baseUrl)
        // baseUrl, bUrl and pingDomain go out as three consecutive strings with no markers between
        // them.
        dest.writeString(bUrl)
        dest.writeString(pingDomain)
        if (firstSelected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: firstSelected true writes 1, 1; false writes 1, 0; null writes 0. All three
            // states survive the trip.
            dest.writeInt(if (firstSelected) 1 else 0)
        }
        if (ads == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (ads) 1 else 0)
        }
        if (rewardedInterstitial == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (rewardedInterstitial) 1 else 0)
        }
        if (useLocal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The useLocal flag written here is what both isPremium and rememberLastServer return
            // on the rebuilt object.
            dest.writeInt(if (useLocal) 1 else 0)
        }
        if (adOpen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (adOpen) 1 else 0)
        }
        if (extraTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (extraTime) 1 else 0)
        }
        // token is a var, so Kotlin cannot smart-cast the property after a null check. Copying it
        // to a local lets the else branch use it as a non-null Boolean.
        val token = this.token
        if (token == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writes the value captured in the local, so the marker and the value always describe
            // the same token even if the property is reassigned meanwhile.
            dest.writeInt(if (token) 1 else 0)
        }
        if (extraTimeV2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (extraTimeV2) 1 else 0)
        }
        // appUrl is a single string between two runs of flags; the reader must call readString at
        // exactly this point.
        dest.writeString(appUrl)
        if (showServers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showServers) 1 else 0)
        }
        if (autoDisconnect == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (autoDisconnect) 1 else 0)
        }
        if (available == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // available travels like any flag, and appEnabled reads it on the rebuilt object.
            dest.writeInt(if (available) 1 else 0)
        }
        if (firebaseReport == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (firebaseReport) 1 else 0)
        }
        // supportLink then privacyUrl: both are strings, so swapping these two writes alone would
        // swap the URLs on read without any error or misalignment.
        dest.writeString(supportLink)
        dest.writeString(privacyUrl)
        if (showSupport == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showSupport) 1 else 0)
        }
        if (showImport == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showImport) 1 else 0)
        }
        dest.writeString(supportId)
        if (ipEnable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (ipEnable) 1 else 0)
        }
        if (sortIsp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // sortIsp is read back into the local named sortISP.
            dest.writeInt(if (sortIsp) 1 else 0)
        }
        if (random == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (random) 1 else 0)
        }
        dest.writeString(reversIp)
        if (useIpA == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (useIpA) 1 else 0)
        }
        if (useIpAV2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // useIpAV2 is a number while its neighbour useIpA is a flag, yet both take a marker
            // plus one Int. Swapping the two writes would keep every later field aligned but hand,
            // for example, the number 3 to useIpA as true.
            dest.writeInt(useIpAV2)
        }
        if (useAst == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (useAst) 1 else 0)
        }
        dest.writeString(warningMessage)
        dest.writeString(exTimeAdId)
        dest.writeString(exTimeAdIdType)
        if (cisco == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (cisco) 1 else 0)
        }
        if (feedBack == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (feedBack) 1 else 0)
        }
        if (feedBackV2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (feedBackV2) 1 else 0)
        }
        if (connectTypeA == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // connectTypeA is written raw, so any Int, 0 and negatives included, round-trips; only
            // the marker encodes null.
            dest.writeInt(connectTypeA)
        }
        // rewardId, interstitialId and appopenId are three adjacent strings; their order here is
        // their order on read.
        dest.writeString(rewardId)
        dest.writeString(interstitialId)
        dest.writeString(appopenId)
        if (checkConnect == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (checkConnect) 1 else 0)
        }
        if (consent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (consent) 1 else 0)
        }
        if (consentV2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (consentV2) 1 else 0)
        }

        if (pDaysRemaining == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // pDaysRemaining is written raw, so -1 comes back as -1 and 0 as 0; a missing value
            // comes back as null, not 0.
            dest.writeInt(pDaysRemaining)
        }
        // pDescription, pPlan and pOfferImg follow as three strings and are read back as pdes,
        // pplan and pimg.
        dest.writeString(pDescription)
        dest.writeString(pPlan)
        dest.writeString(pOfferImg)
        if (lavToday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // lavToday, read back as lavtoday, is what preTodayAnimationEnabled returns.
            dest.writeInt(if (lavToday) 1 else 0)
        }
        if (allowUse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allowUse) 1 else 0)
        }
        if (loading == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (loading) 1 else 0)
        }
        if (pOn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (pOn) 1 else 0)
        }
        dest.writeString(anim)
        if (disAd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (disAd) 1 else 0)
        }
        dest.writeString(adLink)
        if (gToken == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // gToken is the flag that integrityCheck returns; its write comes before the two
            // Longs, gNumber and gTime.
            dest.writeInt(if (gToken) 1 else 0)
        }
        if (gNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // gNumber and gTime are Longs, so each needs readLong on the reader side, as the
            // gNumber and gTime locals do.
            dest.writeLong(gNumber)
        }
        if (gTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(gTime)
        }
        if (checkRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (checkRes) 1 else 0)
        }
        if (enableBV2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enableBV2) 1 else 0)
        }

        if (adsType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: adsType 2 writes 1 then 2, and the next slot is the banner count.
            dest.writeInt(adsType)
        }

        // The list is written as its element count followed by each element. The reader allocates
        // that many and reads them back through Banner.CREATOR, so Banner's own writeToParcel and
        // createFromParcel must agree. An empty list writes just the count 0.
        dest.writeInt(banner.size)

        // Elements go out in list order with the same flags, so banner[0] is rebuilt first.
        // Example: two banners write 2, then the first banner's slots, then the second's.
        banner.forEach { Banner ->
            Banner.writeToParcel(dest , flags)
        }

        if (freePlanShortTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // freePlanShortTime, the last Long, follows the banner elements directly; the reader
            // takes it as freeShortTime.
            dest.writeLong(freePlanShortTime)
        }

        if (account == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // account is the last flag; only the web string follows it.
            dest.writeInt(if (account) 1 else 0)
        }

        // web is the last value written. A new field appended after it must also be read after web
        // in createFromParcel.
        dest.writeString(web)
    }

    // Rebuilds a ConfigRes by reading the parcel in exactly the order writeToParcel wrote it.
    // Every nullable number or flag first reads its presence Int. A 0 yields null without reading
    // a value; anything else reads the value that follows.
    class ConfigResCreator : Parcelable.Creator<ConfigRes> {
        /**
         * Nothing checks that markers are only 0 or 1: any non-zero marker counts as present, and
         * the next slot is read as the value. Nothing checks for leftover data after web either.
         */
        override fun createFromParcel(parcel: Parcel): ConfigRes {
            // Some local names here differ from the properties they fill (pdays, pdes, dont,
            // disad, enableB, freeShortTime). Only their position in the final constructor call
            // decides which property receives them.
            val currentVersion: Int?
            val minVersion: Int?
            currentVersion = if (parcel.readInt() == 0) {
                // A 0 marker yields null and reads nothing more, so the following readInt is
                // already minVersion's marker.
                null
            } else {
                // Example: slots 1, 12 give currentVersion 12. Slots 0, 1, 40 give currentVersion
                // null, then minVersion with marker 1 and value 40.
                parcel.readInt()
            }
            minVersion = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val freePlanTime: Long?
            freePlanTime = if (parcel.readInt() == 0) {
                null
            } else {
                // Example: slots 1 and the Long 600 give freePlanTime 600.
                parcel.readLong()
            }
            val aDTime: Long?
            aDTime = if (parcel.readInt() == 0) {
                null
            } else {
                // aDTime takes the Long written for adTime and fills adTime's constructor slot.
                parcel.readLong()
            }
            val waitAddTime: Long?
            waitAddTime = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }
            var showWaitAddTime: Boolean?
            showWaitAddTime = if (parcel.readInt() == 0) {
                null
            } else {
                // Example: slots 1, 0 give false and slots 1, 7 give true, since the test is != 0;
                // a lone 0 gives null.
                parcel.readInt() != 0
            }
            // Strings have no marker, so this readString takes the slot right after
            // showWaitAddTime's value, or after its lone 0 marker when it was null.
            val baseUrl: String?
            baseUrl = parcel.readString()
            val bUrl: String?
            bUrl = parcel.readString()
            val pingDomain: String?
            pingDomain = parcel.readString()
            var firstSelected: Boolean?
            firstSelected = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var ads: Boolean?
            ads = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var rewardedInterstitial: Boolean?
            rewardedInterstitial = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var useLocal: Boolean?
            useLocal = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var adOpen: Boolean?
            adOpen = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var extraTime: Boolean?
            extraTime = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var token: Boolean?
            token = if (parcel.readInt() == 0) {
                null
            } else {
                // token comes back as it was when the parcel was written, even if the source
                // object's token changed afterwards.
                parcel.readInt() != 0
            }
            var extraTimeV2: Boolean?
            extraTimeV2 = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val appUrl: String?
            appUrl = parcel.readString()
            var showServers: Boolean?
            showServers = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var autoDisconnect: Boolean?
            autoDisconnect = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var available: Boolean?
            available = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var firebaseReport: Boolean?
            firebaseReport = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val supportLink: String?
            supportLink = parcel.readString()
            val privacyUrl: String?
            privacyUrl = parcel.readString()
            var showSupport: Boolean?
            showSupport = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var showImport: Boolean?
            showImport = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val supportId: String?
            supportId = parcel.readString()
            var ipEnable: Boolean?
            ipEnable = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var sortISP: Boolean?
            sortISP = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var random: Boolean?
            random = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val reversIP: String?
            reversIP = parcel.readString()
            var useIpA: Boolean?
            useIpA = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val useIpAV2: Int?
            useIpAV2 = if (parcel.readInt() == 0) {
                null
            } else {
                // Read raw as an Int. Among the nearby flags this is the only Int?, so it is the
                // one read without != 0.
                parcel.readInt()
            }
            var useASt: Boolean?
            useASt = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val warningMessage: String?
            warningMessage = parcel.readString()
            val exTimeAdId: String?
            exTimeAdId = parcel.readString()
            val exTimeAdIdType: String?
            exTimeAdIdType = parcel.readString()
            var cisco: Boolean?
            cisco = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var feedBack: Boolean?
            feedBack = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var feedBackV2: Boolean?
            feedBackV2 = if (parcel.readInt() == 0) {
                null
            } else {
                // feedBackV2 follows feedBack directly. Both are flags, so swapping these two
                // reads would swap their values without any misalignment.
                parcel.readInt() != 0
            }
            val connectTypeA: Int?
            connectTypeA = if (parcel.readInt() == 0) {
                null
            } else {
                // connectTypeA keeps its exact value, so 0 here is a real 0 and differs from null.
                parcel.readInt()
            }
            val rewardId: String?
            rewardId = parcel.readString()
            val interstitialId: String?
            interstitialId = parcel.readString()
            val appopenId: String?
            appopenId = parcel.readString()

            // checkConnect, consent and consentV2 are read in that order, right after the three ad
            // id strings.
            var checkConnect: Boolean?
            checkConnect = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var consent: Boolean?
            consent = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var consentV2: Boolean?
            consentV2 = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val pdays: Int?
            pdays = if (parcel.readInt() == 0) {
                null
            } else {
                // pdays fills pDaysRemaining and, as on the writer side, keeps negatives and 0 as
                // given.
                parcel.readInt()
            }
            val pdes: String?
            pdes = parcel.readString()
            val pplan: String?
            pplan = parcel.readString()
            val pimg: String?
            pimg = parcel.readString()
            var lavtoday: Boolean?
            lavtoday = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            var allowuse: Boolean?
            allowuse = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            // Holds the value written for loading, and is passed in loading's slot.
            var dont: Boolean?
            dont = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            // pon fills pOn, which the preTodayEnabled getter exposes.
            var pon: Boolean?
            pon = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            // anim is the string between pon and disad, matching the writer's single
            // writeString(anim).
            val anim: String?
            anim = parcel.readString()

            var disad: Boolean?
            disad = if (parcel.readInt() == 0) {
                null
            } else {
                // disad fills disAd, and adlink, read next, fills adLink.
                parcel.readInt() != 0
            }

            val adlink: String?
            adlink = parcel.readString()

            var gToken: Boolean?
            gToken = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val gNumber: Long?
            gNumber = if (parcel.readInt() == 0) {
                null
            } else {
                // A marker of 0 leaves gNumber null and moves straight to gTime's marker.
                parcel.readLong()
            }

            val gTime: Long?
            gTime = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            var checkRes : Boolean? = null
            checkRes = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            var enableB : Boolean? = null
            enableB = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }


            // adsType is read after the two flags above and before the banner count, mirroring the
            // write side. Reading it anywhere else would take the banner count as its presence
            // marker.
            var adsType : Int? = if (parcel.readInt() == 0) {
                // A 0 marker leaves adsType null, and the next readInt is then the banner count.
                null
            } else {
                // Example: slots 1, 2 give adsType 2.
                parcel.readInt()
            }

            // A negative count would make the ArrayList constructor throw
            // IllegalArgumentException. A count of 0 yields an empty list without reading any
            // Banner.
            val bannerSize = parcel.readInt()
            // The capacity equals the count, so the adds below never grow the list; its size
            // starts at 0 and rises by one per element.
            val banner = ArrayList<Banner>(bannerSize).apply {
                repeat(bannerSize) {
                    // Each call consumes exactly the slots one Banner wrote. If the two sides of
                    // Banner disagree, the mismatch shows up here as wrong values in
                    // freeShortTime, account and web, the reads after the list.
                    val part = Banner.CREATOR.createFromParcel(parcel)
                    // add appends in read order, so banner[i] is the i-th element written.
                    add(part)
                }
            }

            // The marker read next belongs to freePlanShortTime, and this local fills that
            // constructor slot.
            val freeShortTime: Long?
            freeShortTime = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            var account: Boolean?
            account = if (parcel.readInt() == 0) {
                null
            } else {
                // account is the final flag; one string remains.
                parcel.readInt() != 0
            }

            // This is the last read; any slots after it are left untouched.
            val web : String?
            web = parcel.readString()

            // Arguments are positional and must follow the constructor's parameter order. Types
            // alone would not catch two swapped Boolean? or String? values, since many neighbours
            // share a type.
            return ConfigRes(
                currentVersion, minVersion, freePlanTime, aDTime, waitAddTime, showWaitAddTime, baseUrl, bUrl, pingDomain,
                firstSelected, ads, rewardedInterstitial, useLocal, adOpen, extraTime, token, extraTimeV2, appUrl, showServers,
                autoDisconnect, available, firebaseReport, supportLink, privacyUrl, showSupport, showImport, supportId, ipEnable,
                sortISP, random, reversIP, useIpA, useIpAV2, useASt, warningMessage,
                exTimeAdId, exTimeAdIdType, cisco, feedBack, feedBackV2, connectTypeA, rewardId, interstitialId, appopenId,
                checkConnect, consent, consentV2, pdays, pdes, pplan, pimg, lavtoday, allowuse, dont, pon,anim,disad,adlink,gToken,gNumber,gTime,checkRes,enableB,adsType,banner,freeShortTime,account,web)
        }

        /**
         * Required by Parcelable.Creator for arrays of this type. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<ConfigRes?> {
            return arrayOfNulls(size)
        }

    }

    // The main screen reads these keys under its own names.
    val preTodayEnabled: Boolean? get() = pOn
    // These getters have no backing fields, so Gson and the parcel never see them, and each reads
    // its source property on every call. preTodayCount reads p_days_remaining.
    val preTodayCount: Int? get() = pDaysRemaining
    val preTodayAnimationEnabled: Boolean? get() = lavToday
    val preTodayAnimation: String? get() = anim
    // appEnabled reads the available key.
    val appEnabled: Boolean? get() = available
    val message: String? get() = warningMessage
    // forceUpdateVersion reads min_version, while recommendedUpdateVersion on the next line reads
    // current_version; both are null when the key is absent.
    val forceUpdateVersion: Int? get() = minVersion
    val recommendedUpdateVersion: Int? get() = currentVersion
    // integrityCheck reads g_token, the flag that gToken holds.
    val integrityCheck: Boolean? get() = gToken
    val consentRequired: Boolean? get() = consent
    // displayName reads the reward_id string.
    val displayName: String? get() = rewardId
    // proVersionEnabled reads the show_servers flag.
    val proVersionEnabled: Boolean? get() = showServers
    /** Reconnect to the server picked last instead of starting a new session. */
    fun rememberLastServer(): Boolean? = useLocal
    // isPremium and rememberLastServer both read use_local, so they always return the same value.
    val isPremium: Boolean? get() = useLocal

    // Keys of their own (null when the config does not send them); the saved config
    // (config.AppConfig) reads the same keys. Not carried in the parcel.
    @SerializedName("requires_plan") var requiresPlan: Boolean? = null
    // Being body properties, these eight are left out of the constructor call in createFromParcel,
    // so a config rebuilt from a parcel has all of them null even when the written object had them
    // set.
    @SerializedName("cl_button_enabled") var clButtonEnabled: Boolean? = null
    // serverCount is the one camel-case key in this group, and the JSON must spell it exactly that
    // way.
    @SerializedName("serverCount") var serverCount: Int? = null
    @SerializedName("play_services_check") var playServicesCheck: Boolean? = null
    @SerializedName("maintenance") var maintenance: Boolean? = null
    @SerializedName("notification") var notification: Boolean? = null
    @SerializedName("multi_connect") var multiConnect: Boolean? = null
    @SerializedName("blocked") var blocked: Boolean? = null

    // CREATOR must exist as a static field for Android's Parcelable lookup; JvmField makes this
    // companion property that field rather than a getter.
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConfigRes> = ConfigResCreator()
    }

}
