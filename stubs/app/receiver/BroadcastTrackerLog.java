// Stand-in for the private log tag of WorkManager's BroadcastReceiverConstraintTracker.
package app.receiver;

import androidx.work.Logger;

public final class BroadcastTrackerLog {
    public static final String TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");

    private BroadcastTrackerLog() {
    }
}
