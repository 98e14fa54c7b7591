package azul.ui.tools.profiledownloader;

public final class ComponentViewModelFactory implements D7.c_2 {
  @Override
  public final Object get() {
    // Every call returns a new view model, because nothing is cached.
    ComponentViewModel instance = new ComponentViewModel();
    return instance;
  }

  // creates a factory instance when the class is initialized
  public static final class ComponentViewModelFactoryHolder {
    static {
      new ComponentViewModelFactory();
    }
  }
}
