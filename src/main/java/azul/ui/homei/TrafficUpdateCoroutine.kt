/*
 * Hands the captured TrafficData to ProfileManager.postUpdate when run.
 */
package azul.ui.homei

import io.nekohasekai.sagernet.aidl.TrafficData
import io.nekohasekai.sagernet.database.ProfileManager

class TrafficUpdateCoroutine(
    private val data: TrafficData,
) {
    suspend fun run() {
        ProfileManager.postUpdate(data)
    }
}
