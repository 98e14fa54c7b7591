// Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback under its obfuscated name (L0.e_2):
// told a diagnostic, and the result of an install with its error, if any.
package L0;

public interface e_2 {
    void d();

    void e(int code, Object data);
}
