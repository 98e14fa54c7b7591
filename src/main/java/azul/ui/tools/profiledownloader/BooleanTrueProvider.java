/*
 * A Dagger factory whose get always returns Boolean.TRUE; its nested holder builds one instance at
 * class initialization.
 */
package azul.ui.tools.profiledownloader;

import dagger.internal.Factory;

public final class BooleanTrueProvider implements Factory {
    @Override public final Object get() {
       return Boolean.TRUE;
    }
    public static final class BooleanTrueProviderHolder {
       static {
          new BooleanTrueProvider();
       }
    }
 }
