/*
 * Hands an error to Crashlytics as a non-fatal report.
 */
package azul.checker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ErrorLogger {
    public static final void log(Throwable error) {
        // Any Exception, including the one thrown when Firebase is not initialized, is swallowed, so
        // callers never see a failure from logging.
        try {
            FirebaseCrashlytics.getInstance().recordException(error);
            return;
        } catch (Exception ignored) {
            return;
        }
    }
}
