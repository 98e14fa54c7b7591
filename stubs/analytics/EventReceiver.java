// Stand-in for Crashlytics' analytics event receiver under an invented name: told of an event.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void j(Bundle params, String name);
}
