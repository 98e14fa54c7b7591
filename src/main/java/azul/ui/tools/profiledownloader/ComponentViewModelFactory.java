package azul.ui.tools.profiledownloader;

import dagger.internal.Factory;

public final class ComponentViewModelFactory implements Factory {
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
