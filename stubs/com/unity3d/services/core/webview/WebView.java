// Stand-in for Unity Ads' web view. `b` is the member name the merged code calls: it evaluates a
// script in the view.
package com.unity3d.services.core.webview;

import android.content.Context;
import android.webkit.ValueCallback;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public static void b(WebView view, String script, ValueCallback<String> callback) {
        view.evaluateJavascript(script, callback);
    }
}
