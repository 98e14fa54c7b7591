// Stand-in for Crashlytics' analytics event logger under an invented name: logs one event.
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void i(Bundle params);
}
