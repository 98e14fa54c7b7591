package reports

/** The ad report under the names the interstitial load callback passes (its own field in brackets). */
fun AdReportEvent(
    adLoaded: Boolean?, // isLoaded
    adUnit: String?, // username
    uid: String?, // android
    email: String?, // name
    error: String?,
    deviceInfo: String?, // deviceName
    adType: String?, // type
): AdReportEvent = ads.AdReportEvent(adLoaded, adUnit, uid, email, error, deviceInfo, adType)
