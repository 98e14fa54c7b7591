/*
 * Dagger factory whose get never returns a value: throw null raises a NullPointerException.
 */
package azul.ui.login.updateinfo;

import dagger.internal.Factory;

public final class UpdatePassThrowingProvider implements Factory {
        @Override
        public final Object get() {
            throw null;
        }
 }
