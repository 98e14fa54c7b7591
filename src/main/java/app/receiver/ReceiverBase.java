/*
 * Adapts a broadcast receiver to WorkManager's ConstraintTracker. Starting tracking registers
 * receiver on the application context with the filter from createIntentFilter, and stopping
 * unregisters that same object, logging each step under a shared tag.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.ads.internal.util.t_2;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class ReceiverBase extends ConstraintTracker {
    public final t_2 receiver = new t_2(this, 9);

    public ReceiverBase(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive(Intent intent);

    @Override
    public final void startTracking() {
        Logger.get().debug(BroadcastTrackerLog.TAG, getClass().getSimpleName() + ": registering receiver");
        // createIntentFilter is called on every start. Stopping must follow a successful start,
        // because Android throws when asked to unregister a receiver that is not registered.
        getAppContext().registerReceiver(receiver, createIntentFilter());
    }

    @Override
    public final void stopTracking() {
        Logger.get().debug(BroadcastTrackerLog.TAG, getClass().getSimpleName() + ": unregistering receiver");
        getAppContext().unregisterReceiver(receiver);
    }
}
