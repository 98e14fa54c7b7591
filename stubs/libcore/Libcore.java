// Stand-in for the VPN core (libcore, a native gomobile library that cannot load here): initCore
// keeps the directories and options the app passes; the core has no memory of its own to collect.
package libcore;

public final class Libcore {
    private static String processName;
    private static String cachePath;
    private static String internalAssetsPath;
    private static String externalAssetsPath;

    private Libcore() {}

    public static void initCore(String process, String cachePath, String internalAssets, String externalAssets,
            int maxLogSizeKb, boolean logEnable, Object platformInterface, Object nb4aInterface, Object localResolver) {
        Libcore.processName = process;
        Libcore.cachePath = cachePath;
        Libcore.internalAssetsPath = internalAssets;
        Libcore.externalAssetsPath = externalAssets;
    }

    public static void forceGc() {
    }
}
