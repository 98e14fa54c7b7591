package n1;

import android.content.Context;

import androidx.work.WorkManager;

/** WorkManager as the workers and the main screen call it: g(context).b() cancels all work. */
public final class t_2 {
    private final WorkManager workManager;

    private t_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static t_2 g(Context context) {
        return new t_2(WorkManager.getInstance(context));
    }

    public void b() {
        workManager.cancelAllWork();
    }
}
