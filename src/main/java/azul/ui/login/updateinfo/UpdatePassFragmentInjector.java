package azul.ui.login.updateinfo;

/**
 * The result of generatedComponent() is cast to this type to inject the fragment on attach.
 */
public interface UpdatePassFragmentInjector {
  void inject(UpdatePassFragment fragment);
}
