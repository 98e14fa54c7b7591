/*
 * Declares the injection entry point that the split-apps context listener calls.
 */
package azul.azul.ui.split;

public interface SplitAppsComponent {
    void injectSplitAppsActivity(SplitAppsActivity activity);
}
