// Stand-in for an obfuscated class of the Mobile Ads SDK's merged internals (w4), which the merged
// WorkManager code uses as its WorkerWrapper.Builder: it keeps what a work runner needs; a is the
// scheduling extra.
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.List;

public class w4 {
    public final Context context;
    public final Object configuration;
    public final Object taskExecutor;
    public final Object foregroundProcessor;
    public final Object database;
    public final Object workSpec;
    public final List<String> tags;
    public Object a;

    public w4(Context context, Object configuration, Object taskExecutor, Object foregroundProcessor,
            Object database, Object workSpec, List<String> tags) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        this.database = database;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
