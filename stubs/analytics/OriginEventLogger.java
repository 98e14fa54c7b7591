// Stand-in for Crashlytics' logger of events with the crash origin under an invented name.
package analytics;

import android.os.Bundle;

public interface OriginEventLogger {
    void i(Bundle params);
}
