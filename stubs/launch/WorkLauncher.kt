// Stand-in for WorkManager's WorkLauncher under an invented name (launch.WorkLauncher).
package launch

import androidx.work.impl.StartStopToken

interface WorkLauncher {
    fun stopWork(token: StartStopToken, reason: Int)
}
