package azul.ui.login.register;

/**
 * The result of generatedComponent() is cast to this type to inject the fragment.
 */
public interface RegisterFragmentInjector {
  void inject(RegisterFragment fragment);
}
