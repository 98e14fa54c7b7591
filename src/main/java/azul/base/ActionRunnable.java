/*
 * Runs one of two actions on a KeyEvent.Callback target, chosen by mode. Mode 0 loops on the
 * calling thread, posting to the activity's handler and sleeping for checkInterval between rounds.
 * Any other mode plays a 300 ms scale-up on a view. The target is cast to the type that the mode
 * needs, so a mismatch throws ClassCastException.
 */
package azul.base;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final KeyEvent.Callback target;

    public ActionRunnable(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        KeyEvent.Callback target = this.target;
        switch (mode) {
            case 0:
                {
                    // Periodically checks whether the activity still responds
                    AnrWatchedActivity activity = (AnrWatchedActivity) target;
                    int flag = AnrWatchedActivity.stateFlag;
                    // Blocks the thread until it is interrupted, so mode 0 must run off the main
                    // thread.
                    while (!Thread.interrupted()) {
                        try {
                            boolean[] responded = {false};
                            activity.handler.post(() -> responded[0] = true);
                            // The main thread has one interval to run the posted task.
                            Thread.sleep(activity.checkInterval);
                            if (!responded[0]) {
                                Log.e("ANRChecker", "ANR detected in YourActivity!");
                                activity.finish();
                            }
                        } catch (InterruptedException e) {
                            // Thread.interrupted clears the flag, so restoring it here lets the
                            // loop condition see it and end the loop.
                            Thread.currentThread().interrupt();
                        }
                    }
                    return;
                }
            default:
                {
                    // Pops the view in by scaling it up from zero
                    View view = (View) target;
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{0.0F, 1.0F});
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{0.0F, 1.0F});
                    AnimatorSet set = new AnimatorSet();
                    // Both axes go from 0 to 1, so the view ends at full size whatever its scale
                    // was before.
                    set.playTogether(scaleX, scaleY);
                    set.setDuration(300L);
                    set.start();
                    return;
                }
        }
    }
}
