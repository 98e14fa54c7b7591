/*
 * Wraps the app's one SharedPreferences file in typed getters and setters, most of them aliases
 * that forward to one accessor per key. Every write goes through put, which calls the editor
 * method that matches the Java value type and stores any other object as Gson text. Object reads
 * go through read, which parses that text back and yields null on a missing, empty or unparsable
 * entry. One store per application context is remembered in a static field, so getInstance returns
 * the same object after the first one is built. Derived values such as isPremium, clientInfo and
 * service are worked out from the stored entries on each call.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.model.LoginRes;
import app.v2ray.ConfigRes;
import app.v2ray.GetPlanRes;
import app.v2ray.V2rayConfig;
import config.AppConfig;
import geo.IpResponse;

/**
 * The app's settings: one SharedPreferences file, "verde.vpn.android" (the file CrashHandler deletes).
 * Plain values are stored as they are; any other object is stored as Gson JSON text. Callers reach the
 * file as prefs, preferences, sharedPreferences, store or session and pass it back to the put methods.
 */
public final class PreferenceStore {
    public static final String FILE_NAME = "verde.vpn.android";
    public static final Companion Companion = new Companion();
    /**
     * Read without a lock in find and written under the class lock in the constructor; volatile
     * makes that write visible to those reads.
     */
    private static volatile PreferenceStore instance;
    private static final Gson GSON = new Gson();

    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences store;
    public final SharedPreferences session;

    public PreferenceStore(Context context) {
        // The application context is kept when there is one, and that is the object find compares
        // against.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = this.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        preferences = prefs;
        sharedPreferences = prefs;
        store = prefs;
        session = prefs;
        synchronized (PreferenceStore.class) {
            // Only the first store built for an application becomes the shared instance. A later
            // one for the same application still works on the same file, but the instance stays as
            // it was. A store built for a different context replaces it.
            if (Companion.find(context) == null) instance = this;
        }
    }

    public static final class Companion {
        /** The store already built for this application, or null. */
        public PreferenceStore find(Context context) {
            PreferenceStore found = instance;
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // An identity comparison: a store matches only if it was built from this very
            // application context object.
            return found != null && found.context == app ? found : null;
        }
    }

    /** The store of this application, built on first use. */
    public static PreferenceStore getInstance(Context context) {
        PreferenceStore found = Companion.find(context);
        // There is no lock here, so two first callers can each build a store. Both use the same
        // file, and the constructor's check decides which one is kept.
        return found != null ? found : new PreferenceStore(context);
    }

    // Writing: null removes the key; Set and other objects go in as JSON text.
    public void put(SharedPreferences sp, String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // A null value removes the key. Types are matched in order. Any type not listed, such as a
        // Double or a Set, is written as Gson text, so 1.5 is stored as the string "1.5" and has
        // to be read back with getString.
        if (value == null) editor.remove(key);
        else if (value instanceof String) editor.putString(key, (String) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, GSON.toJson(value));
        // apply updates the in-memory values at once and writes to disk later, so a read right
        // after this call already sees the new value.
        editor.apply();
    }

    public void save(SharedPreferences sp, String key, Object value) { put(sp, key, value); }

    public void putValue(SharedPreferences sp, String key, Object value) { put(sp, key, value); }

    public void putValue(Context context, String key, Object value) { put(prefs, key, value); }

    public void setProperty(SharedPreferences sp, String key, Object value) { put(sp, key, value); }

    public void putString(SharedPreferences sp, String key, String value) { put(sp, key, value); }

    public void putInt(SharedPreferences sp, String key, int value) { put(sp, key, value); }

    /**
     * String.valueOf turns the key into text, so a null key removes the entry named "null".
     */
    public void remove(Object key) { prefs.edit().remove(String.valueOf(key)).apply(); }

    /**
     * Removes every key in the file, including the tokens, login, config and session values.
     */
    public void clear() { prefs.edit().clear().apply(); }

