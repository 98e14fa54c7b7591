// Stand-in for WorkManager's WorkLauncher under an invented name (launch.WorkLauncher).
package launch

import work.WorkToken

interface WorkLauncher {
    fun stopWork(token: WorkToken, reason: Int)
}
