/*
 * Declares the single method that performs member injection into a ProfileDownloaderActivity.
 */
package azul.ui.tools.profiledownloader;

// —— Activity-level injection —————————————————————————

public interface ActivityInjector
{
  void inject(ProfileDownloaderActivity activity);
}
