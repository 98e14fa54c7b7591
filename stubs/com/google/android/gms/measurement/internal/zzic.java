// Stand-in for Google Analytics for Firebase's service holder (zzic): zzaV() is its log, whose zze()
// and zzb() are the info and error channels.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzic {
    private final Logs logs = new Logs();

    public Logs zzaV() {
        return logs;
    }

    public static final class Logs {
        private final Channel info = new Channel(Log.INFO);
        private final Channel error = new Channel(Log.ERROR);

        public Channel zze() {
            return info;
        }

        public Channel zzb() {
            return error;
        }
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