    private <T> T read(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        if (json == null || json.isEmpty()) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    // The app config (the "android" part of the config response), saved under CONFIG.
    public AppConfig getConfig() { return read("CONFIG", AppConfig.class); }
    /**
     * Each of these names reads the same CONFIG entry and parses it again on every call.
     */
    public AppConfig config() { return getConfig(); }
    public AppConfig getSavedConfig() { return getConfig(); }
    public AppConfig getAppConfig() { return getConfig(); }
    public AppConfig getConfiguration() { return getConfig(); }
    public AppConfig getAccount() { return getConfig(); }
    public AppConfig currentAccount() { return getConfig(); }
    public AppConfig getCurrentAccount() { return getConfig(); }
    public AppConfig adsConfig() { return getConfig(); }
    public void setCachedConfig(ConfigRes config) { put(prefs, "CONFIG", config); }
    public void saveConfigKey(String configKey) { put(prefs, "CONFIG_KEY", configKey); }
    public String getDomainVersionsUrl() { return prefs.getString("B_URL", null); }

    // The login response (user), the login request and the plan.
    public LoginRes getLoginRes() { return read("LoginRes", LoginRes.class); }
    public void saveLoginRes(LoginRes loginRes) { put(prefs, "LoginRes", loginRes); }
    public LoginRes getSession() { return getLoginRes(); }
    public void setSession(LoginRes loginRes) { saveLoginRes(loginRes); }
    public LoginRes getUser() { return getLoginRes(); }
    public String getId() {
        LoginRes loginRes = getLoginRes();
        // Null when no login response is saved or when it carries no user.
        return loginRes == null || loginRes.getUser() == null ? null : loginRes.getUser().getId();
    }
    public String userId() { return getId(); }
    public GetPlanRes getPlanRes() { return read("GetPlanRes", GetPlanRes.class); }
    public void savePlan(GetPlanRes plan) { put(prefs, "GetPlanRes", plan); }
    public boolean isPremium() {
        GetPlanRes plan = getPlanRes();
        // Premium only when a plan is saved with a days-remaining count above zero. 3 days gives
        // true; 0 or a missing count gives false.
        return plan != null && plan.getDaysRemaining() != null && plan.getDaysRemaining() > 0;
    }
    public boolean getPremium() { return isPremium(); }

    // Tokens: the session token, and the integrity token (or the error that replaced it).
    public String getToken() { return prefs.getString("token", null); }
    public void setToken(String token) { put(prefs, "token", token); }
    @androidx.annotation.Nullable public String userToken() { return getToken(); } // Kotlin callers print a missing one as "null"
    public String getSessionId() { return getToken(); }
    /**
     * setUpdateStatus and logError write to this same token_t key, so after either call this
     * returns that status or error text.
     */
    public String getIntegrityToken() { return prefs.getString("token_t", null); }
    public void setIntegrityToken(String token) { put(prefs, "token_t", token); }
    public String getGToken() { return getIntegrityToken(); }
    public void setUpdateStatus(String status) { setIntegrityToken(status); }
    public void logError(String error) { setIntegrityToken(error); }

    // Base URL (host) of the API and the versioned path that replaces request paths.
    public String getBaseUrl() { return prefs.getString("baseUrl", null); }
    public void setBaseUrl(String baseUrl) { put(prefs, "baseUrl", baseUrl); }
    public String getHost() { return getBaseUrl(); }
    public void setBaseVersion(String baseVersion) { put(prefs, "BASE_V", baseVersion); }

    // The server in use, saved under CURRENT_CONFIG.
    public V2rayConfig getCurrentServer() { return read("CURRENT_CONFIG", V2rayConfig.class); }
    public V2rayConfig getSelectedServer() { return getCurrentServer(); }
    public V2rayConfig getSelectedConfig() { return getCurrentServer(); }
    public void setActiveServer(V2rayConfig server) { put(prefs, "CURRENT_CONFIG", server); }
    public void setActiveConfig(V2rayConfig server) { setActiveServer(server); }
    public Integer getServerId() {
        V2rayConfig server = getCurrentServer();
        return server == null ? null : server.getServerId();
    }
    public Integer getLastServerId() { return getServerId(); }

    // Connection state and session flags.
    public boolean isConnected() { return prefs.getBoolean("connected", false); }
    public void setConnected(boolean connected) { put(prefs, "connected", connected); }
    public void setActive(boolean active) { setConnected(active); }
    public void setSessionActive(boolean active) { setConnected(active); }
    public boolean isEnabled() { return isConnected(); }
    /**
     * Boxed, but never null: a missing flag reads as false.
     */
    public Boolean getFlag() { return prefs.getBoolean("flag", false); }
    public void setFlag(Boolean flag) { put(prefs, "flag", flag); }
    public Boolean getStatusFlag() { return getFlag(); }
    public boolean isRewardActive() { return prefs.getBoolean("REWARD_ACCEPT", false); }
    /**
     * True when SERVER_MAINTENANCE holds any non-empty text. A missing key reads as "" and so
     * gives false.
     */
    public boolean getMaintenanceFlag() { return !prefs.getString("SERVER_MAINTENANCE", "").isEmpty(); }
    /**
     * Only presence counts: any string under isInitVpnService, even an empty one, means
     * initialized.
     */
    public boolean isVpnInitialized() { return prefs.getString("isInitVpnService", null) != null; }
    public boolean isDeactivated() { return prefs.getBoolean("deactivated", false); }
    public void setDisconnectPending(boolean pending) { put(prefs, "disconnectPending", pending); }
    public void setRetryDelay(long delayMillis) { put(prefs, "retryDelay", delayMillis); }
    public String getExtConfig() { return prefs.getString("extConfig", null); }
    public void setExtConfig(String extConfig) { put(prefs, "extConfig", extConfig); }

    // Session times in milliseconds.
    public long getRemainingTime() { return prefs.getLong("remainingTime", 0L); }
    /**
     * put stores these times through putLong, so they have to be read with getLong. Reading such a
     * key as an int throws a ClassCastException.
     */
    public void setRemainingTime(long time) { put(prefs, "remainingTime", time); }
    public void setTimeLeft(long time) { setRemainingTime(time); }
    public void setAddedTime(long time) { put(prefs, "addedTime", time); }
    public void setStartTime(long time) { put(prefs, "startTime", time); }
    public void setUsedTime(long time) { put(prefs, "usedTime", time); }
    public long getTimeA() { return prefs.getLong("timeA", 0L); }
    public void setTimeA(long time) { put(prefs, "timeA", time); }
    public long getTimeB() { return prefs.getLong("timeB", 0L); }
    public void setTimeB(long time) { put(prefs, "timeB", time); }
    /**
     * Clears the connected flag and zeroes four session times, each in its own apply. timeA,
     * timeB, flag and the tokens are left as they are.
     */
    public void resetState() {
        setConnected(false);
        setRemainingTime(0L);
        setAddedTime(0L);
        setStartTime(0L);
        setUsedTime(0L);
    }

    // The public IP answer of the IP service.
    public IpResponse getIpResponse() { return read("IP_RESPONSE", IpResponse.class); }
    public void setIpResponse(IpResponse ipResponse) { put(prefs, "IP_RESPONSE", ipResponse); }
    public IpResponse getIpInfo() { return getIpResponse(); }
    public IpResponse ipInfo() { return getIpResponse(); }

    // This client as the connection logs report it.
    public ClientInfo clientInfo() {
        IpResponse ip = getIpResponse();
        String version = null;
        try {
            // The version comes from the installed package. If the package is not found, version
            // stays null while the IP is still filled in.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown version stays null.
        }
        // The IP is the query field of the saved IP answer, or null when none is saved.
        return new ClientInfo(ip == null ? null : ip.getQuery(), version);
    }

    public ServiceInfo service() {
        V2rayConfig server = getCurrentServer();
        // A ServiceInfo is always returned; its name is null when no current server is saved.
        return new ServiceInfo(server == null ? null : server.getName());
    }

    @SuppressWarnings("deprecation")
    public boolean isPlayStore() {
        try {
            // True only when the recorded installer is the Play Store package. A sideloaded
            // install has a null installer, and equals then gives false.
            return "com.android.vending".equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
        } catch (IllegalArgumentException e) {
            // An unknown package name makes the installer lookup throw, and that case counts as
            // not from the Play Store.
            return false;
        }
    }

    public static final class ClientInfo {
        private final String ip;
        private final String appVersion;

        public ClientInfo(String ip, String appVersion) {
            this.ip = ip;
            this.appVersion = appVersion;
        }

        public String ip() { return ip; }
        public String appVersion() { return appVersion; }
    }

    public static final class ServiceInfo {
        private final String name;

        public ServiceInfo(String name) { this.name = name; }

        public String name() { return name; }
    }
}
