/*
 * Hands an error to the component looked up as h6.c_2 by queueing an L.j_2 task on the core's
 * executor.
 */
package azul.checker;

import java.util.Collections;
import java.util.Map;

public final class ErrorLogger {
    public static final void log(Throwable error) {
        // Any Exception, including the one thrown here for a missing component, is swallowed, so
        // callers never see a failure from logging.
        try {
            h6.c_2 crashlytics = (h6.c_2) S5.h_2.c().b(h6.c_2.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            l6.o_2 core = crashlytics.a;
            Map emptyKeys = Collections.EMPTY_MAP;
            core.o.a.a(new L.j_2(core, error));
            return;
        } catch (Exception ignored) {
            return;
        }
    }
}
