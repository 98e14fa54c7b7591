/*
 * Counts down 50 seconds in one-second ticks, showing the seconds left in the fragment's countdown
 * text. At the end, a reconnect calls finishConnect and any other case, null included, passes the
 * connected state to onConnected.
 */
package azul.ui.homei

import azul.R
import android.os.CountDownTimer

class ConnectCountdownTimer(val fragment: MainFragment,
                                        val reconnect: Boolean?,
                                        val uiState: MainViewModel.ViewState.Connected) : CountDownTimer(
        50000L, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so 49,500 ms left shows as 49.
            val seconds = millisUntilFinished / 1000
            try {
                fragment.binding.tvConnectCountdown.text = fragment.getString(R.string.ms_connect, seconds)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onFinish() {
            if (reconnect == true){
                fragment.finishConnect("")
            }else{
               fragment.onConnected(uiState)
            }
        }
    }
