package azul.ui.homei;

import azul.checker.ErrorLogger;
import prefs.PreferenceStore;

/**
 * Callback handlers for the base URL lookups of MainAzulActivity.
 */
public final class BaseUrlCallback implements F8.l_2 {
    public final int callbackId;
    public final MainAzulActivity activity;

    public BaseUrlCallback(MainAzulActivity activity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = activity;
    }

    /**
     * callbackId selects the step. Failures walk a chain from 2 to 4 to 5 to the default step to 0
     * to 1, each step requesting the next ver.html. A non-empty reply ends the chain at any step
     * and starts that step's own coroutine. The chain cannot cycle, because step 1 only logs.
     */
    @Override
    public final Object invoke(Object obj) {
        q8.w_2 result = q8.w_2.a;
        MainAzulActivity activity = this.activity;
        switch (callbackId) {
            case 0:
                int i = MainAzulActivity.DEFAULT_REQUEST_CODE;
                String it = (String) obj;
                // Null and empty replies both count as failure.
                if (it == null || it.length() == 0) {
                    ErrorLogger.log(new Throwable("Get-Base-URl-ERROR"));
                    MainAzulActivity.requestUrl("https://mirror-one.example/ver.html", new BaseUrlCallback(activity, 1));
                } else {
                    // The log entry carries the raw reply and the ISP lookup result even on
                    // success.
                    ErrorLogger.log(new Throwable(app.service.StringConcat.concat("Get-Base-URl-t=> official==>", it, " isp=> ", azul.checker.IspLookup.getIsp(activity, activity.getPreferenceManager()))));
                    // The base URL is saved only when the processed reply is non-empty. The
                    // follow-up coroutine is started either way.
                    if (O8.u_2.M(it, "\"", "").length() > 0 && !O8.u_2.M(it, "\"", "").equals("")) {
                        activity.getPreferenceManager().setBaseUrl(O8.u_2.M(it, "\"", ""));
                    }
                    R8.E_2.w(androidx.lifecycle.Z_2.g(activity.getViewModel3()), null, null, new FourthWebViewDelayCoroutine(activity, null), 3);
                }
                break;
            // Last link of the chain: a failure is logged and nothing further is requested.
            case 1:
                int i2 = MainAzulActivity.DEFAULT_REQUEST_CODE;
                String it2 = (String) obj;
                if (it2 == null || it2.length() == 0) {
                    ErrorLogger.log(new Throwable("Get-Base-URl-ERROR"));
                } else {
                    ErrorLogger.log(new Throwable(app.service.StringConcat.concat("Get-Base-URl-t=> official==>", it2, " isp=> ", azul.checker.IspLookup.getIsp(activity, activity.getPreferenceManager()))));
                    if (O8.u_2.M(it2, "\"", "").length() > 0 && !O8.u_2.M(it2, "\"", "").equals("")) {
                        activity.getPreferenceManager().setBaseUrl(O8.u_2.M(it2, "\"", ""));
                    }
                    R8.E_2.w(androidx.lifecycle.Z_2.g(activity.getViewModel3()), null, null, new SixthWebViewDelayCoroutine(activity, null), 3);
                }
                break;
            case 2:
                int i3 = MainAzulActivity.DEFAULT_REQUEST_CODE;
                String it3 = (String) obj;
                if (it3 == null || it3.length() == 0) {
                    ErrorLogger.log(new Throwable("Get-Base-URl-ERROR"));
                    MainAzulActivity.requestUrl("https://backup-api.example/ver.html", new BaseUrlCallback(activity, 4));
                } else {
                    ErrorLogger.log(new Throwable(app.service.StringConcat.concat("Get-Base-URl-t=> official==>", it3, " isp=> ", azul.checker.IspLookup.getIsp(activity, activity.getPreferenceManager()))));
                    if (O8.u_2.M(it3, "\"", "").length() > 0 && !O8.u_2.M(it3, "\"", "").equals("")) {
                        activity.getPreferenceManager().setBaseUrl(O8.u_2.M(it3, "\"", ""));
                    }
                    R8.E_2.w(androidx.lifecycle.Z_2.g(activity.getViewModel3()), null, null, new WebViewDelayCoroutine(activity, null), 3);
                }
                break;
            // Takes an o5.p_2, not a String. It stores the current time as LAST_UPDATE_DATE, which
            // the error handlers reset to zero, then starts VpnInitCoroutine.
            case 3:
                int i4 = MainAzulActivity.DEFAULT_REQUEST_CODE;
                o5.p_2 it4 = (o5.p_2) obj;
                PreferenceStore it5 = activity.getPreferenceManager();
                Long now = System.currentTimeMillis();
                it5.put(it5.prefs, "LAST_UPDATE_DATE", now);
                activity.getPreferenceManager().setUpdateStatus(it4.a);
                R8.E_2.w(androidx.lifecycle.Z_2.g(activity.getViewModel3()), null, null, new VpnInitCoroutine(activity, null), 3);
                break;
            case 4:
                int i5 = MainAzulActivity.DEFAULT_REQUEST_CODE;
                String it6 = (String) obj;
                if (it6 == null || it6.length() == 0) {
                    ErrorLogger.log(new Throwable("Get-Base-URl-ERROR"));
                    MainAzulActivity.requestUrl("https://fallback-api.example/ver.html", new BaseUrlCallback(activity, 5));
                } else {
                    ErrorLogger.log(new Throwable(app.service.StringConcat.concat("Get-Base-URl-t=> official==>", it6, " isp=> ", azul.checker.IspLookup.getIsp(activity, activity.getPreferenceManager()))));
                    if (O8.u_2.M(it6, "\"", "").length() > 0 && !O8.u_2.M(it6, "\"", "").equals("")) {
                        activity.getPreferenceManager().setBaseUrl(O8.u_2.M(it6, "\"", ""));
                    }
                    R8.E_2.w(androidx.lifecycle.Z_2.g(activity.getViewModel3()), null, null, new SecondWebViewDelayCoroutine(activity, null), 3);
                }
                break;
            case 5:
                int i6 = MainAzulActivity.DEFAULT_REQUEST_CODE;
                String it7 = (String) obj;
                if (it7 == null || it7.length() == 0) {
                    ErrorLogger.log(new Throwable("Get-Base-URl-ERROR"));
                    MainAzulActivity.requestUrl("https://app-site.example/ver.html", new BaseUrlCallback(activity, 6));
                } else {
                    ErrorLogger.log(new Throwable(app.service.StringConcat.concat("Get-Base-URl-t=> official==>", it7, " isp=> ", azul.checker.IspLookup.getIsp(activity, activity.getPreferenceManager()))));
                    if (O8.u_2.M(it7, "\"", "").length() > 0 && !O8.u_2.M(it7, "\"", "").equals("")) {
                        activity.getPreferenceManager().setBaseUrl(O8.u_2.M(it7, "\"", ""));
                    }
                    R8.E_2.w(androidx.lifecycle.Z_2.g(activity.getViewModel3()), null, null, new ThirdWebViewDelayCoroutine(activity, null), 3);
                }
                break;
            // Covers id 6 and any unlisted id. Its failure path falls back to step 0.
            default:
                int i7 = MainAzulActivity.DEFAULT_REQUEST_CODE;
                String it8 = (String) obj;
                if (it8 == null || it8.length() == 0) {
                    ErrorLogger.log(new Throwable("Get-Base-URl-ERROR"));
                    MainAzulActivity.requestUrl("https://backup-api.example/ver.html", new BaseUrlCallback(activity, 0));
                } else {
                    ErrorLogger.log(new Throwable(app.service.StringConcat.concat("Get-Base-URl-t=> official==>", it8, " isp=> ", azul.checker.IspLookup.getIsp(activity, activity.getPreferenceManager()))));
                    if (O8.u_2.M(it8, "\"", "").length() > 0 && !O8.u_2.M(it8, "\"", "").equals("")) {
                        activity.getPreferenceManager().setBaseUrl(O8.u_2.M(it8, "\"", ""));
                    }
                    R8.E_2.w(androidx.lifecycle.Z_2.g(activity.getViewModel3()), null, null, new FifthWebViewDelayCoroutine(activity, null), 3);
                }
                break;
        }
        return result;
    }

}
