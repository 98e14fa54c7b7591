/*
 * Shows a once-per-second countdown on the actionSeven button and re-enables the button when the
 * time runs out.
 */
package azul.ui.homei

import android.os.CountDownTimer
import azul.checker.ErrorLogger
import java.util.concurrent.TimeUnit

class ButtonCountdownTimer(millisInFuture: Long, val fragment: MainFragment) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        fragment.binding.actionSeven.isEnabled = true
        fragment.binding.actionSeven.isActivated = true
        fragment.binding.actionSeven.text = fragment.getString(2132018099)
        // Alpha returns to full only while an activity is attached; the enabled state and text are
        // restored regardless.
        if(fragment.activity != null)
        fragment.binding.actionSeven.alpha = 1f
    }

    override fun onTick(millisUntilFinished: Long) {
        try {
            // Minutes wrap at 60 and hours are dropped: 3,725,000 ms is 62 min 5 s, so it shows as
            // 02:05.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)
            val timeString = String.format("%02d:%02d", minutes, seconds)
            fragment.binding.actionSeven.text = fragment.getString(2132017482, timeString)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
