// Stand-in for the VPN core module's helpers (moe.matsuri.nb4a.utils.JavaUtil): the process name, and
// a WebView data directory of its own for each secondary process.
package moe.matsuri.nb4a.utils;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

public final class JavaUtil {
    private JavaUtil() {}

    public static String getProcessName() {
        String name = Application.getProcessName();
        return name == null ? "" : name;
    }

    public static void handleWebviewDir(Context context) {
        String name = getProcessName();
        int colon = name.indexOf(':');
        if (colon >= 0) WebView.setDataDirectorySuffix(name.substring(colon + 1));
    }
}
