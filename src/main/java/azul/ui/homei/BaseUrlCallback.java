/*
 * Handles each asynchronous result of MainAzulActivity.requestUrl, with callbackId choosing the
 * branch. A non-empty string response is logged with the result of IspLookup.getIsp and stripped
 * of double quotes. It is saved as the base URL when anything is left, and ReconnectDelayCoroutine
 * is then launched in the view model's scope. A null or empty response is logged and, except for
 * id 1, triggers a request to the next URL with a new callback. So ids 2, 4, 5, 6 (any unmatched
 * id reaches default), 0 and 1 form one fallback chain that ends after id 1. Id 3 receives an
 * integrity token instead.
 */
package azul.ui.homei;

import azul.checker.ErrorLogger;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import prefs.PreferenceStore;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback handlers for the base URL lookups of MainAzulActivity.
 */
public final class BaseUrlCallback implements Function1 {
    /**
     * Selects the branch of invoke and the next link in the fallback chain; any value other than 0
     * to 5 behaves as the default branch, which falls back to id 0.
     */
    public final int callbackId;
    /**
     * Supplies the preference store and view model for every branch and is handed on to each
     * follow-up callback.
     */
    public final MainAzulActivity activity;

    public BaseUrlCallback(MainAzulActivity activity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, including those that only log an error.
        Unit result = Unit.INSTANCE;
        MainAzulActivity activity = this.activity;
        switch (callbackId) {
            case 0:
                String it = (String) obj;
                // Null and the empty string are both failures; a string of whitespace or only
                // quotes counts as a response.
                if (it == null || it.length() == 0) {
                    ErrorLogger.log(new Throwable("Get-Base-URl-ERROR"));
                    // Id 1 is passed on, and its own empty branch makes no further request, so the
                    // chain stops there.
                    MainAzulActivity.requestUrl("https://mirror-one.example/ver.html", new BaseUrlCallback(activity, 1));
                } else {
                    ErrorLogger.log(new Throwable(util.ConcatHelper.concat("Get-Base-URl-t=> official==>", it, " isp=> ", azul.checker.IspLookup.getIsp(activity, activity.getPreferenceManager()))));
                    // Every double quote is removed, not only those at the ends, so a quoted value
                    // is stored without its quotes; a response made only of quotes strips to
                    // nothing and leaves the stored base URL as it was.
                    if (StringsKt.replace(it, "\"", "", false).length() > 0 && !StringsKt.replace(it, "\"", "", false).equals("")) {
                        activity.getPreferenceManager().setBaseUrl(StringsKt.replace(it, "\"", "", false));
                    }
                    // The coroutine is launched even when nothing was saved, so a response made
                    // only of quotes still leads on to ReconnectDelayCoroutine with the previous
                    // base URL.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectDelayCoroutine(activity));
                }
                break;
            case 1:
                String it2 = (String) obj;
                // Id 1 is the last link: an empty response is only logged, and neither a new
                // request nor the coroutine follows.
                if (it2 == null || it2.length() == 0) {
                    ErrorLogger.log(new Throwable("Get-Base-URl-ERROR"));
                } else {
                    ErrorLogger.log(new Throwable(util.ConcatHelper.concat("Get-Base-URl-t=> official==>", it2, " isp=> ", azul.checker.IspLookup.getIsp(activity, activity.getPreferenceManager()))));
                    if (StringsKt.replace(it2, "\"", "", false).length() > 0 && !StringsKt.replace(it2, "\"", "", false).equals("")) {
                        activity.getPreferenceManager().setBaseUrl(StringsKt.replace(it2, "\"", "", false));
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectDelayCoroutine(activity));
                }
                break;
            case 2:
                String it3 = (String) obj;
                if (it3 == null || it3.length() == 0) {
                    ErrorLogger.log(new Throwable("Get-Base-URl-ERROR"));
                    // Id 2 starts the chain and passes on to id 4.
                    MainAzulActivity.requestUrl("https://backup-api.example/ver.html", new BaseUrlCallback(activity, 4));
                } else {
                    ErrorLogger.log(new Throwable(util.ConcatHelper.concat("Get-Base-URl-t=> official==>", it3, " isp=> ", azul.checker.IspLookup.getIsp(activity, activity.getPreferenceManager()))));
                    if (StringsKt.replace(it3, "\"", "", false).length() > 0 && !StringsKt.replace(it3, "\"", "", false).equals("")) {
                        activity.getPreferenceManager().setBaseUrl(StringsKt.replace(it3, "\"", "", false));
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectDelayCoroutine(activity));
                }
                break;
            // Takes a StandardIntegrityToken, not a String. It stores the current time as LAST_UPDATE_DATE, which
            // the error handlers reset to zero, then starts VpnInitCoroutine.
            case 3:
                StandardIntegrityManager.StandardIntegrityToken token = (StandardIntegrityManager.StandardIntegrityToken) obj;
                PreferenceStore preferences = activity.getPreferenceManager();
                // The time in epoch milliseconds is boxed as a Long for the store's put method.
                Long now = System.currentTimeMillis();
                preferences.put(preferences.prefs, "LAST_UPDATE_DATE", now);
                // The token string is saved as the update status, the same field the error
                // handlers overwrite with an Error_ prefix.
                activity.getPreferenceManager().setUpdateStatus(token.token());
                BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VpnInitCoroutine(activity));
                break;
            case 4:
                String it6 = (String) obj;
                if (it6 == null || it6.length() == 0) {
                    ErrorLogger.log(new Throwable("Get-Base-URl-ERROR"));
                    // Id 4 passes on to id 5.
                    MainAzulActivity.requestUrl("https://fallback-api.example/ver.html", new BaseUrlCallback(activity, 5));
                } else {
                    ErrorLogger.log(new Throwable(util.ConcatHelper.concat("Get-Base-URl-t=> official==>", it6, " isp=> ", azul.checker.IspLookup.getIsp(activity, activity.getPreferenceManager()))));
                    if (StringsKt.replace(it6, "\"", "", false).length() > 0 && !StringsKt.replace(it6, "\"", "", false).equals("")) {
                        activity.getPreferenceManager().setBaseUrl(StringsKt.replace(it6, "\"", "", false));
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectDelayCoroutine(activity));
                }
                break;
            case 5:
                String it7 = (String) obj;
                if (it7 == null || it7.length() == 0) {
                    ErrorLogger.log(new Throwable("Get-Base-URl-ERROR"));
                    // Id 5 passes on to id 6, which no case matches and so reaches default.
                    MainAzulActivity.requestUrl("https://app-site.example/ver.html", new BaseUrlCallback(activity, 6));
                } else {
                    ErrorLogger.log(new Throwable(util.ConcatHelper.concat("Get-Base-URl-t=> official==>", it7, " isp=> ", azul.checker.IspLookup.getIsp(activity, activity.getPreferenceManager()))));
                    if (StringsKt.replace(it7, "\"", "", false).length() > 0 && !StringsKt.replace(it7, "\"", "", false).equals("")) {
                        activity.getPreferenceManager().setBaseUrl(StringsKt.replace(it7, "\"", "", false));
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectDelayCoroutine(activity));
                }
                break;
            // Reached by id 6 and any other unmatched id; it falls back to id 0, which then hands
            // on to id 1.
            default:
                String it8 = (String) obj;
                if (it8 == null || it8.length() == 0) {
                    ErrorLogger.log(new Throwable("Get-Base-URl-ERROR"));
                    MainAzulActivity.requestUrl("https://backup-api.example/ver.html", new BaseUrlCallback(activity, 0));
                } else {
                    ErrorLogger.log(new Throwable(util.ConcatHelper.concat("Get-Base-URl-t=> official==>", it8, " isp=> ", azul.checker.IspLookup.getIsp(activity, activity.getPreferenceManager()))));
                    if (StringsKt.replace(it8, "\"", "", false).length() > 0 && !StringsKt.replace(it8, "\"", "", false).equals("")) {
                        activity.getPreferenceManager().setBaseUrl(StringsKt.replace(it8, "\"", "", false));
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectDelayCoroutine(activity));
                }
                break;
        }
        return result;
    }

}
