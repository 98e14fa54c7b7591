package azul.ui.tools.profiledownloader;

public final class BooleanTrueProvider implements D7.c_2 {
    @Override public final Object get() {
       // Always returns the shared Boolean.TRUE instance and never allocates.
       return Boolean.TRUE;
    }
    public static final class BooleanTrueProviderHolder {
       static {
          new BooleanTrueProvider();
       }
    }
 }
