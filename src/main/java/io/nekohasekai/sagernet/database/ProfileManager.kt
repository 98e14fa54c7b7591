package io.nekohasekai.sagernet.database

import io.nekohasekai.sagernet.aidl.TrafficData
import java.util.concurrent.CopyOnWriteArrayList

/** Hands traffic snapshots from the service connection to whoever listens. */
object ProfileManager {
    val listeners = CopyOnWriteArrayList<(TrafficData) -> Unit>()

    fun postUpdate(data: TrafficData) {
        for (listener in listeners) listener(data)
    }
}
