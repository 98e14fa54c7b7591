package config;

import com.google.gson.annotations.SerializedName;

/**
 * The saved app config (the "android" part of the config response, an app.v2ray.ConfigRes stored as JSON
 * under CONFIG) read under the names its callers use. Fields whose meaning matches a ConfigRes key
 * read that key; the others read a key of their own name and stay null when the config does not send it.
 */
public final class AppConfig {
    @SerializedName("ads") public Boolean isAdsEnabled;
    @SerializedName("current_version") public Integer latestVersion;
    @SerializedName("privacy_url") public String privacyPolicyUrl;
    @SerializedName("support_link") public String supportUrl;
    @SerializedName("web") public String websiteUrl;
    @SerializedName("p_days_remaining") public Integer pDaysRemaining;
    @SerializedName("auto_disconnect") public Boolean autoDisconnect;
    @SerializedName("check_connect") public Boolean checkConnect;
    @SerializedName("ad_open") public Boolean isProduction; // the app-open ad at launch
    public Boolean isRefreshWebView;
    @SerializedName("feed_back") public Boolean isEnabled; // the feedback prompt
    public Boolean enabled;
    public Boolean reportErrors;
    public Boolean isActive;
    public Boolean premium;
    public Long cloudProjectUid;
    public Long integrityInterval;
    public Integer serverCount;
    public Integer level;
    public String versionDescription;
    public String configKey;
    @SerializedName("support_id") public String telegramHandle;
    public String linkUrl;
    public String serverUrl;

    public String getSupportUrl() { return supportUrl; }
    public String getContactUrl() { return supportUrl; }
    public String getWebsite() { return websiteUrl; }
    public Integer getRemainingDays() { return pDaysRemaining; }
    public Integer getLevel() { return level; }
    public Boolean isAdsAllowed() { return isAdsEnabled; }
    public Boolean showAds() { return isAdsEnabled; }
    public Boolean isPremium() { return premium; }
    public Boolean isCheckEnabled() { return checkConnect; }
    public String linkUrl() { return linkUrl; }
    public String serverUrl() { return serverUrl; }
    @SerializedName("maintenance") public Boolean maintenance;
    @SerializedName("notification") public Boolean notification;
    @SerializedName("multi_connect") public Boolean multiConnect;
    @SerializedName("blocked") public Boolean blocked;
    @SerializedName("ex_time_ad_id") public String extraTimeAdId;
    @SerializedName("ex_time_ad_id_type") public String extraTimeAdType;

    public String supportUrl() { return supportUrl; }
    public String contact() { return telegramHandle; }
    public Boolean isBlocked() { return blocked; }
    /** The add-time ad: its unit id and its kind (app open, interstitial or rewarded). */
    public String adUnitId() { return extraTimeAdId; }
    public String adType() { return extraTimeAdType; }
}
