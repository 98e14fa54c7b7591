package azul.ui.login.register;

/**
 * The result of b() is cast to this type to inject the fragment.
 */
public interface RegisterFragmentInjector {
  void inject(RegisterFragment fragment);
}
