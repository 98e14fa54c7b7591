package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.ads.internal.util.t_2;

import executors.TaskRunner;
import work.WorkLogger;

/**
 * Base for trackers fed by broadcasts. Subclasses supply the filter and handle each intent; the
 * one receiver instance serves every register and unregister.
 */
public abstract class ReceiverBase extends TrackerBase {
    public final t_2 receiver = new t_2(this, 9);

    public ReceiverBase(Context context, TaskRunner taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive(Intent intent);

    @Override
    public final void register() {
        WorkLogger.get().debug(BroadcastTrackerLog.TAG, getClass().getSimpleName() + ": registering receiver");
        // createIntentFilter runs on every register. Unregistering a receiver that is not
        // registered throws IllegalArgumentException, so register and unregister must be called in
        // pairs.
        appContext.registerReceiver(receiver, createIntentFilter());
    }

    @Override
    public final void unregister() {
        WorkLogger.get().debug(BroadcastTrackerLog.TAG, getClass().getSimpleName() + ": unregistering receiver");
        appContext.unregisterReceiver(receiver);
    }
}
